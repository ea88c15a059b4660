/*
 * Holds binding helpers: a child lookup that skips the root itself, and a float-to-text
 * conversion.
 */
package helpers;

import android.view.View;
import android.view.ViewGroup;

public final class BindingHelpers {
    /**
     * Looks the id up below the view's children, leaving the view itself out; null when none has
     * it.
     */
    public static View findChildViewById(View view, int id) {
        // A plain View has no children, so the result is null even when the view's own id matches.
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        // Children are tried in order, so the first child whose subtree holds the id wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static String floatText(float value) {
        return String.valueOf(value);
    }
}
