package s6;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import q6.a_2;
import q6.b_2;
import q6.d_2;

/**
 * Writes values as JSON: strings, numbers, booleans, lists and maps itself, any other value through
 * the encoder registered for its class, or the fallback, which write through b and f().
 */
public final class f {
    public final JsonWriter b;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final d_2 fallbackEncoder;
    private final boolean ignoreNullValues;

    public f(Writer writer, Map objectEncoders, Map valueEncoders, d_2 fallbackEncoder, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public f f(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof String) {
            b.value((String) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Collection) {
            b.beginArray();
            for (Object item : (Collection<?>) value) {
                f(item);
            }
            b.endArray();
        } else if (value instanceof Map) {
            b.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null || !ignoreNullValues) {
                    b.name(String.valueOf(entry.getKey()));
                    f(entry.getValue());
                }
            }
            b.endObject();
        } else {
            a_2 encoder = (a_2) objectEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = (a_2) valueEncoders.get(value.getClass());
            }
            if (encoder == null) {
                encoder = fallbackEncoder;
            }
            if (encoder == null) {
                throw new b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            encoder.a(value, this);
        }
        return this;
    }

    // Ends the writing: what is buffered goes to the writer.
    public void h() throws IOException {
        b.flush();
    }
}
