package q7;

import java.util.Iterator;

/**
 * An iterator over ints, boxed only where an Iterator asks for it.
 */
public abstract class o_2 implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
