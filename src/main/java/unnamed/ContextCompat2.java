/*
 * On API levels 21 and 22 only, returns the application context instead of the given one; on every
 * other level the argument comes back unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class ContextCompat2 {
    public static Context getSafeContext(Context process) {
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 22) {
            return process.getApplicationContext();
        } else {
            return process;
        }
    }
}
