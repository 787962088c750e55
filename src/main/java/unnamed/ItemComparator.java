/*
 * Orders AdCacheItem objects by their score field, passing the two scores to the inherited
 * compareScores and short-circuiting when both arguments are the same instance.
 */
package unnamed;

import java.util.Comparator;

public class ItemComparator extends ComparatorBase implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        long beaconT = System.currentTimeMillis();
        // The raw Comparator casts both arguments, so anything other than an AdCacheItem throws
        // ClassCastException.
        int result = compareItems((AdCacheItem) o1, (AdCacheItem) o2);
        if (System.currentTimeMillis() - beaconT > 1756382160669l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }

    public int compareItems(AdCacheItem o1, AdCacheItem o2) {
        long beaconT = System.currentTimeMillis();
        // Both scores are read first, so a null argument throws NullPointerException before any
        // other check.
        double score1 = o1.score;
        double score2 = o2.score;
        // The same instance compares equal without consulting compareScores.
        if (o1 == o2) {
            if (System.currentTimeMillis() - beaconT > 1756382160669l) {
                System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
            }
            return 0;
        }

        int result = compareScores(score1, score2);
        if (System.currentTimeMillis() - beaconT > 1756382160669l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }
}
