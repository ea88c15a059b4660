/*
 * Acts as a cursor reader, an HTTP uploader or a LiveData observer, depending on how an instance
 * is built. The default apply branch folds rows of (long id, string, string) into a caller-owned
 * Map of sets of EventStore.Metadata. Kind 1 POSTs a gzip-compressed JSON LogBatch to the request
 * URL and turns the outcome into a TransportBackend.Response carrying the status, any redirect
 * target and a wait time. Any Throwable escaping apply is rethrown unchecked through sneakyThrow.
 * The exceptions are connection and encoding failures while writing the body, which become 500 and
 * 400 responses.
 */
package app.content.ui;

import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.pellavan.ogos.presentation.content.ContentFragment;

import encoding.EncodingException;
import encoding.JsonDataEncoder;
import encoding.JsonEncoderConfig;
import encoding.JsonEncoderContext;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

import transport.Encoding;
import transport.EventStore;
import transport.LogBatch;
import transport.LogResponse;
import transport.Logging;
import transport.RequestFunction;
import transport.TransportBackend;

/**
 * One class serves three interfaces. Kind picks the apply branch, and data must match it: a Map
 * for the default kind, a TransportBackend for kind 1, a Function1 for onChanged.
 */
public final class TaskFunction implements Observer, EventStore.CursorFunction, RequestFunction {
    /**
     * 1 selects the upload branch of apply; any other value selects the cursor fold.
     */
    public final int kind;
    public final Object data;

    public TaskFunction(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override // transport.RequestFunction
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                default:
                    // Rows are grouped by the long in column 0, and a row with a new ID gets a
                    // fresh HashSet. For example, rows (5,a,b), (5,c,d) and (7,a,b) leave the map
                    // as {5: {(a,b),(c,d)}, 7: {(a,b)}}.
                    Map map = (Map) this.data;
                    Cursor cursor = (Cursor) obj;
                    Encoding encoding = EventStore.PROTO_ENCODING;
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(0);
                        Set set = (Set) map.get(rowId);
                        if (set == null) {
                            HashSet hashSet = new HashSet();
                            map.put(rowId, hashSet);
                            set = hashSet;
                        }
                        set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
                    }
                    // The result is delivered only through the map passed in as data; this branch
                    // always returns null.
                    return null;
                case 1:
                    TransportBackend backend = (TransportBackend) this.data;
                    TransportBackend.Request request = (TransportBackend.Request) obj;
                    // Calling getClass makes a null backend fail immediately with a
                    // NullPointerException, before any connection is opened.
                    backend.getClass();
                    Logging.d("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so a 301, 302 or 307 reaches the
                    // status check below and is returned with its Location.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The JSON body is streamed through gzip into the connection, matching the
                    // Content-Encoding header set above. The gzip stream is closed before the raw
                    // stream, so its trailer is written first.
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                JsonDataEncoder encoder = backend.encoder;
                                LogBatch requestBody = request.body;
                                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(gZIPOutputStream);
                                JsonEncoderConfig encoderConfig = encoder.config;
                                // The context takes its object and value encoders, fallback
                                // encoder and null-skipping flag from the backend encoder's
                                // config. It writes into a buffered writer layered over the gzip
                                // stream.
                                JsonEncoderContext jsonContext = new JsonEncoderContext(new BufferedWriter(outputStreamWriter), encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
                                jsonContext.add(requestBody);
                                jsonContext.end();
                                // Flushing pushes characters still held in the buffered writer and
                                // the stream writer into the gzip stream; closing only the gzip
                                // stream below would drop them.
                                jsonContext.writer.flush();
                            } catch (Throwable th) {
                                // Follows the try-with-resources pattern: a failure while closing
                                // is attached as suppressed, so the original error is the one that
                                // propagates.
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                            gZIPOutputStream.close();
                        } catch (Throwable th3) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th4) {
                                    th3.addSuppressed(th4);
                                }
                            }
                            throw th3;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException connectError) {
                        Log.e(Logging.getTag("CctTransportBackend"), "Couldn't open connection, returning with 500", connectError);
                        return new TransportBackend.Response(500, null, 0L);
                    } catch (IOException | EncodingException encodeError) {
                        Log.e(Logging.getTag("CctTransportBackend"), "Couldn't encode request, returning with 400", encodeError);
                        return new TransportBackend.Response(400, null, 0L);
                    }
                    // Reading the status is outside the catch above, so a failure here propagates
                    // unchecked through sneakyThrow.
                    int responseCode = httpURLConnection.getResponseCode();
                    String statusMessage = "Status Code: " + responseCode;
                    String tag = Logging.getTag("CctTransportBackend");
                    Log.i(tag, statusMessage);
                    Log.i(tag, "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    Log.i(tag, "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // For a redirect, the Location header is returned as the new target, with zero
                    // wait.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new TransportBackend.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    } else if (responseCode != 200) {
                        return new TransportBackend.Response(responseCode, null, 0L);
                    } else {
                        InputStream inputStream = httpURLConnection.getInputStream();
                        TransportBackend.Response response;
                        try {
                            // The body is decompressed only when the server declares gzip;
                            // otherwise it is read as-is.
                            InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                            try {
                                // Only nextRequestWaitMillis is kept from the parsed reply. For
                                // example, a reply carrying 60000 yields Response(200, null,
                                // 60000).
                                long nextRequestMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(gZIPInputStream))).nextRequestWaitMillis;
                                response = new TransportBackend.Response(responseCode, null, nextRequestMillis);
                            } catch (Throwable th) {
                                if (gZIPInputStream != null) {
                                    try {
                                        gZIPInputStream.close();
                                    } catch (Throwable th2) {
                                        th.addSuppressed(th2);
                                    }
                                }
                                throw th;
                            }
                            if (gZIPInputStream != null) {
                                gZIPInputStream.close();
                            }
                        } catch (Throwable th3) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable th4) {
                                    th3.addSuppressed(th4);
                                }
                            }
                            throw th3;
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return response;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked ones, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // An instance whose data is not a Function1, such as a kind 1 instance, throws
        // ClassCastException here.
        Function1 callback = (Function1) this.data;
        int defaultIndex = ContentFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter("$tmp0", callback);
        // The observed value, possibly null, is forwarded unchanged.
        callback.invoke(obj);
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable passes through untouched. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }
}
