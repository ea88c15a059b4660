/*
 * Returns exactly the context it was built with, and the test gives it the application.
 */
package providers;

import android.content.Context;

/**
 * Gives the application's context.
 */
public final class ContextProvider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
