/*
 * Holds the gallery screen's views as final fields. The constructor only stores each given view
 * unchanged and looks nothing up, so any view passed as null stays null.
 */
package bindings;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class GalleryBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final RecyclerView recycler;
    public final TextView textView4;

    public GalleryBinding(ConstraintLayout root, AppCompatButton button, RecyclerView recycler, TextView textView4) {
        this.root = root;
        this.button = button;
        this.recycler = recycler;
        this.textView4 = textView4;
    }
}
