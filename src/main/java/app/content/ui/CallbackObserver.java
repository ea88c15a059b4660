/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer, so each changed value is passed
 * unchanged to the stored callback. The type field chooses a branch, but both branches invoke the
 * callback in the same way. They differ only in which fragment's DEFAULT_INDEX they read.
 */
package app.content.ui;

import androidx.lifecycle.Observer;

import com.pellavan.ogos.presentation.content.ContentFragment;
import com.pellavan.ogos.presentation.gallery.GalleryFragment;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

public final class CallbackObserver implements Observer {
    // 0 forwards for ContentFragment, any other value for GalleryFragment.
    public final int type;
    /**
     * Receives every observed value as-is, and it must be non-null or onChanged throws at the
     * parameter check.
     */
    public final Function1 callback;

    public CallbackObserver(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Function1 contentCallback = this.callback;
                int contentIndex = ContentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter("$tmp0", contentCallback);
                // The observed value may be null; it is passed on without conversion.
                contentCallback.invoke(obj);
                return;
            default:
                Function1 galleryCallback = this.callback;
                int galleryIndex = GalleryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter("$tmp0", galleryCallback);
                galleryCallback.invoke(obj);
                return;
        }
    }
}
