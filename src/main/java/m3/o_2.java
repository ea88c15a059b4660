package m3;

import java.util.List;

/**
 * A batch of log requests, the body of one post.
 */
public final class o_2 {
    public final List<?> logRequests;

    public o_2(List<?> logRequests) {
        this.logRequests = logRequests;
    }
}
