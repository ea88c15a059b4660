package d6;

import android.content.Context;

/**
 * Gives the application's context.
 */
public final class g2_2 {
    public final Context context;

    public g2_2(Context context) {
        this.context = context;
    }

    public Context b() {
        return context;
    }
}
