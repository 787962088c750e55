/*
 * Stateless static helpers for empty-text checks, two-decimal formatting, clamping, quiet closing
 * and capped digit display; formatCapped is the only one that calls another, relying on
 * countDigits.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

public class CommonUtils {


    public static boolean isNullOrEmpty(@Nullable CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static String formatFloat(float value) {
        // Locale.CHINESE fixes the decimal separator regardless of the device locale; "%.2f"
        // rounds, so 3.14159f gives "3.14".
        return String.format(Locale.CHINESE, "%.2f", value);
    }

    public static String formatDouble(double value) {
        return String.format(Locale.CHINESE, "%.2f", value);
    }

    @Deprecated
    public static boolean equalsSafe(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Assumes min <= max; if not, a value below min returns min before max is checked.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    public static float clampFloat(float value, float min, float max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    /**
     * A null argument is skipped, and an IOException from close is printed, not thrown.
     */
    public static void closeQuietly(Closeable x) {
        if (x != null) {
            try {
                x.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With capDigit 3, 12345 has 5 digits, so the loop builds "999+"; 42 has 2 digits and prints
     * "42". Zero and negatives count as 0 digits, so they always print unchanged.
     */
    public static String formatCapped(int value, int capDigit) {
        int digitCount = countDigits(value);
        if (digitCount > capDigit) {
            StringBuilder res = new StringBuilder();
            for (int i = 1; i <= capDigit; i++) {
                res.append("9");
            }
            res.append("+");
            return res.toString();
        } else {
            return String.valueOf(value);
        }
    }

    public static int countDigits(long value) {
        // floor(log10(value)) + 1: 999 gives 2.99... + 1, truncated to 3, and 1000 gives 4;
        // non-positive values return 0.
        if (value <= 0) return 0;
        double log = Math.log10(value);
        return (int) (log + 1);
    }

    public static int countDigits(int value) {
        if (value <= 0) return 0;
        double log = Math.log10(value);
        return (int) (log + 1);
    }

}
