/*
 * Builds MainActivity through an ActivityController one step at a time, so that a destination
 * listener can be attached before the activity starts. It then draws the decor view into a bitmap
 * and writes it out as a PNG.
 */
package launch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.pellavan.ogos.R;
import com.pellavan.ogos.presentation.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The app's start, not a test: Robolectric, its host here, launches MainActivity as Android does,
 * runs the main looper until the screen settles, prints the screen and saves a picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        // Only create() runs here. The NavHostFragment already exists after it, and a
        // NavController listener also fires at once for a destination already shown, so the first
        // screen gets printed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().addOnDestinationChangedListener((navController, destination, arguments) ->
                System.out.println("Screen: " + ((FragmentNavigator.Destination) destination).getClassName()));
        controller.start().resume().visible();
        // Thirty rounds of a 100 ms sleep followed by an idle make a fixed wait of about three
        // seconds; work that finishes later is not in the picture.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so visible() must already have run; a
        // width or height of zero makes createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The relative path resolves against the working directory, and the target folder must
        // already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }
}
