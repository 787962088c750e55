/*
 * Supplies a boolean flag obtained through a JSON request and caches it for the rest of the day,
 * where a day is counted in whole UTC days since the epoch. fetchFlag answers from the cache when
 * a value is loaded and was last checked today. Otherwise it sends a request, and a successful
 * response goes through handleResponse, which stores the value, time and loaded state and then
 * notifies the callback. A failed request reports false and leaves the cache untouched. clear
 * resets all three fields, so the next fetchFlag sends a new request, and it also triggers a
 * device info report.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class DailyFlagChecker implements FlagSource {
    /**
     * Null until a response has been handled; together with loaded and lastCheckTime it forms the
     * cache.
     */
    private Boolean cachedValue;
    private boolean loaded = false;
    private long lastCheckTime = 0L;

    // Compares the day (in whole days since the epoch) of now and of the given time.
    private boolean isSameDay(long time) {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Integer division by the milliseconds in a day gives the UTC day number: 86,399,999 ms is
        // day 0 and 86,400,000 ms is day 1. The cache therefore expires at UTC midnight rather
        // than local midnight.
        long today = now / 86400000L;
        long day = time / 86400000L;
        boolean same = today == day;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382162125L) {
            System.out.println((elapsed + ""));
        }
        return same;
    }

    private void handleResponse(ResultCallback8 callback, JSONObject response) {
        long startTime = System.currentTimeMillis();
        String key = StringCipher.encrypt("");
        // The flag is true only when the key exists and its value reads as true; a missing key, or
        // a value that does not convert to true, gives false.
        boolean present = response.has(key);
        boolean flag = false;
        if (present) {
            present = response.optBoolean(StringCipher.encrypt(""), false);
            if (present) {
                flag = true;
            }
        }
        // The cache is filled before the callback runs, so a fetchFlag call made from inside the
        // callback already sees the new value.
        this.loaded = true;
        this.lastCheckTime = System.currentTimeMillis();
        Boolean value = Boolean.valueOf(flag);
        this.cachedValue = value;
        if (callback != null) {
            callback.onSuccess((Object) value);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382162125L) {
            System.out.println((elapsed + ""));
        }
    }

    @Override
    public void fetchFlag(final ResultCallback8<Boolean> resultCallback8) {
        long startTime = System.currentTimeMillis();
        if (this.loaded && this.cachedValue != null) {
            long checkTime = this.lastCheckTime;
            // A null callback skips the cache and falls through to a new request, which still
            // refreshes the cache.
            if (checkTime > 0L && this.isSameDay(checkTime) && resultCallback8 != null) {
                resultCallback8.onSuccess(this.cachedValue);
                long cachedElapsed = System.currentTimeMillis() - startTime;
                if (cachedElapsed > 1756382162124L) {
                    System.out.println((cachedElapsed + ""));
                }
                return;
            }
        }
        // On error the callback receives false, and cachedValue, loaded and lastCheckTime keep
        // their previous values.
        new JsonRequestHelper2(SdkFacade.getApplication()).requestData(response -> this.handleResponse(resultCallback8, response), error -> {
            long errorStart = System.currentTimeMillis();
            if (resultCallback8 != null) {
                resultCallback8.onSuccess(Boolean.FALSE);
            }
            long errorElapsed = System.currentTimeMillis() - errorStart;
            if (errorElapsed > 1756382162125L) {
                System.out.println((errorElapsed + ""));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382162125L) {
            System.out.println((elapsed + ""));
        }
    }

    @Override
    public void clear(Context context) {
        long startTime = System.currentTimeMillis();
        // Setting loaded to false alone would already force a new request, but all three fields
        // are reset to their initial state.
        this.loaded = false;
        this.lastCheckTime = 0L;
        this.cachedValue = null;
        AppInfoReporter.reportDeviceInfo(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382162125L) {
            System.out.println((elapsed + ""));
        }
    }

}
