package unnamed;

/**
 * An endless iterator that takes its values from a {@link CountSource}.
 */
public class CountSourceIterator extends PrimitiveIterators.IntIterator2
{
    private final CountSource source;

    public CountSourceIterator(CountSource source) {
        this.source = source;
    }

    /**
     * The iteration is endless: hasNext is always true, so callers must decide themselves when to
     * stop.
     */
    @Override
    public int nextInt() {
        return this.source.nextValue();
    }

    @Override
    public boolean hasNext() {
        // The source never runs out.
        return true;
    }

}
