/*
 * Wraps the preview bar's ConstraintLayout in its own binding, so ContentBinding can hold it as
 * kbbar and callers reach the view as kbbar.root.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The keyboard preview bar, held by the view whose background shows the theme.
 */
public final class KbBarBinding {
    public final ConstraintLayout root;

    public KbBarBinding(ConstraintLayout containerTheme) {
        this.root = containerTheme;
    }
}
