package g6;

/**
 * Provides a value when asked.
 */
public interface t_2 {
    Object a();
}
