package r;

import android.util.Log;

public final class e_2 {
    public static void f(String tag, String format, Object arg) {
        Log.d(j(tag), String.format(format, arg));
    }

    public static String j(String tag) {
        return tag;
    }
}
