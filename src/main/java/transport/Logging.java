/*
 * Formats one argument into the message and logs it at debug level under the tag, which getTag
 * passes back unchanged.
 */
package transport;

import android.util.Log;

public final class Logging {
    public static void d(String tag, String format, Object arg) {
        Log.d(getTag(tag), String.format(format, arg));
    }

    public static String getTag(String tag) {
        return tag;
    }
}
