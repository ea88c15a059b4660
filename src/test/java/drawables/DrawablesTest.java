/*
 * Runs with native graphics so that drawing produces real pixels. It checks that IconFactory
 * builds an adaptive URI icon, and that drawables made from TintedDrawableState carry its tint and
 * its merged configuration flags. It also checks that the app's DataBinderMapperImpl lists the
 * library's base-adapters mapper first.
 */
package drawables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;

import com.pellavan.ogos.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawablesTest {
    @Test
    public void adaptiveIconOfAContentUri() {
        Uri uri = Uri.parse("content://com.pellavan.ogos/icon.png");
        Icon icon = IconFactory.createAdaptiveIcon(uri);
        assertEquals(Icon.TYPE_URI_ADAPTIVE_BITMAP, icon.getType());
        assertEquals(uri, icon.getUri());
    }

    @Test
    public void newDrawablesShareTheTintAndCombineChangingConfigurations() {
        // Built from null, the state starts with SRC_IN as its tint mode, so a tinted drawable
        // keeps its own alpha and takes the tint's colour.
        TintedDrawableState state = new TintedDrawableState(null);
        assertSame(PorterDuff.Mode.SRC_IN, state.tintMode);
        state.baseState = new Drawable.ConstantState() {
            @Override
            public Drawable newDrawable() {
                return new ColorDrawable(Color.WHITE);
            }

            @Override
            public int getChangingConfigurations() {
                return ActivityInfo.CONFIG_ORIENTATION;
            }
        };
        state.changingConfigurations = ActivityInfo.CONFIG_LOCALE;
        state.tintList = ColorStateList.valueOf(Color.RED);

        // The drawable comes from a state copied from the first one. Its flags are that state's
        // LOCALE bit ORed with the base's ORIENTATION bit.
        Drawable drawable = new TintedDrawableState(state).newDrawable();
        assertEquals(ActivityInfo.CONFIG_LOCALE | ActivityInfo.CONFIG_ORIENTATION,
                drawable.getConstantState().getChangingConfigurations());
        Bitmap pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 1, 1);
        drawable.draw(new Canvas(pixel));
        // The base is opaque white; with SRC_IN and a red tint, the single pixel reads pure red.
        assertEquals(Color.RED, pixel.getPixel(0, 0));
    }

    @Test
    public void dataBinderMapperListsTheBaseAdapters() {
        // Index 0 of collectDependencies must be the base-adapters mapper.
        assertTrue(new DataBinderMapperImpl().collectDependencies().get(0)
                instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
