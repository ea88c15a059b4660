/*
 * Closed int range with step 1 whose equality and hash treat every empty range as one value, and
 * otherwise compare first and last.
 */
package app.ranges;

public final class IntRange extends IntProgression {
    /**
     * Start 1 past end 0 makes this range empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

     public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        if (isEmpty() && ((IntRange) other).isEmpty()) {
            return true;
        }
        IntRange intRange = (IntRange) other;
        return this.first == intRange.first && this.last == intRange.last;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 2..5 hashes to 2*31+5 = 67; a large first wraps around as int arithmetic does.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
