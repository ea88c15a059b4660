/*
 * Raw bits keep NaN bit patterns as they are. packSize puts height in the upper half and width in
 * the lower, the reverse of packOffset's x then y.
 */
package packing;

/**
 * Two floats in one long, as their raw bits.
 */
public final class PackedValues {
    private static long pack(float upper, float lower) {
        // The mask stops a negative lower value, such as -1f, from sign-extending ones into the
        // upper 32 bits.
        return ((long) Float.floatToRawIntBits(upper) << 32) | (Float.floatToRawIntBits(lower) & 0xffffffffL);
    }

    public static long packOffset(float x, float y) {
        return pack(x, y);
    }

    public static long packSize(float width, float height) {
        return pack(height, width);
    }
}
