/*
 * Stateless shared ObjIntConsumer that casts its target to IndexTarget and applies the index to
 * it; a target of any other type throws ClassCastException.
 */
package unnamed;

import java.util.function.ObjIntConsumer;

public final class IntConsumerHolder implements ObjIntConsumer {
    public static final IntConsumerHolder INSTANCE = new IntConsumerHolder();

    @Override
    public final void accept(Object target, int index) {
        ((IndexTarget) target).apply(index);
    }
}
