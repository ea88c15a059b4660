package q6;

/**
 * An encoder of objects, registered for their class.
 */
public interface d_2<T, C> extends a_2<T, C> {
}
