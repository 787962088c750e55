/*
 * Tracks daily ad revenue. load takes the eCPM from an AdLoader and converts it to BigDecimal
 * through notifyDecimal; recordRevenue then adds it to a running total while holding a write lock.
 * Show count, accumulated revenue, the last derived value and the last date are loaded from MMKV
 * storage when the singleton is created and written back as JSON after every update. Counters
 * reset when the recorded date is not today. A newly derived value goes to the listener only when
 * isFirstDailyShow holds and the value has changed.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TaskRunner implements AdLoadStrategy {

    private static final String logTag = StringCipher.encrypt("");
    private static final String statsKey = StringCipher.encrypt("");
    private static final String dateKey = StringCipher.encrypt("");
    private static final String cacheKey = StringCipher.encrypt("");

    // ⚙️ Decimal 回调，方便后续处理
    public interface DecimalCallback {
        void onResult(BigDecimal decimal);
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather than its
     * binary expansion. The callback runs synchronously on the caller's thread before this method
     * returns.
     */
    public void notifyDecimal(double value, DecimalCallback callback) {
        long startTime = System.currentTimeMillis();
        callback.onResult(BigDecimal.valueOf(value));
        long endTime = System.currentTimeMillis();
        long durationInMs = endTime - startTime;
        if (durationInMs > 1756382160989L) {
            System.out.println(durationInMs+"");
        }
    }
    // 读写锁，更新统计时持有写锁
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Dates are compared as strings made with this formatter, so its pattern defines what counts
     * as the same day. Every use happens inside recordRevenue while the write lock is held, which
     * matters because SimpleDateFormat keeps mutable state.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringCipher.encrypt(""), Locale.getDefault());
    private final MMKV storage = MMKVProvider.getMMKV(StringCipher.encrypt(""));
    private String lastDate;  // 最近一次记录的日期
    private BigDecimal accumulatedRevenue;  // 累计收益
    private BigDecimal lastEcpm;  // 上一次的 ecpm 值
    private int showCount = 0;  // 记录广告展示数量

    /**
     * Restores persisted totals. When nothing is stored or parsing yields null, the BigDecimal
     * totals fall back to zero and showCount stays 0. lastDate is then left null, so the first
     * recordRevenue call starts a new day.
     */
    private TaskRunner() {
        String json = storage.getString(statsKey, null);
        if (!TextUtils.isEmpty(json)) {
            StatsRecord record = JSON.parseObject(json, StatsRecord.class);
            if (record != null) {
                showCount = record.showCount;
                accumulatedRevenue = new BigDecimal(record.accumulativeArpu);
                lastEcpm=new BigDecimal(record.accumulativeEcpm);
                lastDate = record.cacheDayArpu;
            }
        }
        if (accumulatedRevenue == null) {
            accumulatedRevenue = new BigDecimal(0);
        }
        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }

    // 单例实现
    public static class InstanceHolder {
        /**
         * Class initialisation of the holder, guaranteed once by the JVM, creates a single
         * TaskRunner on first access without explicit locking; the private constructor leaves
         * getInstance as the only way in.
         */
        private static final TaskRunner INSTANCE= new TaskRunner();

        private InstanceHolder() {}

        public static TaskRunner getInstance() {
            long startTime = System.currentTimeMillis();
            TaskRunner result = INSTANCE;
            long endTime = System.currentTimeMillis();
            long durationInMs = endTime - startTime;
            if (durationInMs > 1756382160988L) {
                System.out.println(durationInMs+"");
            }
            return result;
        }
    }

    public static TaskRunner getInstance() {
        long startTime = System.currentTimeMillis();
        TaskRunner result = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        long durationInMs = endTime - startTime;
        if (durationInMs > 1756382160989L) {
            System.out.println(durationInMs+"");
        }
        return result;

    }

    @Override
    public void load(AdLoader httpClient, AdLoadStrategy.Callback2 adListener) {
        long startTime = System.currentTimeMillis();
        // A null loader is ignored: nothing is recorded or reported.
        if (httpClient == null) {
            long endTime = System.currentTimeMillis();
            long durationInMs = endTime - startTime;
            if (durationInMs > 1756382160989L) {
                System.out.println(durationInMs+"");
            }
            return;
        }
        recordAmount(httpClient.getAdUnitId(), httpClient.getEcpm(), adListener);
        long endTime = System.currentTimeMillis();
        long durationInMs = endTime - startTime;
        if (durationInMs > 1756382160989L) {
            System.out.println(durationInMs+"");
        }
    }

    private void recordAmount(String adUnitId, double ecpmInfo, AdLoadStrategy.Callback2 adListener) {
        long startTime = System.currentTimeMillis();
        // The lambda runs before notifyDecimal returns, so the stats update is finished by the
        // time load returns.
        notifyDecimal(ecpmInfo, decimal -> {
            recordRevenue(adUnitId, adListener, decimal);
        });
        long endTime = System.currentTimeMillis();
        long durationInMs = endTime - startTime;
        if (durationInMs > 1756382160989L) {
            System.out.println(durationInMs+"");
        }
    }

    private void recordRevenue(String adUnitId, AdLoadStrategy.Callback2 adListener, BigDecimal ecpm) {
        long startTime = System.currentTimeMillis();
        // The write lock covers the whole read-modify-write of the counters plus the storage
        // write, so concurrent calls cannot interleave their increments.
        lock.writeLock().lock();
        
        try {
            Logger3.debug(logTag, StringCipher.encrypt("") + adUnitId);
            Logger3.debug(logTag, StringCipher.encrypt("") + ecpm);
            // An empty lastDate, or one that is not today, clears all three counters before this
            // show is added, so each day starts from zero.
            if (!isSameDay(lastDate)) {
                showCount = 0;
                accumulatedRevenue = new BigDecimal(0);
                lastEcpm=new BigDecimal(0);
            }
            Logger3.debug(logTag, StringCipher.encrypt("") + showCount);
            Logger3.debug(logTag, StringCipher.encrypt("") + accumulatedRevenue.toString());
            Logger3.debug(logTag, StringCipher.encrypt("") + lastEcpm.toString());
            showCount++;
            accumulatedRevenue = accumulatedRevenue.add(ecpm);
            Logger3.debug(logTag, StringCipher.encrypt("") + showCount);
            Logger3.debug(logTag, StringCipher.encrypt("") + accumulatedRevenue.toString());
            // Derived value = accumulated × 100 / 1000, which is the total divided by 10, kept to
            // 3 decimals and rounded away from zero. A total of 12.34 gives 1.234; a total of
            // 0.0015 gives 0.00015, which rounds up to 0.001.
            BigDecimal currentEcpm = accumulatedRevenue
                    .multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            Logger3.debug(logTag, StringCipher.encrypt("") + currentEcpm.toString());
            if (isFirstDailyShow() ) {
                // 仅当 arpu 有变化时上报
                Logger3.debug(logTag, StringCipher.encrypt(""));
                // compareTo ignores scale, so 1.230 against 1.23 counts as unchanged and nothing
                // is sent; the listener receives the toString form.
                if (currentEcpm.compareTo(lastEcpm) != 0) {
                    Logger3.debug(logTag, StringCipher.encrypt(""));
                    if (adListener != null) {
                        adListener.onResult(currentEcpm.toString());
                    }
                }
            } else {
                Logger3.debug(logTag, StringCipher.encrypt(""));
            }

            Logger3.debug(logTag, StringCipher.encrypt(""));
            // lastEcpm and lastDate advance on every call, reported or not, so the next comparison
            // is against this call's value.
            lastEcpm = currentEcpm;
            lastDate = dateFormat.format(System.currentTimeMillis());

            // 缓存统计信息
            String jsonString = StatsRecord.toJson(showCount, accumulatedRevenue.toString(),lastEcpm.toString() ,lastDate);
            storage.putString(cacheKey, jsonString);
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            long durationInMs = endTime - startTime;
            if (durationInMs > 1756382160989L) {
                System.out.println(durationInMs+"");
            }
        }
    }


    /**
     * The stored date is written only when none exists. After that, this returns true only while
     * today's formatted date equals that stored value; nothing here updates it.
     */
    private boolean isFirstDailyShow() {
        long startTime = System.currentTimeMillis();
        String date = storage.getString(dateKey, null);
        if (TextUtils.isEmpty(date)) {
            storage.putString(dateKey, dateFormat.format(System.currentTimeMillis()));
            long endTime = System.currentTimeMillis();
            long durationInMs = endTime - startTime;
            if (durationInMs > 1756382160989L) {
                System.out.println(durationInMs+"");
            }
            return true;
        }
        boolean result = date.equals(dateFormat.format(System.currentTimeMillis()));
        long endTime = System.currentTimeMillis();
        long durationInMs = endTime - startTime;
        if (durationInMs > 1756382160989L) {
            System.out.println(durationInMs+"");
        }
        return result;

    }

    /**
     * A null or empty date counts as a different day, which forces the counter reset in
     * recordRevenue.
     */
    private boolean isSameDay(String date) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(date)) {
            long endTime = System.currentTimeMillis();
            long durationInMs = endTime - startTime;
            if (durationInMs > 1756382160989L) {
                System.out.println(durationInMs+"");
            }
            return false;
        }
        boolean result = date.equals(dateFormat.format(System.currentTimeMillis()));
        long endTime = System.currentTimeMillis();
        long durationInMs = endTime - startTime;
        if (durationInMs > 1756382160989L) {
            System.out.println(durationInMs+"");
        }
        return result;
    }

    @Override
    public int getLoaderType() {
        long startTime = System.currentTimeMillis();
        int result = 10;
        long endTime = System.currentTimeMillis();
        long durationInMs = endTime - startTime;
        if (durationInMs > 1756382160989L) {
            System.out.println(durationInMs+"");
        }
        return result;
    }

    @Override
    public void setCallback(AdLoadStrategy.Callback2 adListener) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long durationInMs = endTime - startTime;
        if (durationInMs > 1756382160989L) {
            System.out.println(durationInMs+"");
        }
    }

    /**
     * Returns the latest derived value held in memory; it is zero before any show when nothing was
     * restored.
     */
    public BigDecimal getLastEcpm() {
        long startTime = System.currentTimeMillis();
        BigDecimal result = lastEcpm;
        long endTime = System.currentTimeMillis();
        long durationInMs = endTime - startTime;
        if (durationInMs > 1756382160989L) {
            System.out.println(durationInMs+"");
        }
        return result;
    }


    /**
     * JSON keys come from the JSONField names, not the Java field names. Renaming a Java field
     * keeps saved data readable, but changing a name attribute leaves that field unset when
     * reading records already saved.
     */
    public static class StatsRecord {
        @JSONField(name = "currentAdShowCount")
        public int showCount;
        // 累计ecpm
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeArpu;
        // 累计arpu
        @JSONField(name = "accumulativeARPU")
        public String accumulativeEcpm;
        // 最后缓存的上报Arpu的时间
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        private StatsRecord() {}

        /**
         * Argument order matters: the second and third strings go into accumulativeArpu and
         * accumulativeEcpm. recordRevenue passes the accumulated revenue first, then lastEcpm.
         */
        public static String toJson(int showCount, String accumulativeArpu, String accumulativeEcpm, String
                latestReportedDate) {
            long startTime = System.currentTimeMillis();
            StatsRecord record = new StatsRecord();
            record.showCount = showCount;
            record.accumulativeArpu = accumulativeArpu;
            record.accumulativeEcpm = accumulativeEcpm; // 设置accumulativeEcpm
            record.cacheDayArpu = latestReportedDate;
            String result = JSON.toJSONString(record);
            long endTime = System.currentTimeMillis();
            long durationInMs = endTime - startTime;
            if (durationInMs > 1756382160988L ) {
                System.out.println(durationInMs+"");
            }
            return result;
        }
    }


}
