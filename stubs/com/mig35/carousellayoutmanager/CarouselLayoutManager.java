// Stand-in for the carousel layout manager library (not served): a horizontal list, laid out by
// the served LinearLayoutManager, whose items its listener w zooms by their distance from the centre.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends LinearLayoutManager {
    public a_2 w;

    public CarouselLayoutManager() {
        super(null, HORIZONTAL, false);
    }

    // Lays the items out again, with the listener set now.
    public void k0() {
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        zoom();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        zoom();
        return scrolled;
    }

    private void zoom() {
        for (int i = 0; w != null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            float centre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            w.a(child, (centre - getWidth() / 2f) / getWidth());
        }
    }
}
