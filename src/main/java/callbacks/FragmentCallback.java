package callbacks;

import com.pellavan.ogos.presentation.gallery.GalleryFragment;

import runtime.Intrinsics;

import x7.l_2;

import y7.j_2;

/**
 * Shows the observed theme in the gallery.
 */
public final class FragmentCallback extends j_2 implements l_2<Integer, p7.j_2> {
    public final GalleryFragment fragment;

    public FragmentCallback(GalleryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // x7.l_2
    public final p7.j_2 j(Integer themeId) {
        Intrinsics.checkNotNull(fragment.binding);
        fragment.binding.textView4.setText("Theme " + themeId);
        return p7.j_2.a;
    }
}
