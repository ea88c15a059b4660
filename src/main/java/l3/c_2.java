package l3;

import java.net.URL;

import encoding.JsonDataEncoder;

import m3.o_2;

/**
 * The backend that log batches are posted to: the JSON encoder of their bodies and the read
 * timeout in milliseconds.
 */
public final class c_2 {
    public final JsonDataEncoder a;
    public final int g;

    public c_2(JsonDataEncoder encoder, int readTimeout) {
        this.a = encoder;
        this.g = readTimeout;
    }

    /**
     * A request: the URL, the body and the API key, or null for none.
     */
    public static final class a_2 {
        public final URL a;
        public final o_2 b;
        public final String c;

        public a_2(URL url, o_2 body, String key) {
            this.a = url;
            this.b = body;
            this.c = key;
        }
    }

    /**
     * A response: the status code, the URL a redirect leads to, and the milliseconds to wait
     * before the next request.
     */
    public static final class b_2 {
        public final int a;
        public final URL b;
        public final long c;

        public b_2(int code, URL redirect, long nextRequestMillis) {
            this.a = code;
            this.b = redirect;
            this.c = nextRequestMillis;
        }
    }
}
