/*
 * Converts between dp and px using the system display density, read once when the class loads. The
 * density stays at 1.0 if Resources.getSystem() returns null.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtils {
    /**
     * At the default of 1.0, both conversions only round the input to the nearest integer.
     */
    private static float density = 1.0f;


    static {
        if (Resources.getSystem() != null) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
    }

    /***
     * dp转px
     */
    public static int dpToPx(float dpValue) {
        long start = System.currentTimeMillis();
        // Adding 0.5 before the int cast rounds half up for positive values, e.g. 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        int ret = (int) (dpValue * density + 0.5f);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1756382146773L) {
            System.out.println(time + "ms)");
        }
        return ret;
    }


    /***
     * px转dp
     */
    public static int pxToDp(float pxValue) {
        long start = System.currentTimeMillis();
        // Same rounding in reverse, e.g. 28px at density 2.75 gives 10.18 + 0.5, which truncates
        // to 10.
        int ret = (int) (pxValue / density + 0.5f);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1756382146773L) {
            System.out.println(time + "ms)");
        }
        return ret;
    }
}
