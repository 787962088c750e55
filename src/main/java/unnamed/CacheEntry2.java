package unnamed;

/**
 * An entry ranked by the score of its source ({@link DescendingScoreComparator} puts the highest first).
 */
public class CacheEntry2 {
    public final ScoreSource source;

    public CacheEntry2(ScoreSource source) {
        this.source = source;
    }
}
