/*
 * Turns a value tree into JSON by recursing through add. Plain values, collections and maps are
 * written directly. Any other object goes to an encoder chosen by its exact class, which writes
 * back through writer or add.
 */
package encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Writes values as JSON: strings, numbers, booleans, lists and maps itself, any other value through
 * the encoder registered for its class, or the fallback, which write through writer and add().
 */
public final class JsonEncoderContext {
    /**
     * Public so that registered encoders can write names and brackets themselves, as the test's
     * batch encoder does.
     */
    public final JsonWriter writer;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final ObjectEncoder fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonEncoderContext add(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof String) {
            writer.value((String) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection<?>) value) {
                // Items are encoded recursively, so nested lists, maps and objects that need
                // encoders may appear at any depth.
                add(item);
            }
            writer.endArray();
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // With ignoreNullValues set, {a=null, b=1} becomes {"b":1}. Unset, it becomes
                // {"a":null,"b":1}. A null inside a list is still written as null.
                if (entry.getValue() != null || !ignoreNullValues) {
                    // String.valueOf turns a key of 7 into "7" and a null key into "null".
                    writer.name(String.valueOf(entry.getKey()));
                    add(entry.getValue());
                }
            }
            writer.endObject();
        } else {
            // Lookup uses the exact class, so a subclass of a registered class falls through to
            // the fallback.
            Encoder encoder = (Encoder) objectEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = (Encoder) valueEncoders.get(value.getClass());
            }
            if (encoder == null) {
                encoder = fallbackEncoder;
            }
            if (encoder == null) {
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            // The encoder receives this context, so it shares writer and may call add for nested
            // values.
            encoder.encode(value, this);
        }
        return this;
    }

    // Ends the writing: what is buffered goes to the underlying writer.
    public void end() throws IOException {
        writer.flush();
    }
}
