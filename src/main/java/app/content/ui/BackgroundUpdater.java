/*
 * Sets the root view of the fragment's keyboard-bar binding to the background drawable resource
 * whose ID it is invoked with, and returns Unit so it can act as a one-argument Kotlin function.
 */
package app.content.ui;

import app.binding.KbBarBinding;

import bindings.ContentBinding;

import com.pellavan.ogos.presentation.content.ContentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import runtime.Intrinsics;

public final class BackgroundUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ContentFragment fragment;

    public BackgroundUpdater(ContentFragment contentFragment) {
        super(1);
        this.fragment = contentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer backgroundRes) {
        // If the fragment's binding is null, this check throws before any view is touched.
        ContentBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        KbBarBinding kbBarBinding = binding.kbbar;
        Intrinsics.checkNotNullExpressionValue("it", backgroundRes);
        // A null Integer has already failed the check above, so the unboxing here cannot throw a
        // NullPointerException.
        kbBarBinding.root.setBackgroundResource(backgroundRes.intValue());
        return Unit.INSTANCE;
    }
}
