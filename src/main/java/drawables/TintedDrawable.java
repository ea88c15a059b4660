/*
 * Each instance wraps a fresh drawable made from the shared state's base and applies the state's
 * tint. getConstantState then hands back that shared state instead of the inner drawable's.
 */
package drawables;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * A new drawable of the wrapped state, tinted with the state's tint list and mode. Drawables made
 * from one state share it.
 */
public final class TintedDrawable extends DrawableWrapper {
    public final TintedDrawableState state;

    public TintedDrawable(TintedDrawableState state, Resources res) {
        // A null baseState leaves the wrapper with no inner drawable.
        super(state.baseState != null ? state.baseState.newDrawable(res) : null);
        this.state = state;
        setTintList(state.tintList);
        setTintMode(state.tintMode);
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return state;
    }
}
