/*
 * SRC_IN keeps the drawable's shape and replaces its colour with the tint.
 */
package drawables;

import android.graphics.PorterDuff;

public final class DrawableDefaults {
    public static final PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;
}
