/*
 * Supplies a list of ThemeItem entries to a RecyclerView. Each row is inflated from item_themes,
 * and on bind the row shows the item's preview image and reports the item's themeId through the
 * supplied callback when clicked. The list is stored as passed in, so getItemCount and binding
 * read that same list object.
 */
package app.content.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ThemeItem;

import com.pellavan.ogos.R;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

public final class ThemeAdapter extends RecyclerView.Adapter {
    public final List<ThemeItem> items;
    /**
     * Declared as a general function, but the constructor accepts only a ViewModelIndexUpdater.
     */
    public final Function1<Integer, Unit> onItemClick;

    public ThemeAdapter(List list, ViewModelIndexUpdater onItemClick) {
        Intrinsics.checkNotNullParameter("list", list);
        this.items = list;
        this.onItemClick = onItemClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter("parent", parent);
        // Passing the parent lets the row's layout params be resolved against it, while
        // attachToRoot is false because RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_themes, parent, false);
        Intrinsics.checkNotNullExpressionValue("view", inflate);
        return new ThemeViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
        ThemeItem item = this.items.get(position);
        Function1<Integer, Unit> callback = this.onItemClick;
        Intrinsics.checkNotNullParameter("item", item);
        Intrinsics.checkNotNullParameter("onClick", callback);
        ImageView imageView = themeViewHolder.itemView.findViewById(R.id.keyboard);
        // If the row layout lacks the keyboard ImageView, the row gets no image and no click
        // handler, instead of failing.
        if (imageView != null) {
            imageView.setImageResource(item.previewRes);
            // A new listener is set on every bind, so a recycled row reports the item now at this
            // position, not the one it showed before.
            imageView.setOnClickListener(new ItemClickListener(item, callback));
        }
    }
}
