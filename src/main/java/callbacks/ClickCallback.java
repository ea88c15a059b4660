/*
 * Navigates through the navigation controller found from the stored view and picks the destination
 * by kind. The clicked view that onClick receives plays no part.
 */
package callbacks;

import android.view.View;

import androidx.navigation.Navigation;

import com.pellavan.ogos.R;

/**
 * Kind 0 leads to the themes screen, any other kind to the gallery, from the screen that holds
 * the view.
 */
public final class ClickCallback implements View.OnClickListener {
    public final int kind;
    public final View view;

    public ClickCallback(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clicked) {
        // findNavController throws IllegalStateException when view is not inside a navigation
        // host.
        Navigation.findNavController(view).navigate(kind == 0 ? R.id.contentFragment : R.id.galleryFragment);
    }
}
