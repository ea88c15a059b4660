// Stand-in for the carousel library's zoom listener (not served): the farther an item is from
// the centre, the smaller it shows, down to half its size.
package com.mig35.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener {
    // offset: the item's distance from the centre, in widths of the list.
    public void transformChild(View child, float offset) {
        float scale = 1f - Math.min(Math.abs(offset), 1f) / 2f;
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
