/*
 * Orders Instants by epoch second and then by nanoseconds. Two values in the same second count as
 * equal when precision is ignored or when either has zero nanos. Otherwise the finer value is cut
 * down to the coarser one's millisecond or microsecond precision before the nanos are compared.
 */
package unnamed;

import java.time.Instant;
import java.util.Comparator;

public class InstantComparator implements Comparator<Instant> {
    @Override
    public int compare(Instant other, Instant other2) {
        return compareIgnoringPrecision(other, other2, false);
    }

    public int compareIgnoringPrecision(Instant other, Instant other2, boolean ignorePrecision) {
        int cmp = Long.compare(other.getEpochSecond(), other2.getEpochSecond());
        if (cmp != 0) {
            return cmp;
        }
        int nano1 = other.getNano();
        int nano2 = other2.getNano();
        // A zero nano part, meaning a whole second, matches any other value in the same second.
        if (ignorePrecision || nano1 == 0 || nano2 == 0) {
            return 0;
        }
        if (nano1 != nano2) {
            // Truncate the finer value to the precision (millis or micros) of the coarser one
            int mod1 = nano1 % 1000000;
            int mod2 = nano2 % 1000000;
            // Example: nano1 = 5,000,000 is a whole millisecond and nano2 = 5,123,000 is not, so
            // nano2 becomes 5,000,000 and the result is 0. If neither value is a whole
            // millisecond, the same step is tried at microsecond precision. If neither is a whole
            // microsecond either, the raw nanos are compared.
            if (mod1 == 0) {
                nano2 -= mod2;
            } else if (mod2 == 0) {
                nano1 -= mod1;
            } else {
                int mod12 = nano1 % 1000;
                int mod22 = nano2 % 1000;
                if (mod12 == 0) {
                    nano2 -= mod22;
                } else if (mod22 == 0) {
                    nano1 -= mod12;
                }
            }
        }
        return Integer.compare(nano1, nano2);
    }
}
