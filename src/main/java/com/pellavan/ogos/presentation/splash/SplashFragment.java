/*
 * Fragment that shows the splash layout and holds no state. onCreateView only checks that the
 * layout contains the image view and returns the ConstraintLayout root. The other callbacks do
 * nothing beyond null checks on their arguments.
 */
package com.pellavan.ogos.presentation.splash;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.pellavan.ogos.R;

import helpers.BindingHelpers;

import runtime.Intrinsics;

public final class SplashFragment extends Fragment {
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // Inflates with the fragment's own inflater rather than the one passed in, and with no
        // parent, so container layout params are ignored.
        View view = getLayoutInflater().inflate(R.layout.splash_fragment, null, false);
        int id = R.id.imageView;
        // The view found here is not kept; the lookup only proves that the layout has it.
        if (BindingHelpers.findChildViewById(view, R.id.imageView) != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            Intrinsics.checkNotNullExpressionValue("binding.root", root);
            return root;
        }
        // Only the image view is checked, so any failure here reports its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
