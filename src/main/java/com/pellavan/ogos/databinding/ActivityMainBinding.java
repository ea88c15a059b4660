/*
 * Inflates the main layout with no parent and wraps its root and the WebView. Inflation fails at
 * once when the WebView is absent, instead of leaving a null field.
 */
package com.pellavan.ogos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.pellavan.ogos.R;

import helpers.BindingHelpers;

public final class ActivityMainBinding {
    public final FrameLayout root;
    public final WebView wv;

    public ActivityMainBinding(FrameLayout root, WebView wv) {
        this.root = root;
        this.wv = wv;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // the cast below expects to be a FrameLayout.
        View view = inflater.inflate(R.layout.activity_main, null, false);
        WebView wv = (WebView) BindingHelpers.findChildViewById(view, R.id.wv);
        // The id is searched only below the root (see findChildViewById), so a root that itself
        // carries the id does not count.
        if (wv == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.wv)));
        }
        return new ActivityMainBinding((FrameLayout) view, wv);
    }
}
