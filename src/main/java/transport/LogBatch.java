/*
 * The list is stored by reference. The test's encoder writes it as a JSON array under logRequest.
 */
package transport;

import java.util.List;

/**
 * A batch of log requests, the body of one post.
 */
public final class LogBatch {
    public final List<?> logRequests;

    public LogBatch(List<?> logRequests) {
        this.logRequests = logRequests;
    }
}
