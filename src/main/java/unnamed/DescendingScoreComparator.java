/*
 * Sorts CacheEntry2 objects by their source's score, highest first; compare casts both arguments
 * and delegates to compareScores.
 */
package unnamed;

import java.util.Comparator;

public class DescendingScoreComparator implements Comparator {
    public int compareScores(CacheEntry2 entry1, CacheEntry2 entry2) {

        long startTime = System.currentTimeMillis();
        int result = 0;

        double score1 = entry1.source.getScore();
        double score2 = entry2.source.getScore();

        
        // Swapped arguments reverse the order: scores 3.0 and 5.0 give Double.compare(5.0, 3.0) >
        // 0, so the 3.0 entry sorts after the 5.0 one.
        result = Double.compare(score2, score1);
        
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382160678L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    
    @Override
    public int compare(Object o1, Object o2) {

        long startTime = System.currentTimeMillis();
        // Arguments that are not CacheEntry2 throw ClassCastException here.
        int result = compareScores((CacheEntry2) o1, (CacheEntry2) o2);
        
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382160678L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }
}
