/*
 * Untyped in and out, so callers cast the argument and the result themselves.
 */
package transport;

/**
 * Sends a request to the backend and gives its response.
 */
public interface RequestFunction {
    Object apply(Object obj);
}
