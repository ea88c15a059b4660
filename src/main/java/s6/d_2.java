package s6;

/**
 * Encodes values as JSON with its configuration.
 */
public final class d_2 {
    public final e_2 a;

    public d_2(e_2 config) {
        this.a = config;
    }
}
