/*
 * Names one event encoding. EventStore holds the one named "proto".
 */
package transport;

/**
 * A named encoding of events.
 */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
