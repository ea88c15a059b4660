package app.notify;

import runtime.Intrinsics;

public final class PayloadExtractor extends y7.j_2 implements x7.l_2 {

    public static final PayloadExtractor instance = new PayloadExtractor();

    /**
     * Maps a node to its next link, with one shared instance.
     */
    @Override
    public final Object j(Object obj) {
        Node node = (Node) obj;
        Intrinsics.checkNotNullParameter("it", node);
        return node.next;
    }

    public PayloadExtractor() {
        super(1);
    }
}
