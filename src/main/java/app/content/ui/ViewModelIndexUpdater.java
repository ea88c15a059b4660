/*
 * Stores a clicked theme ID as the selected theme in the fragment's MainViewModel; ThemeAdapter
 * passes it to every item's click listener.
 */
package app.content.ui;

import viewmodel.MainViewModel;

import com.pellavan.ogos.presentation.content.ContentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import runtime.Intrinsics;

public final class ViewModelIndexUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ContentFragment fragment;

    public ViewModelIndexUpdater(ContentFragment contentFragment) {
        super(1);
        this.fragment = contentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer index) {
        // A null argument is ignored, and Unit is still returned.
        if (index != null) {
            ContentFragment contentFragment = this.fragment;
            int intValue = index.intValue();
            MainViewModel mainViewModel = contentFragment.mainViewModel;
            // mainViewModel is a late-initialised property: reaching this point before it is set
            // throws UninitializedPropertyAccessException, so the following throw is never
            // reached.
            if (mainViewModel != null) {
                // The stored value is the clicked item's themeId as passed in, not a list
                // position.
                mainViewModel.selectedTheme.setValue(intValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
