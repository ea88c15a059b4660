package m3;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * The backend's answer to a batch: a is the milliseconds to wait before the next request.
 */
public final class s_2 {
    public final long a;

    public s_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }

    public static s_2 a(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        json.beginObject();
        while (json.hasNext()) {
            if (json.nextName().equals("nextRequestWaitMillis")) {
                return new s_2(json.nextLong());
            }
            json.skipValue();
        }
        throw new IOException("Response has no nextRequestWaitMillis");
    }
}
