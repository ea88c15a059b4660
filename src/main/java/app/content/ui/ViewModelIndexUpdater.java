package app.content.ui;

import viewmodel.MainViewModel;

import com.pellavan.ogos.presentation.content.ContentFragment;

import x7.l_2;

import runtime.Intrinsics;
import y7.j_2;

public final class ViewModelIndexUpdater extends j_2 implements l_2<Integer, p7.j_2> {
    public final ContentFragment fragment;

    public ViewModelIndexUpdater(ContentFragment contentFragment) {
        super(1);
        this.fragment = contentFragment;
    }

    @Override // x7.l_2
    public final p7.j_2 j(Integer num) {
        Integer num2 = num;
        // A null index is ignored. Any other value, such as a themeId from a click, is written to
        // selectedTheme.
        if (num2 != null) {
            ContentFragment contentFragment = this.fragment;
            int intValue = num2.intValue();
            MainViewModel mainViewModel = contentFragment.mainViewModel;
            // mainViewModel must be set before a value arrives; a null one never returns normally
            // from here.
            if (mainViewModel != null) {
                mainViewModel.selectedTheme.setValue(intValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            }
        }
        return p7.j_2.a;
    }
}
