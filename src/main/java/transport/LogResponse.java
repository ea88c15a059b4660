/*
 * Reads a JSON object only as far as its first nextRequestWaitMillis field, skipping every field
 * before it.
 */
package transport;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * The backend's answer to a batch: the milliseconds to wait before the next request.
 */
public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse fromJson(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        json.beginObject();
        while (json.hasNext()) {
            // Fields after the match are never read. nextLong also accepts a quoted number, so
            // "1234" gives 1234.
            if (json.nextName().equals("nextRequestWaitMillis")) {
                return new LogResponse(json.nextLong());
            }
            json.skipValue();
        }
        // An object without the field, empty ones included, ends here. Input that is not an object
        // fails earlier, in beginObject.
        throw new IOException("Response has no nextRequestWaitMillis");
    }
}
