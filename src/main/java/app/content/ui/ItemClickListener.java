package app.content.ui;

import android.view.View;

import app.model.ThemeItem;

import x7.l_2;

import runtime.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final l_2 callback;
    public final ThemeItem item;

    public ItemClickListener(ThemeItem item, l_2 callback) {
        this.callback = callback;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        l_2 onClick = this.callback;
        ThemeItem clickedItem = this.item;
        Intrinsics.checkNotNullParameter("$onClick", onClick);
        Intrinsics.checkNotNullParameter("$item", clickedItem);
        // The item's themeId is reported rather than its adapter position, so the value does not
        // depend on list order.
        onClick.j(Integer.valueOf(clickedItem.themeId));
    }
}
