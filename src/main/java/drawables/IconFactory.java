/*
 * Builds adaptive-bitmap icons whose image is read from a content URI.
 */
package drawables;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class IconFactory {
    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
