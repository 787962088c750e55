/*
 * Lazily created singleton that keeps counters, timestamps, cached strings and flags in a
 * PrefStore opened over the application from SdkFacade. Almost every method reads or writes one or
 * more entries under keys from StringCipher.encrypt, times its own body with
 * System.currentTimeMillis and prints the elapsed milliseconds only above a fixed constant.
 * recordVisit stamps the time and raises a count read through getStoredCount, accumulateDailyTotal
 * packs a day of year and a running sum into one string, and addToTotal keeps a running long. The
 * remaining-seconds pair uses a literal key instead.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;

public class UsageTracker {
    /**
     * Built on the first getInstance call and reused after that.
     */
    private static UsageTracker instance;
    private static boolean initialized; // unused remnant
    private PrefStore store;

    private UsageTracker() {
        // Opens the store over SdkFacade.getApplication() with a name from StringCipher.encrypt.
        this.store = new PrefStore(SdkFacade.getApplication(), StringCipher.encrypt(""));
    }

    public static UsageTracker getInstance() {
        long l = System.currentTimeMillis();
        if (instance == null) {
            instance = new UsageTracker();
        }
        UsageTracker uc = instance;
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
        return uc;
    }

    /**
     * Writes 0 into two long entries and one int entry, and leaves strings and flags as they are.
     */
    public void reset() {
        long l = System.currentTimeMillis();
        this.store.putLong(StringCipher.encrypt(""), 0L);
        this.store.putInt(StringCipher.encrypt(""), 0);
        this.store.putLong(StringCipher.encrypt(""), 0L);
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
    }

    public boolean isFlagSet() {
        long l = System.currentTimeMillis();
        // Any nonzero long gives true, negative values included.
        boolean b = this.store.getLong(StringCipher.encrypt("")) != 0L;
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
        return b;
    }

    public String getCachedValue() {
        long l = System.currentTimeMillis();
        String val = this.store.getString(StringCipher.encrypt(""));
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
        return val;
    }

    public void invalidate() {
        long l = System.currentTimeMillis();
        // Stores -1, a negative marker rather than 0.
        this.store.putInt(StringCipher.encrypt(""), -1);
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
    }

    public boolean isReady() {
        long l = System.currentTimeMillis();
        // contains is tested first, so a missing entry yields false without relying on
        // getBoolean's default.
        boolean ready = this.store.contains(StringCipher.encrypt(""))
                && this.store.getBoolean(StringCipher.encrypt(""));
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
        return ready;
    }

    public void recordVisit() {
        long l = System.currentTimeMillis();
        // The timestamp is written before the count is read and rewritten, e.g. a stored 4 becomes
        // 5.
        this.store.putLong(StringCipher.encrypt(""), System.currentTimeMillis());
        int c = getStoredCount();
        this.store.putInt(StringCipher.encrypt(""), c + 1);
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
    }

    public void setCount(int i) {
        long l = System.currentTimeMillis();
        this.store.putInt(StringCipher.encrypt(""), i);
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
    }

    /**
     * Stores the three strings, the int and the flag under one key each, in argument order.
     */
    public void saveRecord(String s, String s2, String s3, int i, boolean flag) {
        long l = System.currentTimeMillis();
        this.store.putString(StringCipher.encrypt(""), s);
        this.store.putString(StringCipher.encrypt(""), s2);
        this.store.putString(StringCipher.encrypt(""), s3);
        this.store.putInt(StringCipher.encrypt(""), i);
        this.store.putBoolean(StringCipher.encrypt(""), flag);
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
    }

    public boolean hasCount() {
        long l = System.currentTimeMillis();
        // Only strictly positive values give true; 0 and negative values read as false.
        boolean t = this.store.getInt(StringCipher.encrypt("")) > 0;
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
        return t;
    }

    public boolean hasToken() {
        long l = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and "" alike, so a never-written string reads as false.
        boolean t = !TextUtils.isEmpty(this.store.getString(StringCipher.encrypt("")));
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
        return t;
    }

    public long accumulateDailyTotal(int val) {
        long l = System.currentTimeMillis();
        // The day of year comes from the default Calendar, so the key changes at local midnight.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        String raw = this.store.getString(StringCipher.encrypt(""));
        // With nothing stored, the entry starts as today plus val, and val is returned.
        if (TextUtils.isEmpty(raw)) {
            this.store.putString(StringCipher.encrypt(""), day + StringCipher.encrypt("") + val);
            l = System.currentTimeMillis() - l;
            if (l > 1756382144923L) {
                System.out.println(l + "");
            }
            return val;
        }
        // The stored text is today's day, a separator from StringCipher.encrypt, then the sum.
        String[] parts = raw.split(StringCipher.encrypt(""));
        int dY = day;
        long sum = val;
        // If a parse fails, the stack trace is printed and whatever was not parsed keeps its
        // default: today for dY, val for sum.
        try {
            dY = Integer.parseInt(parts[0]);
            sum = Long.parseLong(parts[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a matching day adds val, e.g. stored day 40 with sum 100 and val 5 gives 105 on day
        // 40; on day 41 the parsed 100 is rewritten under day 41 without val.
        if (day == dY) {
            sum += val;
        }
        this.store.putString(StringCipher.encrypt(""), day + StringCipher.encrypt("") + sum);
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
        return sum;
    }

    public long addToTotal(int add) {
        long l = System.currentTimeMillis();
        // Read, add and write; the int add widens to long before the store.
        long latestValue = this.store.getLong(StringCipher.encrypt("")) + add;
        this.store.putLong(StringCipher.encrypt(""), latestValue);
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
        return latestValue;
    }

    public int getCount() {
        long l = System.currentTimeMillis();
        int count = this.store.getInt(StringCipher.encrypt(""));
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
        return count;
    }

    public void clearAll() {
        long l = System.currentTimeMillis();
        // Blanks three strings, sets an int to -1 and a long to 0, then removes one entry
        // outright.
        this.store.putString(StringCipher.encrypt(""), "");
        this.store.putInt(StringCipher.encrypt(""), -1);
        this.store.putString(StringCipher.encrypt(""), "");
        this.store.putString(StringCipher.encrypt(""), "");
        this.store.putLong(StringCipher.encrypt(""), 0L);
        this.store.remove(StringCipher.encrypt(""));
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
    }

    public String getCachedText() {
        long l = System.currentTimeMillis();
        String val = this.store.getString(StringCipher.encrypt(""));
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
        return val;
    }

    public String getCachedLabel() {
        long l = System.currentTimeMillis();
        String val = this.store.getString(StringCipher.encrypt(""));
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
        return val;
    }

    public int getStoredCount() {
        long l = System.currentTimeMillis();
        int count = this.store.getInt(StringCipher.encrypt(""));
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
        return count;
    }

    public boolean hasTimestamp() {
        long l = System.currentTimeMillis();
        // Only a positive long gives true, so 0 reads as no timestamp.
        boolean t = this.store.getLong(StringCipher.encrypt("")) > 0L;
        l = System.currentTimeMillis() - l;
        if (l > 1756382144923L) {
            System.out.println(l + "");
        }
        return t;
    }

    /**
     * Ten key strings built through StringCipher.encrypt when the class loads; only KEY_10 is
     * visible outside.
     */
    public static final class Keys {
        private static final String KEY_1 = StringCipher.encrypt("");
        private static final String KEY_2 = StringCipher.encrypt("");
        private static final String KEY_3 = StringCipher.encrypt("");
        private static final String KEY_4 = StringCipher.encrypt("");
        private static final String KEY_5 = StringCipher.encrypt("");
        private static final String KEY_6 = StringCipher.encrypt("");
        private static final String KEY_7 = StringCipher.encrypt("");
        private static final String KEY_8 = StringCipher.encrypt("");
        private static final String KEY_9 = StringCipher.encrypt("");
        public static final String KEY_10 = StringCipher.encrypt("");

        /**
         * Private, so Keys is never instantiated.
         */
        private Keys() {
        }
    }

    /**
     * A literal key, not built by StringCipher.encrypt like the other keys.
     */
    private static final String KEY_REMAINING_SECONDS = "anti_addiction_remaining_seconds";

    public void saveRemainingSeconds(int seconds) {
        // Written without the timing wrapper the other methods use.
        this.store.putInt(KEY_REMAINING_SECONDS, seconds);
    }

    public int getRemainingSeconds() {
        return this.store.getInt(KEY_REMAINING_SECONDS);
    }
}
