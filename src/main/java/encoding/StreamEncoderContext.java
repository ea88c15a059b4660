/*
 * Only stores what it is given, with the stream and maps kept as the caller's own objects. An
 * encoder writes bytes straight to stream, as the test's encoder writes 42.
 */
package encoding;

import java.io.OutputStream;
import java.util.Map;

/**
 * The context an encoder writes through: the stream, the object and value encoders by class, and
 * the fallback encoder.
 */
public final class StreamEncoderContext {
    public final OutputStream stream;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public StreamEncoderContext(OutputStream stream, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
