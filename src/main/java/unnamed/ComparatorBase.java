package unnamed;

/** The base of the ad core's comparators: higher scores come first. */
public abstract class ComparatorBase {
    /** Orders two scores, the higher first. */
    protected int compareScores(double first, double second) {
        return Double.compare(second, first);
    }
}
