package unnamed;

/**
 * Takes an index (the target of {@link IntConsumerHolder}).
 */
public interface IndexTarget {
    void apply(int index);
}
