/*
 * Forwards a click on a theme preview to a callback, passing the themeId of the item captured when
 * the listener was created rather than an adapter position.
 */
package app.content.ui;

import android.view.View;

import app.model.ThemeItem;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final ThemeItem item;

    public ItemClickListener(ThemeItem item, Function1 callback) {
        this.callback = callback;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 onClick = this.callback;
        ThemeItem clickedItem = this.item;
        Intrinsics.checkNotNullParameter("$onClick", onClick);
        Intrinsics.checkNotNullParameter("$item", clickedItem);
        // The ID is boxed because the callback is a generic Function1; the callback ThemeAdapter
        // supplies stores it as the selected theme.
        onClick.invoke(Integer.valueOf(clickedItem.themeId));
    }
}
