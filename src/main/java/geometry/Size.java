/*
 * Helpers for a size packed into one long. Unlike Offset, width is in the low 32 bits and height
 * in the high 32. Both getters throw for Unspecified, the packed NaN pair.
 */
package geometry;

import packing.PackedValues;

public final class Size {
    public static final int FLAGS = 0;
    /**
     * Packed from two zero floats.
     */
    public static final long Zero = PackedValues.packSize(0.0f, 0.0f);
    public static final long Unspecified = PackedValues.packSize(Float.NaN, Float.NaN);

    public static final float getPackedWidth(long packed) {
        if (Unspecified == packed) {
            throw new IllegalStateException("Size is unspecified");
        }
        // The mask keeps the low 32 bits, which hold the width.
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static final float getPackedHeight(long packed) {
        if (Unspecified == packed) {
            throw new IllegalStateException("Size is unspecified");
        }
        // Shifts the high 32 bits down, so height comes from the upper word.
        return Float.intBitsToFloat((int) (packed >> 32));
    }
}
