/*
 * Shareable constant state for TintedDrawable, holding the wrapped drawable's constant state plus
 * a tint list and tint mode. The copy constructor duplicates another state, and both newDrawable
 * methods hand this state to a new TintedDrawable.
 */
package drawables;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintedDrawableState extends Drawable.ConstantState {
    public Drawable.ConstantState baseState;
    public int changingConfigurations;
    public ColorStateList tintList = null;
    /**
     * Starts from the shared default in DrawableDefaults, not null.
     */
    public PorterDuff.Mode tintMode = DrawableDefaults.defaultTintMode;

    /**
     * A null argument leaves the defaults: no base state, zero configuration flags, no tint list
     * and the default mode.
     */
    public TintedDrawableState(TintedDrawableState state) {
        if (state != null) {
            this.changingConfigurations = state.changingConfigurations;
            this.baseState = state.baseState;
            this.tintList = state.tintList;
            this.tintMode = state.tintMode;
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        int configurations = this.changingConfigurations;
        Drawable.ConstantState constantState = this.baseState;
        // ORs this state's flags with the wrapped state's, so 0x1 here and 0x4 in the base give
        // 0x5. A missing base adds nothing.
        return configurations | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // Passes null resources, unlike the overload below.
        return new TintedDrawable(this, null);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources res) {
        return new TintedDrawable(this, res);
    }
}
