package app.notify;

public final class PayloadExtractor extends y7.j_2 implements x7.l_2 {

    public static final PayloadExtractor instance = new PayloadExtractor();

    /**
     * Maps a node to its next link, with one shared instance.
     */
    @Override
    public final Object j(Object obj) {
        Node node = (Node) obj;
        y7.i_2.e("it", node);
        return node.next;
    }

    public PayloadExtractor() {
        super(1);
    }
}
