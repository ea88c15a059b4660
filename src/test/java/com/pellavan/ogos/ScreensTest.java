/*
 * Uses MainActivityTest's helpers to open the themes screen without conversion data and pick the
 * second of three carousel items. It then checks that the view model, the keyboard background and
 * the gallery screen all follow that choice.
 */
package com.pellavan.ogos;

import static com.pellavan.ogos.MainActivityTest.launch;
import static com.pellavan.ogos.MainActivityTest.screen;
import static com.pellavan.ogos.MainActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.ogos.presentation.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The themes screen and the gallery, reached as the app reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static MainActivity themesWithSecondPicked() throws InterruptedException {
        MainActivity activity = launch(null);
        settle(() -> screen(activity) == R.id.contentFragment);
        RecyclerView carousel = activity.findViewById(R.id.recyclerView);
        // View holders exist only after the RecyclerView has laid out, which can happen after the
        // destination change, so the test waits for position 1.
        settle(() -> carousel.findViewHolderForAdapterPosition(1) != null);
        assertEquals(3, carousel.getAdapter().getItemCount());
        // The click goes to the item's keyboard view, not to the item root.
        carousel.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.keyboard).performClick();
        return activity;
    }

    @Test
    public void pickingAThemeRepaintsTheKeyboard() throws InterruptedException {
        MainActivity activity = themesWithSecondPicked();
        // Adapter position 1 gives theme number 2, so theme numbers start at 1.
        assertEquals(Integer.valueOf(2), activity.mainViewModel.selectedTheme.getValue());
        // getCreatedFromResId shows which drawable resource the background was made from.
        assertEquals(R.drawable.theme2,
                shadowOf(activity.findViewById(R.id.containerTheme).getBackground()).getCreatedFromResId());
    }

    @Test
    public void galleryShowsThePickedThemeAndLeadsBack() throws InterruptedException {
        MainActivity activity = themesWithSecondPicked();
        // button2 opens the gallery, and button on the gallery leads back to the themes screen.
        activity.findViewById(R.id.button2).performClick();
        settle(() -> screen(activity) == R.id.galleryFragment);
        assertEquals("Theme 2", ((TextView) activity.findViewById(R.id.textView4)).getText().toString());
        activity.findViewById(R.id.button).performClick();
        settle(() -> screen(activity) == R.id.contentFragment);
    }
}
