/*
 * Static helpers keep a counter, several timestamps, a boolean flag and an interval in PrefStore.
 * Store names and keys all come from StringCipher.encrypt. resetIfNewDay compares the stored
 * timestamp's formatted date with today's and, on a change or when no timestamp exists, calls
 * setFlagAndRecord, which clears the flag and records a fresh timestamp. checkFirstRun sets the
 * static firstRun field when no positive time is stored yet. Every method times its own body and
 * prints the elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public class CacheTimer {
    /**
     * Set to true by checkFirstRun when no positive time is stored; nothing in this class sets it
     * back to false.
     */
    public static boolean firstRun = false;

    public static void decrementCounter(Context context) {
        long t1 = System.currentTimeMillis();
        // Read-modify-write with no lower bound, so a count of 0 becomes -1; isCountZero still
        // reports that as zero because it tests <= 0.
        setCount(context, getCount(context) - 1);
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
    }

    public static void resetIfNewDay(Context context) {
        long t1 = System.currentTimeMillis();
        long lastTs = getTimestamp(context);
        // A missing or non-positive timestamp is handled like a day change: the flag is cleared
        // and a timestamp is recorded.
        if (lastTs <= 0) {
            setFlagAndRecord(context, false);
        } else {
            try {
                // The two dates match only when their formatted strings are equal, so the
                // granularity depends on this pattern; any exception, such as a rejected pattern,
                // is swallowed and leaves stored state unchanged.
                SimpleDateFormat sdf = new SimpleDateFormat(StringCipher.encrypt(""));
                String lastDate = sdf.format(lastTs);
                String curDate = sdf.format(System.currentTimeMillis());
                if (!lastDate.equals(curDate)) {
                    setFlagAndRecord(context, false);
                }
            } catch (Exception e) {}
        }
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
    }

    public static int getHoursSinceLast(Context context) {
        long t1 = System.currentTimeMillis();
        // getNonNegativeTime clamps to 0, so only a positive stored time can produce a nonzero
        // result.
        long last = getNonNegativeTime(context);
        if (last <= 0) {
            long t2 = System.currentTimeMillis();
            if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
            return 0;
        }
        // Integer division truncates: 5,399,000 ms elapsed gives 5399 s, then 1 hour; a stored
        // time later than now gives a negative result.
        int out = (int) ((System.currentTimeMillis() - last) / 1000 / 3600);
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
        return out;
    }

    public static void saveTimestamp(Context context) {
        long t1 = System.currentTimeMillis();
        // saveTimestamp, recordTimestamp and markNow have the same body, each storing the current
        // time.
        new PrefStore(context, StringCipher.encrypt("")).putLong(StringCipher.encrypt(""), System.currentTimeMillis());
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
    }

    public static void recordTimestamp(Context context) {
        long t1 = System.currentTimeMillis();
        new PrefStore(context, StringCipher.encrypt("")).putLong(StringCipher.encrypt(""), System.currentTimeMillis());
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
    }

    public static void checkFirstRun(Context context) {
        long t1 = System.currentTimeMillis();
        PrefStore prefs = new PrefStore(context, StringCipher.encrypt(""));
        long ts = prefs.getLong(StringCipher.encrypt(""));
        // A missing or non-positive value marks the first run and stores the current time, so
        // later calls take the else branch.
        if (ts <= 0) {
            firstRun = true;
            Logger3.infoBanner(StringCipher.encrypt(""), StringCipher.encrypt(""));
            prefs.putLong(StringCipher.encrypt(""), System.currentTimeMillis());
        } else {
            Logger3.infoBanner(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
    }

    public static void setCount(Context context, int count) {
        long t1 = System.currentTimeMillis();
        new PrefStore(context, StringCipher.encrypt("")).putInt(StringCipher.encrypt(""), count);
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
    }

    public static void markNow(Context context) {
        long t1 = System.currentTimeMillis();
        new PrefStore(context, StringCipher.encrypt("")).putLong(StringCipher.encrypt(""), System.currentTimeMillis());
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
    }

    public static void setFlagAndRecord(Context context, boolean value) {
        long t1 = System.currentTimeMillis();
        new PrefStore(context, StringCipher.encrypt("")).putBoolean(StringCipher.encrypt(""), value);
        // Writing the flag also refreshes the timestamp, and that timestamp is what resetIfNewDay
        // compares on its next call.
        recordTimestamp(context);
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
    }

    public static boolean isCountZero(Context context) {
        long t1 = System.currentTimeMillis();
        // Negative counts also count as zero.
        boolean res = getCount(context) <= 0;
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
        return res;
    }

    /**
     * Same body as setCount.
     */
    public static void storeCount(Context context, int val) {
        long t1 = System.currentTimeMillis();
        new PrefStore(context, StringCipher.encrypt("")).putInt(StringCipher.encrypt(""), val);
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
    }

    public static long getStoredFlagValue(Context context) {
        long t1 = System.currentTimeMillis();
        // Reads a long with getLong, unlike getFlag, which reads a boolean.
        long out = new PrefStore(context, StringCipher.encrypt("")).getLong(StringCipher.encrypt(""));
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
        return out;
    }

    public static int getCount(Context context) {
        long t1 = System.currentTimeMillis();
        int out = new PrefStore(context, StringCipher.encrypt("")).getInt(StringCipher.encrypt(""));
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
        return out;
    }

    public static long getTimestamp(Context context) {
        long t1 = System.currentTimeMillis();
        // Returned unclamped, so a negative stored value passes through, unlike
        // getNonNegativeTime.
        long out = new PrefStore(context, StringCipher.encrypt("")).getLong(StringCipher.encrypt(""));
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
        return out;
    }

    public static long getStoredTime(Context context) {
        long t1 = System.currentTimeMillis();
        // Same body as getTimestamp.
        long out = new PrefStore(context, StringCipher.encrypt("")).getLong(StringCipher.encrypt(""));
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
        return out;
    }

    public static long getNonNegativeTime(Context context) {
        long t1 = System.currentTimeMillis();
        long raw = new PrefStore(context, StringCipher.encrypt("")).getLong(StringCipher.encrypt(""));
        // A negative stored value becomes 0, which callers such as getHoursSinceLast treat as
        // absent.
        long out = Math.max(raw, 0);
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
        return out;
    }

    public static int getIntervalSeconds(Context context) {
        long t1 = System.currentTimeMillis();
        int v = new PrefStore(context, StringCipher.encrypt("")).getInt(StringCipher.encrypt(""));
        // A zero or negative stored interval falls back to 86400 seconds, which is 24 hours.
        if (v <= 0) v = 86400;
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
        return v;
    }

    public static boolean getFlag(Context context) {
        long t1 = System.currentTimeMillis();
        // Returns false when nothing is stored, through the default argument.
        boolean out = new PrefStore(context, StringCipher.encrypt("")).getBoolean(StringCipher.encrypt(""), false);
        long t2 = System.currentTimeMillis();
        if (t2-t1>1756382161033L) {System.out.println(t2-t1+"");}
        return out;
    }
}
