package g6;

/**
 * A provider asked once: its value is remembered for every later call.
 */
public final class q_2 implements t_2 {
    private t_2 provider;
    private Object value;

    public q_2(t_2 provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object a() {
        if (provider != null) {
            value = provider.a();
            provider = null;
        }
        return value;
    }
}
