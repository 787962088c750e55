/*
 * Keeps two process-wide membership sets, one of strings and one of ints, that callers can add to
 * and query but never clear or remove from. Every method synchronizes on the set it touches, so
 * string operations and int operations take separate locks and do not block each other.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ThreadSafeSets {
    /**
     * Guarded by its own monitor; any new access must also happen inside synchronized (stringSet).
     */
    private static final Set<String> stringSet = new HashSet<>();
    private static final Set<Integer> intSet = new HashSet<>();

    public static boolean containsString(String key) {
        long startTime = System.currentTimeMillis();
        synchronized (stringSet) {
            boolean contains = stringSet.contains(key);
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1756382160693L){System.out.println((endTime - startTime) + "ms)");}
            return contains;
        }
    }

    public static void addString(String key) {
        long startTime = System.currentTimeMillis();
        synchronized (stringSet) {
            // Adding a key that is already present leaves the set unchanged, and a null key is
            // stored like any other because HashSet permits one null element.
            stringSet.add(key);
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1756382160693L){System.out.println((endTime - startTime) + "ms)");}
        }
    }

    public static boolean containsInt(int key) {
        long startTime = System.currentTimeMillis();
        synchronized (intSet) {
            // The int is boxed to Integer for the lookup, and equality follows Integer.equals, so
            // the same numeric value always matches regardless of which boxed instance was stored.
            boolean contains = intSet.contains(key);
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1756382160693L){System.out.println((endTime - startTime) + "ms)");}
            return contains;
        }
    }

    public static void addInt(int key) {
        long startTime = System.currentTimeMillis();
        synchronized (intSet) {
            intSet.add(key);
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1756382160693L){System.out.println((endTime - startTime) + "ms)");}
        }
    }
}
