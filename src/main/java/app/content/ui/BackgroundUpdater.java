package app.content.ui;

import androidx.fragment.app.h0_2;

import app.binding.KbBarBinding;

import com.pellavan.ogos.presentation.content.ContentFragment;

import x7.l_2;

import runtime.Intrinsics;
import y7.j_2;

public final class BackgroundUpdater extends j_2 implements l_2<Integer, p7.j_2> {
    public final ContentFragment fragment;

    public BackgroundUpdater(ContentFragment contentFragment) {
        super(1);
        this.fragment = contentFragment;
    }

    @Override // x7.l_2
    public final p7.j_2 j(Integer num) {
        Integer num2 = num;
        h0_2 binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        KbBarBinding kbBarBinding = (KbBarBinding) binding.e;
        Intrinsics.checkNotNullExpressionValue("it", num2);
        // The value is used as a resource id for the bar's background; a null value throws
        // NullPointerException at intValue.
        kbBarBinding.root.setBackgroundResource(num2.intValue());
        return p7.j_2.a;
    }
}
