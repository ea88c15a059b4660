/*
 * Holds what a sender needs to post log batches: the JSON encoder for bodies and the read timeout.
 * The nested Request and Response values travel to and from the sender, and TaskFunctionTest
 * drives them through TaskFunction.
 */
package transport;

import java.net.URL;

import encoding.JsonDataEncoder;

/**
 * The backend that log batches are posted to: the JSON encoder of their bodies and the read
 * timeout in milliseconds.
 */
public final class TransportBackend {
    public final JsonDataEncoder encoder;
    public final int readTimeout;

    public TransportBackend(JsonDataEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }

    /**
     * A request: the URL, the body and the API key, or null for none.
     */
    public static final class Request {
        public final URL url;
        public final LogBatch body;
        public final String apiKey;

        public Request(URL url, LogBatch body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    /**
     * A response: the status code, the URL a redirect leads to, and the milliseconds to wait
     * before the next request.
     */
    public static final class Response {
        /**
         * In the tests, 400 comes back for a batch with no encoder. 500 comes back for a server
         * error or an unreachable port.
         */
        public final int code;
        /**
         * In the tests this is set on the 302 reply and null on a 200.
         */
        public final URL redirect;
        /**
         * Zero when the reply carries no readable wait, as with the test's non-JSON 500 body.
         */
        public final long nextRequestMillis;

        public Response(int code, URL redirect, long nextRequestMillis) {
            this.code = code;
            this.redirect = redirect;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
