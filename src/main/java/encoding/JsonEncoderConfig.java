/*
 * An immutable bundle of the settings that JsonEncoderContext takes one by one. The maps are
 * stored by reference, so later changes to them show through.
 */
package encoding;

import java.util.Map;

/**
 * The JSON encoder's configuration: object and value encoders by class, the fallback encoder and
 * whether null values are left out.
 */
public final class JsonEncoderConfig {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * JsonEncoderContext applies its own flag like this one only to map entries.
     */
    public final boolean ignoreNullValues;

    public JsonEncoderConfig(Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
