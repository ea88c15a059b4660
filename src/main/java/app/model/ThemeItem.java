/*
 * An immutable pair of ints. MainRepository builds three of them and looks a background up by
 * themeId.
 */
package app.model;

/**
 * A keyboard theme: its id and the image that previews it.
 */
public final class ThemeItem {
    public final int themeId;
    public final int previewRes;

    public ThemeItem(int themeId, int previewRes) {
        this.themeId = themeId;
        this.previewRes = previewRes;
    }
}
