package x7;

/**
 * A function of one argument.
 */
public interface l_2<P, R> {
    R j(P p);
}
