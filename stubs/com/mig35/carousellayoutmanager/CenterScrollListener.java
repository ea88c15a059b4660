// Stand-in for the carousel library's centring scroll listener (not served): when a scroll ends,
// the item nearest the centre glides into it, found by the served LinearSnapHelper.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || manager == null) {
            return;
        }
        View nearest = snapHelper.findSnapView(manager);
        if (nearest != null) {
            int[] distance = snapHelper.calculateDistanceToFinalSnap(manager, nearest);
            if (distance[0] != 0 || distance[1] != 0) {
                recyclerView.smoothScrollBy(distance[0], distance[1]);
            }
        }
    }
}
