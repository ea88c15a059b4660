package androidx.fragment.app;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.KbBarBinding;

/**
 * The themes screen's views: the gallery button, the keyboard preview bar and the carousel.
 */
public final class h0_2 {
    public final ConstraintLayout root;
    public final AppCompatButton button2;
    public final KbBarBinding e;
    public final RecyclerView f;

    public h0_2(ConstraintLayout root, AppCompatButton button2, KbBarBinding e, RecyclerView f) {
        this.root = root;
        this.button2 = button2;
        this.e = e;
        this.f = f;
    }
}
