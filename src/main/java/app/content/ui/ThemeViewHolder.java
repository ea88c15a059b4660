/*
 * Holds an inflated theme row and adds no fields; its views are looked up at bind time.
 */
package app.content.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public ThemeViewHolder(View view) {
        super(view);
    }
}
