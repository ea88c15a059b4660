/*
 * CachedProvider wraps one so that its a() runs once.
 */
package providers;

/**
 * Provides a value when asked.
 */
public interface Provider {
    Object a();
}
