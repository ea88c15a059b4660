/*
 * Fragment that inflates the gallery layout, binds its button, recycler and text view, then
 * watches the shared view model's selected theme and wires the button's click handler. The calls
 * depend on the lifecycle order: onAttach takes the view model from the host activity,
 * onCreateView builds the binding, and onViewCreated uses both. The binding and view model are the
 * only state the callbacks share.
 */
package com.pellavan.ogos.presentation.gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.ogos.R;
import com.pellavan.ogos.presentation.MainActivity;

import bindings.GalleryBinding;

import callbacks.ClickCallback;
import callbacks.FragmentCallback;

import helpers.BindingHelpers;

import app.content.ui.CallbackObserver;

import runtime.Intrinsics;

import viewmodel.MainViewModel;

public final class GalleryFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Stays null until onCreateView finds all three child views, so onViewCreated must not run
     * before a successful onCreateView.
     */
    public GalleryBinding binding;
    /**
     * Taken from the host activity in onAttach and reused by every later callback.
     */
    public MainViewModel viewModel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        MainViewModel viewModel = this.viewModel;
        // Reached only if onAttach never stored a view model.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The observer is tied to the view's lifecycle rather than the fragment's, so each
        // recreated view registers a fresh observer and the old one stops.
        viewModel.selectedTheme.observe(getViewLifecycleOwner(), new CallbackObserver(1, new FragmentCallback(this)));
        Intrinsics.checkNotNull(binding);
        binding.button.setOnClickListener(new ClickCallback(0, view));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        super.onAttach(context);
        // The host must be a MainActivity, otherwise this cast throws ClassCastException.
        MainViewModel viewModel = ((MainActivity) requireActivity()).mainViewModel;
        if (viewModel != null) {
            this.viewModel = viewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // The null parent with attachToRoot false means the container's layout params are not
        // applied to the root.
        View view = inflater.inflate(R.layout.gallery_fragment, null, false);
        // The id tracks the lookup in progress, so a missing recycler leaves id as R.id.recycler
        // for the error message below.
        int id = R.id.button;
        AppCompatButton button = (AppCompatButton) BindingHelpers.findChildViewById(view, R.id.button);
        if (button != null) {
            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) BindingHelpers.findChildViewById(view, R.id.recycler);
            if (recycler != null) {
                id = R.id.textView4;
                TextView textView = (TextView) BindingHelpers.findChildViewById(view, R.id.textView4);
                if (textView != null) {
                    // The layout's root must be a ConstraintLayout for this cast to succeed.
                    binding = new GalleryBinding((ConstraintLayout) view, button, recycler, textView);
                    ConstraintLayout root = binding.root;
                    Intrinsics.checkNotNullExpressionValue("binding.root", root);
                    return root;
                }
            }
        }
        // Turns the failing id into its resource name, so the exception names the exact view the
        // layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
