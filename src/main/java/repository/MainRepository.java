/*
 * Keeps three fixed themes and maps a theme id to its drawable by linear search. Arrays.asList
 * gives a list whose size cannot change.
 */
package repository;

import app.model.ThemeItem;

import com.pellavan.ogos.R;

import java.util.Arrays;
import java.util.List;

/**
 * The keyboard themes. A theme's preview image is the keyboard's background too.
 */
public final class MainRepository {
    public final List<ThemeItem> themes = Arrays.asList(
            new ThemeItem(1, R.drawable.theme1),
            new ThemeItem(2, R.drawable.theme2),
            new ThemeItem(3, R.drawable.theme3));

    public Integer background(Integer themeId) {
        for (ThemeItem theme : themes) {
            // themeId is unboxed here, so a null id throws NullPointerException. An unknown id
            // such as 4 falls through to null.
            if (theme.themeId == themeId) {
                return theme.previewRes;
            }
        }
        return null;
    }
}
