package r4;

import java.io.OutputStream;
import java.util.Map;

import q6.d_2;

/**
 * The context an encoder writes through: the stream, the object and value encoders by class, and
 * the fallback encoder.
 */
public final class c_2 {
    public final OutputStream stream;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final d_2 fallbackEncoder;

    public c_2(OutputStream stream, Map objectEncoders, Map valueEncoders, d_2 fallbackEncoder) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
