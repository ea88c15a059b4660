/*
 * Describes a run of ints by first, last and step, and works out last once in the constructor so
 * that isEmpty only has to compare first against it. The constructor pulls endInclusive back to
 * the nearest value that start reaches in whole steps. Iteration goes to IntProgressionIterator
 * with the three stored values.
 */
package app.ranges;

import java.util.Iterator;

/**
 * The ints from first, step by step, up to last: the last one reachable from first in whole steps
 * that does not pass endInclusive.
 */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        this.first = start;
        this.step = step;
        // If start is already at or past endInclusive in the step's direction, no rounding is
        // needed and last is endInclusive. Otherwise 1 to 9 by 3 gives 9 - floorMod(8, 3) = 7,
        // that is 1, 4, 7, and 10 to 2 by -3 gives 2 - floorMod(-8, -3) = 2 - (-2) = 4.
        if (step > 0 ? start >= endInclusive : start <= endInclusive) {
            this.last = endInclusive;
        } else {
            // Math.floorMod keeps the distance whole steps from start, for either direction.
            this.last = endInclusive - Math.floorMod(endInclusive - start, step);
        }
    }

    public boolean isEmpty() {
        // Start 5, end 2, step 1 keeps last at 2, and 5 > 2 makes it empty. When start equals end,
        // last equals first, so the run holds that one value.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
