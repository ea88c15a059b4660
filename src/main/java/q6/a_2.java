package q6;

import java.io.IOException;

/**
 * Writes a value through the context it is given.
 */
public interface a_2<T, C> {
    void a(T value, C context) throws IOException;
}
