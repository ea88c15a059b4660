package y7;

/**
 * Base of the function classes: the number of arguments they take.
 */
public abstract class j_2 {
    public final int arity;

    public j_2(int arity) {
        this.arity = arity;
    }
}
