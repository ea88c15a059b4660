/*
 * Only holds its configuration. TaskFunctionTest builds one for each backend it posts through.
 */
package encoding;

/**
 * Encodes values as JSON with its configuration.
 */
public final class JsonDataEncoder {
    public final JsonEncoderConfig config;

    public JsonDataEncoder(JsonEncoderConfig config) {
        this.config = config;
    }
}
