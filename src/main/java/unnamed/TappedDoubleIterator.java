/*
 * Wraps a double iterator, passing each value it yields to an action before returning it.
 */
package unnamed;

/** Iterator that hands each value to an action before returning it. */
public class TappedDoubleIterator extends PrimitiveIterators.DoubleIterator {
    private final DoubleAction action;
    private final PrimitiveIterators.DoubleIterator source;

    public TappedDoubleIterator(PrimitiveIterators.DoubleIterator source, DoubleAction action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public double nextDouble() {
        double next = source.nextDouble();
        // The action runs after the source advances; if it throws, that value never reaches the
        // caller.
        action.accept(next);
        return next;
    }
}
