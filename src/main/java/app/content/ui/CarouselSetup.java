/*
 * Builds the theme carousel when a list of themes arrives. It creates a carousel layout manager
 * with a zoom post-layout listener and installs it on the fragment's RecyclerView. It then sets a
 * ThemeAdapter whose click callback, a ViewModelIndexUpdater, writes the chosen theme ID into the
 * fragment's view model. A center-scroll listener is added to the same RecyclerView.
 */
package app.content.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ThemeItem;

import bindings.ContentBinding;

import com.pellavan.ogos.presentation.content.ContentFragment;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.mig35.carousellayoutmanager.CenterScrollListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import runtime.Intrinsics;

public final class CarouselSetup extends Lambda<Unit> implements Function1<List<? extends ThemeItem>, Unit> {
    public final ContentFragment fragment;

    public CarouselSetup(ContentFragment contentFragment) {
        super(1);
        this.fragment = contentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(List<? extends ThemeItem> list) {
        CarouselLayoutManager carouselLayoutManager = new CarouselLayoutManager();
        // The post-layout listener is assigned directly to the field, so requestLayout follows to
        // have the manager lay out again with the listener in place.
        carouselLayoutManager.postLayoutListener = new CarouselZoomPostLayoutListener();
        carouselLayoutManager.requestLayout();
        ContentBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = binding.recyclerView;
        ContentFragment contentFragment = this.fragment;
        recyclerView.setLayoutManager(carouselLayoutManager);
        // Declares that adapter changes do not change the RecyclerView's own size, so RecyclerView
        // does not need to re-measure itself when items change.
        recyclerView.setHasFixedSize(true);
        Intrinsics.checkNotNullExpressionValue("list", list);
        // Each call installs a new adapter, so a new list rebuilds the carousel contents with a
        // fresh click callback bound to this fragment.
        recyclerView.setAdapter(new ThemeAdapter(list, new ViewModelIndexUpdater(contentFragment)));
        recyclerView.addOnScrollListener(new CenterScrollListener());
        return Unit.INSTANCE;
    }
}
