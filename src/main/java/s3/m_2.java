package s3;

import java.util.Objects;

public final class m_2 {
    public static final k3.b_2 g = new k3.b_2("proto");

    public interface a_2 {
        Object apply(Object obj);
    }

    /**
     * A metadata pair of an event.
     */
    public static final class b_2 {
        public final String key;
        public final String value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof b_2 && Objects.equals(key, ((b_2) other).key)
                    && Objects.equals(value, ((b_2) other).value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}
