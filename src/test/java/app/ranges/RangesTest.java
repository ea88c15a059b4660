/*
 * Tests IntRange and IntProgression: iteration stops at the last value a whole step can reach,
 * going either up or down, and every empty range equals IntRange.EMPTY with a matching hash code.
 * It also checks that an exhausted iterator throws NoSuchElementException.
 */
package app.ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class RangesTest {
    /**
     * Drains any progression into a list through forEach, so its order and contents can be
     * compared with assertEquals.
     */
    private static List<Integer> list(Iterable<Integer> progression) {
        List<Integer> values = new ArrayList<>();
        progression.forEach(values::add);
        return values;
    }

    @Test
    public void iteratesInWholeStepsUpToTheLastReachable() {
        assertEquals(Arrays.asList(1, 2, 3), list(new IntRange(1, 3)));
        IntProgression byThree = new IntProgression(1, 8, 3);
        // Counting from 1 by 3 toward 8 gives 1, 4, 7; the next step, 10, passes 8, so last is 7
        // and not the given bound.
        assertEquals(7, byThree.last);
        assertEquals(Arrays.asList(1, 4, 7), list(byThree));
        assertEquals(Arrays.asList(10, 7, 4), list(new IntProgression(10, 2, -3)));
        assertFalse(new IntRange(2, 2).isEmpty());
    }

    @Test
    public void emptyRangesAreEqualAndExhausted() {
        IntRange threeToOne = new IntRange(3, 1);
        IntRange nineToTwo = new IntRange(9, 2);
        assertTrue(threeToOne.isEmpty());
        // Ranges with different bounds are equal once both are empty, so equality does not rest on
        // start and end alone.
        assertEquals(threeToOne, nineToTwo);
        assertEquals(threeToOne.hashCode(), nineToTwo.hashCode());
        assertEquals(IntRange.EMPTY, threeToOne);
        assertFalse(new IntRange(1, 3).equals(new IntRange(1, 4)));
        assertThrows(NoSuchElementException.class, () -> threeToOne.iterator().next());

        // A one-element range yields its single value once, and then it is exhausted.
        Iterator<Integer> one = new IntRange(5, 5).iterator();
        assertEquals(Integer.valueOf(5), one.next());
        assertFalse(one.hasNext());
        assertThrows(NoSuchElementException.class, one::next);
    }
}
