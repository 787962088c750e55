/*
 * Keeps a running count and revenue total for ad impressions, stored as fastjson text in MMKV so
 * it survives restarts. load passes an ad loader's position id and eCPM to trackEcpm, which drops
 * the event when the user's last refresh is over a day old. Otherwise the price goes to
 * TaskRunner, and the BigDecimal it yields reaches accumulate. Under a write lock, accumulate
 * updates the totals, derives a new value and tells the callback when that value changes. It then
 * stores the totals again.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EcpmTracker implements AdLoadStrategy {

    private static final String logKey = StringCipher.encrypt("");
    private static final String statsKey = StringCipher.encrypt("");
    /**
     * Write lock guarding showCount, totalRevenue and lastArpu, since accumulate is reached
     * through a lambda rather than directly from load.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store = MMKVProvider.getMMKV(StringCipher.encrypt(""));
    private int showCount = 0;
    private BigDecimal totalRevenue;
    private BigDecimal lastArpu;

    public EcpmTracker() {
        // A missing or empty stored string leaves the counters at their defaults; the two null
        // checks below then start both totals at zero.
        String raw = store.decodeString(StringCipher.encrypt(""), null);
        if (!TextUtils.isEmpty(raw)) {
            Snapshot snap = JSON.parseObject(raw, Snapshot.class);
            if (snap != null) {
                showCount = snap.showCount;
                totalRevenue = new BigDecimal(snap.ecpm);
                lastArpu = new BigDecimal(snap.arpu);
            }
        }
        if (totalRevenue == null) totalRevenue = new BigDecimal(0);
        if (lastArpu == null) lastArpu = new BigDecimal(0);
    }

    private void trackEcpm(String adId, double price, Callback2 callback) {
        long start = System.currentTimeMillis();
        UserService auth = ModuleRegistry.getModule(UserService.class);
        // With no UserService registered the age check is skipped and the event is still
        // accumulated, but accumulate will then never call the callback.
        if (auth != null) {
            long loginAt = auth.getRefreshTime();
            // nothing is tracked once the last login is more than a day old
            if (System.currentTimeMillis() - loginAt > 86400000L) {
                Logger3.debug(logKey, StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1756382160993L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }
        TaskRunner.getInstance().notifyDecimal(price, rev -> accumulate(adId, auth, callback, rev));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160993L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Must run under the write lock from start to finish, because the counter, the total, the
     * comparison with lastArpu and the save have to agree with one another.
     */
    private void accumulate(String adId, UserService auth, Callback2 callback, BigDecimal rev) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            Logger3.debug(logKey, StringCipher.encrypt("") + adId);
            Logger3.debug(logKey, StringCipher.encrypt("") + rev);
            Logger3.debug(logKey, StringCipher.encrypt("") + showCount);
            Logger3.debug(logKey, StringCipher.encrypt("") + totalRevenue.toString());
            Logger3.debug(logKey, StringCipher.encrypt("") + lastArpu.toString());
            showCount += 1;
            totalRevenue = totalRevenue.add(rev);
            Logger3.debug(logKey, StringCipher.encrypt("") + showCount);
            Logger3.debug(logKey, StringCipher.encrypt("") + totalRevenue.toString());
            // The total times 100, divided by 1000, rounded up to 3 places; a total of 12.5 gives
            // 1250 / 1000 = 1.250, and 0.0001 gives 0.00001 rounded up to 0.001.
            BigDecimal ecpmVal = totalRevenue.multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            Logger3.debug(logKey, StringCipher.encrypt("") + ecpmVal.toString());
            if (auth != null) {
                long loginAt = auth.getRefreshTime();
                // The refresh age is checked again here because it can go past the limit between
                // trackEcpm and this call.
                if (System.currentTimeMillis() - loginAt <= 86400000L) {
                    // compareTo ignores scale, so 1.250 and 1.25 count as equal and the callback
                    // is not called.
                    int cmp = ecpmVal.compareTo(lastArpu);
                    if (cmp != 0) {
                        Logger3.debug(logKey, StringCipher.encrypt(""));
                        if (callback != null) callback.onResult(ecpmVal.toString());
                    }
                } else {
                    Logger3.debug(logKey, StringCipher.encrypt(""));
                }
            }
            Logger3.debug(logKey, StringCipher.encrypt(""));
            // Stored even when no callback fired, so the next event compares against this value.
            lastArpu = ecpmVal;
            String json = Snapshot.toJson(showCount, totalRevenue.toString(), lastArpu.toString());
            store.encode(statsKey, json);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160993L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public int getLoaderType() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160993L) {
            System.out.println(elapsed + "");
        }
        return 10029;
    }

    @Override
    public void load(AdLoader loader, Callback2 callback) {
        long start = System.currentTimeMillis();
        trackEcpm(loader.getPositionId(), loader.getEcpm(), callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160993L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void setCallback(Callback2 callback) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160993L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Shape of the stored record; the JSONField names are the keys written to and read from the
     * stored JSON.
     */
    public static class Snapshot {
        @JSONField(name = "currentAdShowCount")
        public int showCount;
        @JSONField(name = "accumulativeEcpm")
        public String ecpm;
        @JSONField(name = "accumulativeARPU")
        public String arpu;

        private Snapshot() {
        }

        /**
         * Builds a snapshot from the three values and serialises it with fastjson, so accumulate
         * never keeps a Snapshot instance.
         */
        public static String toJson(int cnt, String ecpm, String arpu) {
            long start = System.currentTimeMillis();
            Snapshot snap = new Snapshot();
            snap.showCount = cnt;
            snap.ecpm = ecpm;
            snap.arpu = arpu;
            String json = JSON.toJSONString(snap);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160993L) {
                System.out.println(elapsed + "");
            }
            return json;
        }
    }
}
