/*
 * Encoders write through whatever context they receive, such as JsonEncoderContext or
 * StreamEncoderContext.
 */
package encoding;

import java.io.IOException;

/**
 * Writes a value through the context it is given.
 */
public interface Encoder<T, C> {
    void encode(T value, C context) throws IOException;
}
