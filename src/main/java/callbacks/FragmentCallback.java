/*
 * A one-argument Kotlin function that writes a theme id into the fragment's textView4. Here
 * super(1) declares its arity to Lambda.
 */
package callbacks;

import com.pellavan.ogos.presentation.gallery.GalleryFragment;

import runtime.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the observed theme in the gallery.
 */
public final class FragmentCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final GalleryFragment fragment;

    public FragmentCallback(GalleryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer themeId) {
        // Throws a NullPointerException with no message when the fragment's binding is null,
        // before textView4 is touched.
        Intrinsics.checkNotNull(fragment.binding);
        // Concatenation turns 2 into "Theme 2" and a null id into "Theme null".
        fragment.binding.textView4.setText("Theme " + themeId);
        return Unit.INSTANCE;
    }
}
