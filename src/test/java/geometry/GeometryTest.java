/*
 * Packs floats into longs with PackedValues and reads them back through Offset and Size. It checks
 * that the Unspecified markers throw when read, and it pins down Rect equality, hashing and
 * printing.
 */
package geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import packing.PackedValues;

public class GeometryTest {
    @Test
    public void packedOffsetsAndSizesReadBackAndPrint() {
        long offset = PackedValues.packOffset(1f, 2f);
        assertEquals(1f, Offset.getPackedX(offset), 0f);
        assertEquals(2f, Offset.getPackedY(offset), 0f);
        assertEquals("Offset(1.0, 2.0)", Offset.toString_impl(offset));
        // A negative y must not disturb x, so the two halves of the packed long stay independent.
        assertEquals(1f, Offset.getPackedX(PackedValues.packOffset(1f, -2f)), 0f);

        long size = PackedValues.packSize(3f, 4f);
        assertEquals(3f, Size.getPackedWidth(size), 0f);
        assertEquals(4f, Size.getPackedHeight(size), 0f);
        // Size.Zero reads back a width of 0.
        assertEquals(0f, Size.getPackedWidth(Size.Zero), 0f);
    }

    @Test
    public void unspecifiedValuesThrow() {
        // Reading either half of an Unspecified value throws IllegalStateException instead of
        // returning a number.
        assertThrows(IllegalStateException.class, () -> Offset.getPackedX(Offset.Unspecified));
        assertThrows(IllegalStateException.class, () -> Offset.getPackedY(Offset.Unspecified));
        assertThrows(IllegalStateException.class, () -> Size.getPackedWidth(Size.Unspecified));
        assertThrows(IllegalStateException.class, () -> Size.getPackedHeight(Size.Unspecified));
    }

    @Test
    public void rectsWithTheSameEdgesAreEqual() {
        Rect rect = new Rect(1f, 2f, 3f, 4f);
        assertEquals(new Rect(1f, 2f, 3f, 4f), rect);
        assertEquals(new Rect(1f, 2f, 3f, 4f).hashCode(), rect.hashCode());
        assertNotEquals(new Rect(1f, 2f, 3f, 5f), rect);
        // Edges compare like Float.equals and not like ==: 0f and -0f differ, while NaN equals
        // NaN.
        assertNotEquals(new Rect(0f, 0f, 0f, 0f), new Rect(-0f, 0f, 0f, 0f));
        assertEquals(new Rect(Float.NaN, 0f, 0f, 0f), new Rect(Float.NaN, 0f, 0f, 0f));
        assertEquals("Rect.fromLTRB(1.0, 2.0, 3.0, 4.0)", rect.toString());
    }
}
