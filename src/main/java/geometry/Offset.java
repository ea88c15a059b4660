/*
 * Static helpers for a 2D offset packed into one long, with the x float's bits in the high 32 bits
 * and y's in the low 32. Unspecified is the packed pair of NaNs. Each getter, and toString_impl
 * through them, throws for that value instead of returning NaN.
 */
package geometry;

import helpers.BindingHelpers;

import packing.PackedValues;

import text.TextBuilder;

public final class Offset {
    public static final int FLAGS;
    public static final long Unspecified;

    static {
        FLAGS = 0;
        new Companion();
        PackedValues.packOffset(0.0f, 0.0f);
        PackedValues.packOffset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        Unspecified = PackedValues.packOffset(Float.NaN, Float.NaN);
    }

    /**
     * Formats a value as "Offset(x, y)" using floatText for each coordinate.
     */
    public static String toString_impl(long packed) {
        StringBuilder builder = TextBuilder.start("Offset(");
        builder.append(BindingHelpers.floatText(getPackedX(packed)));
        builder.append(", ");
        builder.append(BindingHelpers.floatText(getPackedY(packed)));
        builder.append(')');
        return builder.toString();
    }

    public static final float getPackedX(long packed) {
        // Compares the whole long, so only the exact bit pattern stored in Unspecified counts as
        // unspecified.
        if (Unspecified == packed) {
            throw new IllegalStateException("Offset is unspecified");
        }
        // Shifts the high 32 bits down and narrows them to an int before reading them as float
        // bits.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getPackedY(long packed) {
        if (Unspecified == packed) {
            throw new IllegalStateException("Offset is unspecified");
        }
        // The mask keeps only the low 32 bits, which hold y.
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static final class Companion {}
}
