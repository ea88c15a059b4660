/*
 * The first a() call asks the wrapped provider and then drops it, so even a null result is kept
 * and never asked for again. synchronized lets concurrent first calls make only one request.
 */
package providers;

/**
 * A provider asked once: its value is remembered for every later call.
 */
public final class CachedProvider implements Provider {
    private Provider provider;
    private Object value;

    public CachedProvider(Provider provider) {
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
