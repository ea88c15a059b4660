/*
 * Creates notification-open intents and their pending intents, and also resolves providers,
 * encodes values and prints deep-link requests, depending on what its three untyped fields hold.
 * The Context constructor sets up the intent role, the Intent constructor the deep-link printing
 * role, and the four-argument constructor can fill the fields with anything. Each method casts the
 * fields to the types it needs, so calling a method that does not match how the instance was built
 * throws ClassCastException.
 */
package app.notify;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import com.onesignal.NotificationOpenedReceiver;
import com.onesignal.NotificationOpenedReceiverAndroid22AndOlder;

import d6.h2_2;

import encoding.Encoder;
import encoding.EncodingException;
import encoding.ObjectEncoder;
import encoding.StreamEncoderContext;

import providers.CachedProvider;
import providers.ContextProvider;
import providers.Provider;
import providers.Providers;

import runtime.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class NotificationIntentFactory implements Provider {

    // Selects the role this instance plays; toString() describes a deep-link request for 0
    public int variant;
    /**
     * In the intent role this holds the Context, in the deep-link role the MIME type, in a() a
     * Provider and in encode() an ObjectEncoder.
     */
    public final Object context;
    public final Object primary;
    public final Object secondary;

    /**
     * The two receiver classes fill primary and secondary, and createIntent picks between them by
     * API level.
     */
    public NotificationIntentFactory(Context context) {
        variant = 4;
        Intrinsics.checkNotNullParameter("context", context);
        this.context = context;
        primary = NotificationOpenedReceiver.class;
        secondary = NotificationOpenedReceiverAndroid22AndOlder.class;
    }

    /**
     * The fields are filled in the order data, action, type, so toString prints them as uri,
     * action and mimetype.
     */
    public NotificationIntentFactory(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType(), 0);
    }

    public NotificationIntentFactory(Object primary, Object secondary, Object context, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.context = context;
    }

    @Override // providers.Provider
    public final Object a() {
        // Both providers are wrapped in caches before the choice is made, and only the chosen one
        // has a() called on it.
        Context context = ((ContextProvider) this.primary).getContext();
        CachedProvider defaultProvider = Providers.cached((Provider) this.secondary);
        CachedProvider localTestingProvider = Providers.cached((Provider) this.context);
        String dir = null;
        try {
            // Reads the app's manifest meta-data; a missing bundle or a failed lookup both leave
            // dir null.
            BaseBundle bundle = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (bundle != null) {
                dir = bundle.getString("local_testing_dir");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no metadata: fall back to the default provider
        }
        // Any non-null "local_testing_dir" value, even an empty one, picks the local-testing
        // provider; with no such key the default provider is used.
        h2_2 instance = (h2_2) (dir == null ? defaultProvider.a() : localTestingProvider.a());
        Intrinsics.checkNotNull(instance);
        return instance;
    }

    public final Intent createIntent(int id) {
        Intent intent;
        // API 23 and newer open the primary receiver class; older versions open the secondary
        // class with task flags added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(
                (Context) this.context,
                (Class) this.primary
            );
        } else {
            intent = new Intent(
                (Context) this.context,
                (Class) this.secondary
            );
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            );
        }
        // Both branches get the notification id extra and the top-of-stack flags, so the receiver
        // can tell which notification was opened.
        Intent builtIntent = intent
            .putExtra("androidNotificationId", id)
            .addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            );
        Intrinsics.checkNotNullExpressionValue("intent\n            .putE\u2026Y_CLEAR_TOP\n            )", builtIntent);
        return builtIntent;
    }

    public final PendingIntent createPendingIntent(Intent intent, int id) {
        Intrinsics.checkNotNullParameter("oneSignalIntent", intent);
        // The notification id is also the request code, so reposting with the same id updates the
        // existing pending intent's extras instead of adding a second one.
        return PendingIntent.getActivity(
            (Context) this.context, id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }

    public final void encode(d7.b_2 value, ByteArrayOutputStream stream) throws IOException {
        // primary and secondary must be Maps and context an ObjectEncoder, which the stream
        // context uses for nested values.
        Map encoders = (Map) this.primary;
        StreamEncoderContext encoderContext = new StreamEncoderContext(
            stream,
            encoders,
            (Map) this.secondary,
            (ObjectEncoder) this.context
        );
        // Lookup is by exact class, and a missing entry throws EncodingException naming that class.
        Encoder encoder = (ObjectEncoder) encoders.get(d7.b_2.class);
        if (encoder != null) {
            encoder.encode(value, encoderContext);
            return;
        }
        StringBuilder message = new StringBuilder("No encoder for ");
        message.append(d7.b_2.class);
        throw new EncodingException(message.toString());
    }

    @Override
    public final String toString() {
        switch (variant) {
            // With data null, action "VIEW" and type null, this builds "NavDeepLinkRequest{
            // action=VIEW }".
            case 0: {
                StringBuilder builder = new StringBuilder();
                builder.append("NavDeepLinkRequest");
                builder.append("{");
                if (primary != null) {
                    builder.append(" uri=");
                    builder.append(String.valueOf(primary));
                }
                if (secondary != null) {
                    builder.append(" action=");
                    builder.append(secondary);
                }
                if (context != null) {
                    builder.append(" mimetype=");
                    builder.append(context);
                }
                String result = builder.append(" }").toString();
                Intrinsics.checkNotNullExpressionValue("sb.toString()", result);
                return result;
            }
            // Any variant other than 0, including the 4 set by the Context constructor, falls back
            // to Object.toString.
            default:
                return super.toString();
        }
    }
}
