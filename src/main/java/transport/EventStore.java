/*
 * Groups shared pieces of the event store: the proto encoding, the cursor-reading function type,
 * and the Metadata pair that TaskFunctionTest collects into sets.
 */
package transport;

import java.util.Objects;

public final class EventStore {
    public static final Encoding PROTO_ENCODING = new Encoding("proto");

    /**
     * Reads what it needs from a cursor over the store.
     */
    public interface CursorFunction {
        Object apply(Object obj);
    }

    /**
     * A metadata pair of an event.
     */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            // equals and hashCode both use key and value and accept nulls. Equal pairs therefore
            // collapse in a HashSet, which the grouping test's set comparison relies on.
            return other instanceof Metadata && Objects.equals(key, ((Metadata) other).key)
                    && Objects.equals(value, ((Metadata) other).value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}
