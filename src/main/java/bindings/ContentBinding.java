/*
 * Holds the themes screen's views so callers reach them directly instead of looking them up. The
 * constructor stores each given view unchanged. The preview bar is a nested KbBarBinding, so its
 * view is kbbar.root.
 */
package bindings;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.KbBarBinding;

/**
 * The themes screen's views: the gallery button, the keyboard preview bar and the carousel.
 */
public final class ContentBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button2;
    public final KbBarBinding kbbar;
    public final RecyclerView recyclerView;

    public ContentBinding(ConstraintLayout root, AppCompatButton button2, KbBarBinding kbbar, RecyclerView recyclerView) {
        this.root = root;
        this.button2 = button2;
        this.kbbar = kbbar;
        this.recyclerView = recyclerView;
    }
}
