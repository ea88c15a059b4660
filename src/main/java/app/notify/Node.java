/*
 * An immutable singly linked chain, where next is null at the last node.
 */
package app.notify;

/**
 * A link in a chain of nodes.
 */
public final class Node {
    public final Node next;

    public Node(Node next) {
        this.next = next;
    }
}
