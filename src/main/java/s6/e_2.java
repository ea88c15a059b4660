package s6;

import java.util.Map;

import q6.d_2;

/**
 * The JSON encoder's configuration: object and value encoders by class, the fallback encoder and
 * whether null values are left out.
 */
public final class e_2 {
    public final Map a;
    public final Map b;
    public final d_2 c;
    public final boolean d;

    public e_2(Map objectEncoders, Map valueEncoders, d_2 fallbackEncoder, boolean ignoreNullValues) {
        this.a = objectEncoders;
        this.b = valueEncoders;
        this.c = fallbackEncoder;
        this.d = ignoreNullValues;
    }
}
