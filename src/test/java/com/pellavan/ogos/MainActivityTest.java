/*
 * Launches MainActivity under Robolectric, with or without conversion data fed through the stub
 * AppsFlyer listener. It then checks which navigation destination shows, what the WebView loads,
 * and how the JavaScript bridge and the WebViewClient respond. The static helpers launch, settle
 * and screen are shared with ScreensTest. Every wait goes through settle, because results reach
 * the views only after the main looper has been idled.
 */
package com.pellavan.ogos;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.navigation.fragment.NavHostFragment;

import com.appsflyer.AppsFlyerLib;
import com.pellavan.ogos.presentation.MainActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The app as Robolectric launches it: the attribution data decides between the themes screen and
 * the page, whose bridge and links work as the page expects.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Runs the main looper until done, while the app's IO coroutines work on their own threads.
    static void settle(BooleanSupplier done) throws InterruptedException {
        // Runs at most 400 rounds of 25 ms each, so a condition that never holds fails after about
        // ten seconds instead of hanging the run.
        for (int i = 0; i < 400; i++) {
            // Idling first lets posted main-thread work run before the check; the sleep then gives
            // other threads time to post more.
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("not settled");
    }

    static int screen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Reads the current destination of the NavController inside nav_host_fragment; if no
        // destination is set yet, getId() on null throws NullPointerException.
        return host.getNavController().getCurrentDestination().getId();
    }

    static MainActivity launch(Map<String, Object> conversionData) throws InterruptedException {
        // Feeds the data through the listener held by the AppsFlyerLib singleton before the
        // activity is built, so it has arrived by the time the activity starts; with null, nothing
        // is sent here.
        if (conversionData != null) {
            AppsFlyerLib.getInstance().listener.onConversionDataSuccess(conversionData);
        }
        // setup() drives the activity through create, start, resume and visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the WebView has been given HTML through loadDataWithBaseURL; launch(null)
        // waits on this too, so the page loads in both cases.
        settle(() -> shadowOf(activity.binding.wv).getLastLoadDataWithBaseURL() != null);
        return activity;
    }

    static MainActivity launchWithData() throws InterruptedException {
        // LinkedHashMap keeps insertion order, and the expected query string ?a=1&b=it's 2&
        // depends on that order.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", 1);
        data.put("b", "it's 2");
        return launch(data);
    }

    @Test
    public void withoutDataOpensTheThemesScreen() throws InterruptedException {
        MainActivity activity = launch(null);
        settle(() -> screen(activity) == R.id.contentFragment);
        // Without data, the params string stays empty and the WebView stays GONE.
        assertEquals("", activity.getParams());
        assertEquals(View.GONE, activity.binding.wv.getVisibility());
    }

    @Test
    public void withDataLoadsThePageWithItsBridge() throws InterruptedException {
        MainActivity activity = launchWithData();
        ShadowWebView wv = shadowOf(activity.binding.wv);
        // The page is the string resource cd, loaded as data and not from a URL.
        assertEquals(activity.getString(R.string.cd), wv.getLastLoadDataWithBaseURL().data);
        assertTrue(wv.getJavascriptInterface("androidApp") instanceof MainActivity.JsWebInterface);
        // Each entry becomes key=value followed by &, in map order, with values not encoded: a=1&
        // then b=it's 2&, after a leading ?.
        assertEquals("?a=1&b=it's 2&", activity.getParams());
        assertEquals(R.id.splashFragment, screen(activity));
        assertNotNull(((ImageView) activity.findViewById(R.id.imageView)).getDrawable());
    }

    @Test
    public void bridgeAnswersThePage() throws InterruptedException {
        MainActivity activity = launchWithData();
        ShadowWebView wv = shadowOf(activity.binding.wv);
        MainActivity.JsWebInterface bridge = (MainActivity.JsWebInterface) wv.getJavascriptInterface("androidApp");

        bridge.ims();
        // Unlike getParams(), the string sent to sendParams has no space in it's2 and no trailing
        // &; the comparison is exact.
        settle(() -> "sendParams(\"?a=1&b=it's2\")".equals(wv.getLastEvaluatedJavascript()));

        bridge.gfd("x");
        // The stub keeps the id in preferences after first use, so this returns the same id that
        // the app sent.
        String uid = AppsFlyerLib.getInstance().getAppsFlyerUID(activity);
        // gfd puts its argument first in the sFDa call, followed by null, an empty field, the
        // AppsFlyer id and the package name, all joined by &.
        settle(() -> ("javascript:sFDa('x&null&&" + uid + "&com.pellavan.ogos')").equals(wv.getLastLoadedUrl()));

        bridge.showWv();
        settle(() -> activity.binding.wv.getVisibility() == View.VISIBLE);

        bridge.log("hello");
        // openContent moves from the page to the themes screen; log only has to be callable
        // without breaking that.
        bridge.openContent();
        settle(() -> screen(activity) == R.id.contentFragment);
    }

    @Test
    public void webClientOpensCallsAndMessagesAndLoadsWebLinksWithoutTheBridge() throws InterruptedException {
        MainActivity activity = launchWithData();
        WebView view = activity.binding.wv;
        // The client is called directly, as the WebView would call it when a link is followed;
        // true means the app handled the URL itself.
        WebViewClient client = shadowOf(view).getWebViewClient();
        // tel: and sms: links leave the app as ACTION_VIEW intents that carry the URL unchanged.
        for (String url : new String[] {"tel:123", "sms:123"}) {
            assertTrue(client.shouldOverrideUrlLoading(view, url));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(url, started.getDataString());
        }
        // Web links load in the same WebView, and the androidApp bridge is removed from it.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://example.org/"));
        assertEquals("https://example.org/", shadowOf(view).getLastLoadedUrl());
        assertNull(shadowOf(view).getJavascriptInterface("androidApp"));
        // Other schemes are handled but go nowhere: no intent is started, and the loaded URL is
        // still the last web link.
        assertTrue(client.shouldOverrideUrlLoading(view, "ftp://example.org/"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("https://example.org/", shadowOf(view).getLastLoadedUrl());
    }
}
