/*
 * Exercises TaskFunction in two roles: kind 0 groups cursor rows into metadata sets, and kind 1
 * posts a log batch to a local HTTP server and turns the reply into a TransportBackend.Response.
 * The server records the API key header and the gunzipped body in received, then answers by path
 * with a redirect, a 500 carrying a non-JSON body, or a gzipped JSON body. A new server comes with
 * each test instance through the field initializer, and stopServer shuts it after each test.
 */
package app.content.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.sun.net.httpserver.HttpServer;

import encoding.JsonDataEncoder;
import encoding.JsonEncoderConfig;
import encoding.JsonEncoderContext;
import encoding.ObjectEncoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import transport.EventStore;
import transport.LogBatch;
import transport.TransportBackend;

@RunWith(RobolectricTestRunner.class)
public class TaskFunctionTest {
    private final HttpServer server = startServer();
    /**
     * Each request overwrites both entries, so a request with no key header leaves null in place
     * of an earlier key.
     */
    private final Map<String, String> received = new HashMap<>();

    private HttpServer startServer() {
        try {
            // Port 0 lets the system pick a free port, which post reads back from getAddress.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                received.put("key", exchange.getRequestHeaders().getFirst("X-Goog-Api-Key"));
                // The body is read through GZIPInputStream, so a body that is not gzipped throws
                // here and the test fails.
                received.put("body", new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
                String path = exchange.getRequestURI().getPath();
                if (path.equals("/moved")) {
                    exchange.getResponseHeaders().add("Location", "http://127.0.0.1/elsewhere");
                    // A length of -1 sends no body, so the client gets only the status and
                    // Location.
                    exchange.sendResponseHeaders(302, -1);
                } else if (path.equals("/fail")) {
                    // Length 0 means a body of any length. Its text is not JSON, and the test
                    // expects a wait of 0 rather than a failure.
                    exchange.sendResponseHeaders(500, 0);
                    exchange.getResponseBody().write("not json".getBytes(StandardCharsets.UTF_8));
                } else {
                    ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                    try (OutputStream gzip = new GZIPOutputStream(zipped)) {
                        // The wait is quoted and comes after another field, so the reader has to
                        // skip status and accept a quoted number.
                        gzip.write("{\"status\":\"ok\",\"nextRequestWaitMillis\":\"1234\"}".getBytes(StandardCharsets.UTF_8));
                    }
                    // The expected 1234 can only come out if the reply is unzipped before it is
                    // read as JSON.
                    exchange.getResponseHeaders().add("Content-Encoding", "gzip");
                    // The exact compressed length is declared, so the body goes out with a fixed
                    // Content-Length.
                    exchange.sendResponseHeaders(200, zipped.size());
                    exchange.getResponseBody().write(zipped.toByteArray());
                }
                // Closing the exchange ends the response, so the client's read completes.
                exchange.close();
            });
            server.start();
            return server;
        } catch (java.io.IOException e) {
            // A failure to start turns into an error that fails construction of the test instance.
            throw new AssertionError(e);
        }
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private TransportBackend.Response post(String path, Map<Class<?>, ObjectEncoder<?, ?>> encoders, String key) throws Exception {
        return post(server.getAddress().getPort(), path, encoders, key);
    }

    private TransportBackend.Response post(int port, String path, Map<Class<?>, ObjectEncoder<?, ?>> encoders, String key) throws Exception {
        // No value encoders, no fallback and ignoreNullValues set, so a class missing from
        // encoders cannot be encoded. The read timeout is 5000 ms.
        TransportBackend backend = new TransportBackend(new JsonDataEncoder(new JsonEncoderConfig(encoders, new HashMap<>(), null, true)), 5000);
        // The batch holds a map, a map whose only value is null, a number, a boolean and a null
        // item. The expected body thus covers each branch of JsonEncoderContext.add: the null
        // entry shrinks to {} while the null item stays null.
        LogBatch batch = new LogBatch(Arrays.asList(Collections.singletonMap("source", "themes"),
                Collections.singletonMap("left out", null), 7, true, null));
        URL url = new URL("http://127.0.0.1:" + port + path);
        // Kind 1 with a backend is the posting role. apply takes a Request, and its result is cast
        // to Response.
        return (TransportBackend.Response) new TaskFunction(1, backend).apply(new TransportBackend.Request(url, batch, key));
    }

    private static Map<Class<?>, ObjectEncoder<?, ?>> batchEncoder() {
        Map<Class<?>, ObjectEncoder<?, ?>> encoders = new HashMap<>();
        encoders.put(LogBatch.class, (ObjectEncoder<LogBatch, JsonEncoderContext>) (batch, json) -> {
            // Writes through the shared writer and recurses with add, wrapping the list in an
            // object under logRequest.
            json.writer.beginObject().name("logRequest");
            json.add(batch.logRequests);
            json.writer.endObject();
        });
        return encoders;
    }

    @Test
    public void groupsCursorRowsById() {
        // A null path creates an in-memory database.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE metadata (id INTEGER, key TEXT, value TEXT)");
        // Two rows share id 1, so its set should hold two pairs and id 2's set one.
        db.execSQL("INSERT INTO metadata VALUES (1, 'a', 'x'), (1, 'b', 'y'), (2, 'c', 'z')");
        Map<Long, java.util.Set<EventStore.Metadata>> groups = new HashMap<>();
        // Kind 0 fills groups from the cursor and returns null.
        assertNull(new TaskFunction(0, groups).apply(db.rawQuery("SELECT id, key, value FROM metadata", null)));

        Map<Long, java.util.Set<EventStore.Metadata>> expected = new HashMap<>();
        expected.put(1L, new HashSet<>(Arrays.asList(new EventStore.Metadata("a", "x"), new EventStore.Metadata("b", "y"))));
        expected.put(2L, new HashSet<>(Collections.singletonList(new EventStore.Metadata("c", "z"))));
        // Set comparison ignores row order, and Metadata equality makes the pairs match.
        assertEquals(expected, groups);
    }

    @Test
    public void postsTheBatchAsGzipJsonAndReadsTheWait() throws Exception {
        // The default branch of the server answers this path, so the response should carry 200, no
        // redirect and the parsed wait.
        TransportBackend.Response response = post("/batch", batchEncoder(), "key-1");
        assertEquals(200, response.code);
        assertNull(response.redirect);
        assertEquals(1234L, response.nextRequestMillis);
        assertEquals("key-1", received.get("key"));
        // Compared after gunzip: the null-valued map entry is dropped, while the null list item
        // survives as null.
        assertEquals("{\"logRequest\":[{\"source\":\"themes\"},{},7,true,null]}", received.get("body"));
    }

    @Test
    public void answersRedirectsAndFailuresWithTheirCodes() throws Exception {
        // With a null key the header is never sent, so received holds null for it.
        TransportBackend.Response moved = post("/moved", batchEncoder(), null);
        assertEquals(302, moved.code);
        assertEquals(new URL("http://127.0.0.1/elsewhere"), moved.redirect);
        assertNull(received.get("key"));

        TransportBackend.Response failed = post("/fail", batchEncoder(), null);
        assertEquals(500, failed.code);
        assertEquals(0L, failed.nextRequestMillis);

        // An empty encoder map has nothing for LogBatch, and the expected result is code 400
        // rather than a thrown EncodingException.
        assertEquals(400, post("/batch", new HashMap<>(), null).code);

        int closedPort;
        // Binding and then closing a socket leaves a port with nothing listening. The refused
        // connection is expected to come back as 500.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(500, post(closedPort, "/batch", batchEncoder(), null).code);
    }
}
