/*
 * Steps through an int progression from start by step, handing out each value through nextInt and
 * ending after the value equal to last; more records whether a value is left.
 */
package app.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean more;
    public int next;

    public IntProgressionIterator(int start, int last, int step) {
        this.step = step;
        this.last = last;
        boolean nonEmpty = true;
        // An empty progression starts out exhausted.
        if (step > 0 ? start > last : start < last) {
            nonEmpty = false;
        }
        this.more = nonEmpty;
        // An empty progression puts next at last, so the first nextInt enters the last branch,
        // finds more false and throws.
        this.next = this.more ? start : last;
    }

    @Override
    public final boolean hasNext() {
        return this.more;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        if (value == this.last) {
            if (!this.more) {
                throw new NoSuchElementException();
            }
            this.more = false;
        } else {
            this.next += this.step;
        }
        return value;
    }
}
