/*
 * A factory for CachedProvider, so callers need not name that class.
 */
package providers;

public final class Providers {
    public static CachedProvider cached(Provider provider) {
        return new CachedProvider(provider);
    }
}
