/*
 * Counts ads whose loader reports state 4 or 6, keeping a running total in an MMKV store so the
 * total survives restarts. Each counted load raises the total under a write lock, logs the ad pool
 * name and the new total, passes the total as a string to the callback given to load, and then
 * writes it back to the store.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdLoadCounter implements AdLoadStrategy {
    private static final String LOG_TAG = StringCipher.encrypt("");
    private static final String KEY_STATE = StringCipher.encrypt("");
    private static final String KEY_COUNT = StringCipher.encrypt("");
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    private final MMKV store = MMKVProvider.getMMKV(StringCipher.encrypt(""));

    /**
     * Starts from the value held in the store, or 0 when nothing has been saved yet.
     */
    private int count = store.getInt(StringCipher.encrypt(""), 0);

    @Override
    public int getLoaderType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always reports loader type 5, whatever state any loader is in.
        long loaderType = 5;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160998L) System.out.println(elapsed + "");
        return (int) loaderType;
    }

    @Override
    public void load(AdLoader loader, Callback2 callback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160998L) System.out.println(elapsed + "");
            return;
        }
        int state = loader.getState();
        // Any other state, like the null loader above, leaves the count unchanged and never calls
        // the callback.
        if (state == 6 || state == 4) {
            cacheLock.writeLock().lock();
            try {
                // Worked example: with a stored total of 3 and a loader in state 4, count becomes
                // 4, the callback receives "4" and 4 is saved.
                count++;
                String adPoolName = loader.getAdPoolName();
                Logger3.debug(LOG_TAG, StringCipher.encrypt("")
                        + adPoolName);
                Logger3.debug(LOG_TAG,
                        StringCipher.encrypt("")
                                + count);
                // The callback runs while the write lock is held and before the new total is
                // saved, so it must be non-null whenever the state matches.
                callback.onResult(String.valueOf(count));
                store.encode(KEY_COUNT, count);
            } finally {
                cacheLock.writeLock().unlock();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160998L) System.out.println(elapsed + "");
    }

    @Override
    public void setCallback(Callback2 callback) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160998L) System.out.println(elapsed + "");
    }
}
