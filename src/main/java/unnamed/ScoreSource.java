package unnamed;

/**
 * What a {@link CacheEntry2} was made from: it has a score to rank it by.
 */
public interface ScoreSource {
    double getScore();
}
