/*
 * Shows the content screen: it takes the shared view model from its host activity on attach,
 * inflates the content layout and binds its button, keyboard bar and recycler view, then observes
 * the view model's carousel and background data for as long as the view exists. onAttach must run
 * before onViewCreated, because both observations read mainViewModel. onCreateView must have set
 * binding before button2 gets its click listener. A required view missing from the layout makes
 * inflation throw a NullPointerException that names that view's resource.
 */
package com.pellavan.ogos.presentation.content;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.KbBarBinding;
import app.content.ui.BackgroundUpdater;
import app.content.ui.CallbackObserver;
import app.content.ui.CarouselSetup;
import app.content.ui.TaskFunction;

import bindings.ContentBinding;

import callbacks.ClickCallback;

import com.pellavan.ogos.presentation.MainActivity;

import helpers.BindingHelpers;

import runtime.Intrinsics;

import viewmodel.MainViewModel;

public final class ContentFragment extends Fragment {
    /**
     * Set only at the end of onCreateView, once every required view has been found; until then it
     * holds null.
     */
    public ContentBinding binding;
    public MainViewModel mainViewModel;
    public static final int DEFAULT_INDEX = 0;

    /**
     * The host must be MainActivity, or the cast fails. A null view model fails here, before
     * mainViewModel is set.
     */
    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        super.onAttach(context);
        MainViewModel viewModel = ((MainActivity) requireActivity()).mainViewModel;
        if (viewModel != null) {
            this.mainViewModel = viewModel;
        } else {
            // If this call returned instead of throwing, the throw null below would still end the
            // branch, raising a NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        // Inflated without a parent and left unattached; the view returned from this method is
        // what the fragment shows.
        View view = layoutInflater.inflate(com.pellavan.ogos.R.layout.content_fragment, null, false);
        // missingId follows the top-level lookup in progress, so the final throw names the first
        // one that failed: if button2 is found but kbbar is not, missingId is already kbbar when
        // control reaches the throw.
        int missingId = com.pellavan.ogos.R.id.button2;
        AppCompatButton button = (AppCompatButton) BindingHelpers.findChildViewById(view, com.pellavan.ogos.R.id.button2);
        if (button != null) {
            missingId = com.pellavan.ogos.R.id.kbbar;
            View kbBar = BindingHelpers.findChildViewById(view, com.pellavan.ogos.R.id.kbbar);
            if (kbBar != null) {
                // Every key of the keyboard bar must be present, checked in layout order.
                int[] keyIds = {
                        com.pellavan.ogos.R.id.btnA,
                        com.pellavan.ogos.R.id.btnB,
                        com.pellavan.ogos.R.id.btnBackSpace,
                        com.pellavan.ogos.R.id.btnC,
                        com.pellavan.ogos.R.id.btnChangeTextUpDown,
                        com.pellavan.ogos.R.id.btnChangeTypeNumbersOrChars,
                        com.pellavan.ogos.R.id.btnD,
                        com.pellavan.ogos.R.id.btnE,
                        com.pellavan.ogos.R.id.btnEnter,
                        com.pellavan.ogos.R.id.btnF,
                        com.pellavan.ogos.R.id.btnG,
                        com.pellavan.ogos.R.id.btnH,
                        com.pellavan.ogos.R.id.btnI,
                        com.pellavan.ogos.R.id.btnJ,
                        com.pellavan.ogos.R.id.btnK,
                        com.pellavan.ogos.R.id.btnL,
                        com.pellavan.ogos.R.id.btnM,
                        com.pellavan.ogos.R.id.btnN,
                        com.pellavan.ogos.R.id.btnO,
                        com.pellavan.ogos.R.id.btnP,
                        com.pellavan.ogos.R.id.btnQ,
                        com.pellavan.ogos.R.id.btnR,
                        com.pellavan.ogos.R.id.btnRunMicrophone,
                        com.pellavan.ogos.R.id.btnS,
                        com.pellavan.ogos.R.id.btnSpace,
                        com.pellavan.ogos.R.id.btnSpecialSymbol,
                        com.pellavan.ogos.R.id.btnT,
                        com.pellavan.ogos.R.id.btnU,
                        com.pellavan.ogos.R.id.btnV,
                        com.pellavan.ogos.R.id.btnW,
                        com.pellavan.ogos.R.id.btnX,
                        com.pellavan.ogos.R.id.btnY,
                        com.pellavan.ogos.R.id.btnZ
                };
                // The first key that is absent throws at once with that key's resource name, so
                // keys after it are never looked up.
                for (int keyId : keyIds) {
                    if (BindingHelpers.findChildViewById(kbBar, keyId) == null) {
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(kbBar.getResources().getResourceName(keyId)));
                    }
                }
                // cardView is only checked for presence, and its reference is not kept.
                if (BindingHelpers.findChildViewById(kbBar, com.pellavan.ogos.R.id.cardView) == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(kbBar.getResources().getResourceName(com.pellavan.ogos.R.id.cardView)));
                }
                // Only containerTheme goes into the keyboard bar binding; the keys and cardView
                // found above are not passed to it.
                ConstraintLayout containerTheme = (ConstraintLayout) BindingHelpers.findChildViewById(kbBar,
                        com.pellavan.ogos.R.id.containerTheme);
                if (containerTheme == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(kbBar.getResources().getResourceName(com.pellavan.ogos.R.id.containerTheme)));
                }
                KbBarBinding kbBarBinding = new KbBarBinding(containerTheme);
                // Failures inside the keyboard bar throw in place with their own message, so
                // missingId only needs to cover the top-level views.
                missingId = com.pellavan.ogos.R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) BindingHelpers.findChildViewById(view, com.pellavan.ogos.R.id.recyclerView);
                if (recyclerView != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new ContentBinding(root, button, kbBarBinding, recyclerView);
                    Intrinsics.checkNotNullExpressionValue("binding.root", root);
                    return root;
                }
            }
        }
        // Reached when button2, kbbar or recyclerView is absent; getResourceName turns missingId
        // into the resource name used in the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Observers are tied to the view lifecycle owner, which is null before the view exists and after
     * it is destroyed, so a call then throws.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        // The field is read into a local and checked before use, and it is read and checked again
        // before the second observation.
        MainViewModel mainViewModel = this.mainViewModel;
        if (mainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        LiveData carouselData = mainViewModel.carouselData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwnerLiveData().getValue();
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Each carousel value reaches a CarouselSetup holding this fragment through
        // CallbackObserver; LiveData delivers only while the view is at least started and drops
        // the observer when the view is destroyed.
        carouselData.observe(viewLifecycleOwner, new CallbackObserver(0, new CarouselSetup(this)));
        MainViewModel mainViewModel2 = this.mainViewModel;
        if (mainViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        LiveData backgroundData = mainViewModel2.backgroundData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwnerLiveData().getValue();
        if (viewLifecycleOwner2 == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Background values reach a BackgroundUpdater holding this fragment through TaskFunction,
        // under the same view lifecycle as the carousel observer.
        backgroundData.observe(viewLifecycleOwner2, new TaskFunction(0, new BackgroundUpdater(this)));
        // binding was set in onCreateView, which runs before this method, so button2 is there; the
        // listener is given the root view passed in here.
        this.binding.button2.setOnClickListener(new ClickCallback(1, view));
    }
}
