/*
 * Maps exception classes to integer codes and finds the code for a throwable. An exact class match
 * is tried first, then the most specific registered superclass, and then the same search on each
 * cause in the chain.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ErrorCodeMapper {
    public final Map<Class<? extends Throwable>, Integer> errorCodes = new HashMap<>();

    /**
     * Returns this so that registrations can be chained; registering the same class again replaces
     * its code.
     */
    public ErrorCodeMapper register(Class<? extends Throwable> cls, int code) {
        this.errorCodes.put(cls, Integer.valueOf(code));
        return this;
    }

    public Integer findCode(Throwable th) {
        Class<?> cls = th.getClass();
        Integer exact = this.errorCodes.get(cls);
        if (exact != null) {
            return exact;
        }
        Class<?> candidate = null;
        for (Map.Entry<Class<? extends Throwable>, Integer> entry : this.errorCodes.entrySet()) {
            Class<?> errorClass = entry.getKey();
            // Keeps the narrowest match, since a new entry replaces the candidate only if it is
            // the same class or a subclass. Example: with IOException and Exception registered, a
            // FileNotFoundException gets the IOException code whatever the map order.
            if (errorClass.isAssignableFrom(cls) && (candidate == null || candidate.isAssignableFrom(errorClass))) {
                candidate = errorClass;
                exact = entry.getValue();
            }
        }
        return exact;
    }

    public Integer findCodeInChain(Throwable th) {
        Throwable displayException = th;
        int maxChainLength = 20;
        do {
            Integer code = findCode(displayException);
            if (code != null) {
                return code;
            }
            // The walk stops after 20 throwables, on a null cause, or when the chain returns to
            // th; a miss is logged and returns null.
            displayException = displayException.getCause();
            maxChainLength--;
            if (maxChainLength <= 0) {
                break;
            }
        } while (displayException != th && displayException != null);
        Log.d("EventBus", "No specific message resource ID found for " + th);
        return null;
    }
}
