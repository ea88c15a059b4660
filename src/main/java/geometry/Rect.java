/*
 * Immutable rectangle given by its left, top, right and bottom edges, with value equality and a
 * readable form. The constructor stores the edges as given, without checking that left is at most
 * right or that top is at most bottom. equals and hashCode both use all four edges, so equal
 * rectangles are meant to hash alike.
 */
package geometry;

import helpers.BindingHelpers;

import runtime.Intrinsics;

import text.TextBuilder;

public final class Rect {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    @Override
    public final String toString() {
        // Output lists the edges in constructor order, for example "Rect.fromLTRB(0, 0, 10, 5)"
        // with whatever text floatText produces.
        StringBuilder builder = TextBuilder.start("Rect.fromLTRB(");
        builder.append(BindingHelpers.floatText(left));
        builder.append(", ");
        builder.append(BindingHelpers.floatText(top));
        builder.append(", ");
        builder.append(BindingHelpers.floatText(right));
        builder.append(", ");
        builder.append(BindingHelpers.floatText(bottom));
        builder.append(')');
        return builder.toString();
    }

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect)) {
            return false;
        }
        Rect rect = (Rect) obj;
        // Checks edges in the order left, top, right, bottom and returns at the first one that
        // differs.
        if (!Intrinsics.areEqual(this.left, rect.left)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.top, rect.top)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.right, rect.right)) {
            return false;
        }
        return Intrinsics.areEqual(this.bottom, rect.bottom);
    }

    @Override
    public final int hashCode() {
        // Computes ((left*31 + top)*31 + right)*31 + bottom over the float bit patterns. Rect(0,
        // 0, 0, 0) hashes to 0, and -0.0f gives different bits from 0.0f, so the two hash
        // differently.
        return Float.floatToIntBits(this.bottom) + ((Float.floatToIntBits(this.right) + ((Float.floatToIntBits(this.top) + (Float.floatToIntBits(this.left) * 31)) * 31)) * 31);
    }
}
