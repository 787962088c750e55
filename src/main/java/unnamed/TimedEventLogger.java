/*
 * Ad core service whose handleEvent times the empty span between two clock reads and prints it
 * only when it exceeds a fixed millisecond threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class TimedEventLogger implements AdCoreService {
    @Override
    public void handleEvent(Context context, String eventName, JSONObject properties) {
        // Does nothing beyond the timing check.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160525L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
