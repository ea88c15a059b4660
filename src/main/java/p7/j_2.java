package p7;

/**
 * The unit value that a function with no result returns.
 */
public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
