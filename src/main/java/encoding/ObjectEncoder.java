package encoding;

/**
 * An encoder of objects, registered for their class.
 */
public interface ObjectEncoder<T, C> extends Encoder<T, C> {
}
