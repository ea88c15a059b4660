/*
 * A single shared one-argument function that returns a Node's next field, rejecting a null
 * argument before reading it.
 */
package app.notify;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import runtime.Intrinsics;

public final class PayloadExtractor extends Lambda implements Function1 {

    public static final PayloadExtractor instance = new PayloadExtractor();

    @Override
    public final Object invoke(Object obj) {
        Node node = (Node) obj;
        Intrinsics.checkNotNullParameter("it", node);
        return node.next;
    }

    public PayloadExtractor() {
        super(1);
    }
}
