/*
 * Exercises NotificationIntentFactory through its constructors, each giving it a different role.
 * The roles are building OneSignal open intents from a context, describing a deep-link request
 * from an intent, choosing between two providers by manifest metadata, and encoding values with
 * registered encoders. The last test checks that PayloadExtractor steps along a Node chain.
 */
package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.onesignal.NotificationOpenedReceiver;

import encoding.EncodingException;
import encoding.ObjectEncoder;
import encoding.StreamEncoderContext;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import providers.ContextProvider;
import providers.Provider;

@RunWith(RobolectricTestRunner.class)
public class NotificationIntentFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void opensTheNotificationThroughOneSignal() {
        NotificationIntentFactory factory = new NotificationIntentFactory(context);
        Intent intent = factory.createIntent(7);
        assertEquals(NotificationOpenedReceiver.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("androidNotificationId", 0));
        int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        // Masking with the two flags checks that both are set and allows any others.
        assertEquals(flags, intent.getFlags() & flags);

        PendingIntent pending = factory.createPendingIntent(intent, 7);
        // Robolectric's shadow shows how the pending intent was made: as an activity intent with
        // request code 7, wrapping the very same Intent object.
        assertTrue(shadowOf(pending).isActivityIntent());
        assertEquals(7, shadowOf(pending).getRequestCode());
        assertSame(intent, shadowOf(pending).getSavedIntent());
    }

    @Test
    public void describesTheDeepLinkRequestLeavingOutWhatIsMissing() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("app://themes/2"));
        // Fields that are absent are left out of the text, so an intent with only a type prints
        // just mimetype.
        assertEquals("NavDeepLinkRequest{ uri=app://themes/2 action=android.intent.action.VIEW }",
                new NotificationIntentFactory(intent).toString());
        assertEquals("NavDeepLinkRequest{ mimetype=text/plain }",
                new NotificationIntentFactory(new Intent().setType("text/plain")).toString());
    }

    @Test
    public void providesFromLocalTestingOnlyWhenTheManifestNamesItsFolder() {
        d6.h2_2 fromDefault = new d6.h2_2();
        d6.h2_2 fromLocalTesting = new d6.h2_2();
        // The last argument, 1, selects the provider role, and without metadata the first provider
        // is chosen.
        NotificationIntentFactory provider = new NotificationIntentFactory(
                new ContextProvider(context), (Provider) () -> fromDefault, (Provider) () -> fromLocalTesting, 1);
        assertSame(fromDefault, provider.a());

        Bundle metaData = new Bundle();
        metaData.putString("local_testing_dir", "tests");
        // The package info is changed in place, and the same provider now picks the local-testing
        // one. So a() reads the metadata again on each call instead of remembering its first
        // choice.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
        assertSame(fromLocalTesting, provider.a());

        NotificationIntentFactory none = new NotificationIntentFactory(
                new ContextProvider(context), (Provider) () -> null, (Provider) () -> null, 1);
        // When the chosen provider gives null, a() throws NullPointerException rather than
        // returning null.
        assertThrows(NullPointerException.class, none::a);
    }

    @Test
    public void encodesWithTheEncoderRegisteredForTheValue() throws Exception {
        Map<Class<?>, ObjectEncoder<d7.b_2, StreamEncoderContext>> encoders = new HashMap<>();
        // The encoder writes one byte straight to the context's stream, so the first output byte
        // shows that it ran.
        encoders.put(d7.b_2.class, (value, encoderContext) -> encoderContext.stream.write(42));
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Role 2 is the encoder, given no value encoders and no fallback.
        new NotificationIntentFactory(encoders, new HashMap<>(), null, 2).encode(new d7.b_2(), stream);
        assertEquals(42, stream.toByteArray()[0]);

        EncodingException missing = assertThrows(EncodingException.class, () -> new NotificationIntentFactory(
                new HashMap<>(), new HashMap<>(), null, 2).encode(new d7.b_2(), stream));
        // With neither a registered encoder nor a fallback, encode throws EncodingException naming
        // the class.
        assertEquals("No encoder for class d7.b_2", missing.getMessage());
    }

    @Test
    public void payloadExtractorFollowsTheChain() {
        Node last = new Node(null);
        Node first = new Node(new Node(last));
        // Two calls reach last from first, so each invoke moves one link along next.
        assertSame(last, PayloadExtractor.instance.invoke(PayloadExtractor.instance.invoke(first)));
        // At the end of the chain, the last node's null next comes back as is.
        assertEquals(null, PayloadExtractor.instance.invoke(last));
    }
}
