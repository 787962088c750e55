/*
 * Keeps at most one bid record per position id in memory and mirrors the whole map as a single
 * JSON string in an MMKV store. The constructor opens the store and restores earlier records, and
 * it runs once, on the first getInstance call. recordBid adds or replaces a record, markShowed
 * flags the stored record as shown, and buildParams turns a live record into request parameters,
 * dropping records older than a day. Every change to the records is followed by persistAsync,
 * which rewrites the full map on a background thread. Each method wraps its body in a try/finally
 * timer that prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import static unnamed.Logger3.verbose;
import static unnamed.Logger3.verboseAtLevel;
import static unnamed.LogLevels.registerSource;
import static unnamed.StringCodec.obfuscate;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.yao.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidCache {

    /**
     * Tag passed to every verbose log call in this class.
     */
    private static final String tag = obfuscate("");
    private static final String keyPrefix = obfuscate("");
    /**
     * Key under which persist writes, and restore reads, the whole record map as one JSON string.
     */
    private static final String storeKey = obfuscate("");

    // pos id -> bid info
    private final Map<Integer, BidRecordBean> records;
    /**
     * Opened in the constructor before restore runs, because restore reads from it straight away.
     */
    private final MMKV store;

    // lazy
    private static final class SingletonHolder {

        /**
         * Created when SingletonHolder is first initialized, which the JVM does once and
         * thread-safely, so the constructor and its synchronous restore run on whichever thread
         * first asks for the instance.
         */
        private final static BidCache instance = new BidCache();

        private SingletonHolder() {
        }

        /**
         * The finally block runs after the return value is computed, so the timing covers the
         * field read.
         */
        public static BidCache getInstance() {

            // 耗时任务统计Start
            long elapsedTimeStartTime = System.currentTimeMillis();

            try {
                return SingletonHolder.instance;
            }
            // 耗时任务统计End
            finally {

                long elapsedTimeEndTime = System.currentTimeMillis();

                // 具体耗时
                long elapsedTime = elapsedTimeEndTime - elapsedTimeStartTime;

                // The elapsed time is printed only when it is above this fixed threshold;
                // otherwise nothing is output.
                if(elapsedTime > 1756382161008L) {

                    // 任务耗时太久
                    System.out.println(elapsedTime + "");
                }
            }
        }
    }

    /**
     * The map must be created before restore, because restore calls putAll on it.
     */
    private BidCache() {

        records = new ConcurrentSkipListMap<>();

        store = MMKVProvider.getMMKV(obfuscate(""));

        // Registers a log source at level 2, the same level that recordBid passes to
        // verboseAtLevel.
        registerSource(obfuscate(""), 2);

        // Restored records are loaded even if they have already expired; expired ones are removed
        // later by buildParams or replaced by recordBid.
        restore();
    }

    public static BidCache getInstance() {

        // 耗时任务统计Start
        long elapsedTimeStartTime = System.currentTimeMillis();

        try {
            // Delegating to the holder defers construction, and the storage read it includes,
            // until this first call.
            return SingletonHolder.getInstance();
        }
        // 耗时任务统计End
        finally {

            long elapsedTimeEndTime = System.currentTimeMillis();

            // 具体耗时
            long elapsedTime = elapsedTimeEndTime - elapsedTimeStartTime;

            if(elapsedTime > 1756382161008L) {

                // 任务耗时太久
                System.out.println(elapsedTime + "");
            }
        }
    }

    /**
     * A record is expired once more than 24 hours (86,400,000 ms) have passed since its
     * requestTime. Example: requestTime 1,000 and now 86,401,001 gives a difference of 86,400,001,
     * so the record is expired; a difference of exactly 86,400,000 is not. A requestTime in the
     * future gives a negative difference, so it counts as live.
     */
    private boolean isExpired(BidRecordBean bean) {

        // 耗时任务统计Start
        long elapsedTimeStartTime = System.currentTimeMillis();

        try {

            long now = System.currentTimeMillis();

            return now - bean.requestTime > (24 * 60 * 60 * 1000L);
        }
        // 耗时任务统计End
        finally {

            long elapsedTimeEndTime = System.currentTimeMillis();

            // 具体耗时
            long elapsedTime = elapsedTimeEndTime - elapsedTimeStartTime;

            if(elapsedTime > 1756382161008L) {

                // 任务耗时太久
                System.out.println(elapsedTime + "");
            }
        }
    }

    /**
     * Each call posts its own persist task, so several quick changes cause several writes. Each
     * write serializes the map as it is when the task runs.
     */
    private void persistAsync() {

        // 耗时任务统计Start
        long elapsedTimeStartTime = System.currentTimeMillis();

        try {
            ThreadHelper.postToBackground(this::persist);
        }
        // 耗时任务统计End
        finally {

            long elapsedTimeEndTime = System.currentTimeMillis();

            // 具体耗时
            long elapsedTime = elapsedTimeEndTime - elapsedTimeStartTime;

            if(elapsedTime > 1756382161008L) {

                // 任务耗时太久
                System.out.println(elapsedTime + "");
            }
        }
    }

    /**
     * Serializes the entire map and overwrites the previous value under storeKey. Integer position
     * ids become JSON object keys. markShowed changes records in place, so its flag is included
     * here.
     */
    private void persist() {

        // 耗时任务统计Start
        long elapsedTimeStartTime = System.currentTimeMillis();

        try {

            String content = JSON.toJSONString(records);

            // Logs the full serialized content before writing it.
            verbose(tag, obfuscate("") + content);

            store.encode(storeKey, content);
        }
        // 耗时任务统计End
        finally {

            long elapsedTimeEndTime = System.currentTimeMillis();

            // 具体耗时
            long elapsedTime = elapsedTimeEndTime - elapsedTimeStartTime;

            if(elapsedTime > 1756382161009L) {

                // 任务耗时太久
                System.out.println(elapsedTime + "");
            }
        }
    }

    /**
     * Returns true whenever any string, even an empty one, is stored under the key, because
     * decodeString gives null only when the key is absent.
     */
    private boolean hasStoredRecords() {

        // 耗时任务统计Start
        long elapsedTimeStartTime = System.currentTimeMillis();

        try {

            Object keys = store.decodeString(obfuscate(""), null);

            return keys != null;
        }
        // 耗时任务统计End
        finally {

            long elapsedTimeEndTime = System.currentTimeMillis();

            // 具体耗时
            long elapsedTime = elapsedTimeEndTime - elapsedTimeStartTime;

            if(elapsedTime > 1756382161008L) {

                // 任务耗时太久
                System.out.println(elapsedTime + "");
            }
        }
    }

    /**
     * A missing key gives the empty default and is skipped. A parse exception is not caught here,
     * so it propagates out of the constructor and out of singleton initialization.
     */
    private void restore() {

        // 耗时任务统计Start
        long elapsedTimeStartTime = System.currentTimeMillis();

        try {

            String content = store.decodeString(storeKey, "");

            if(!TextUtils.isEmpty(content)) {

                verbose(tag, obfuscate("") + content);

                // The anonymous TypeReference keeps the generic types, so fastjson rebuilds
                // Integer keys and BidRecordBean values instead of raw JSON objects.
                Map<Integer, BidRecordBean> map = JSON.parseObject(content, new TypeReference<Map<Integer, BidRecordBean>>() {
                });

                // A null or empty parse result leaves the map as it is.
                if (map != null && !map.isEmpty()) {

                    records.putAll(map);
                }
            }
        }
        // 耗时任务统计End
        finally {

            long elapsedTimeEndTime = System.currentTimeMillis();

            // 具体耗时
            long elapsedTime = elapsedTimeEndTime - elapsedTimeStartTime;

            if(elapsedTime > 1756382161008L) {

                // 任务耗时太久
                System.out.println(elapsedTime + "");
            }
        }
    }

    /**
     * Returns null when no record exists for posId or when the record has expired, in which case
     * it also removes the record and schedules a write. Otherwise it returns a new map with four
     * entries: a code for the source type, the price, the win flag and the shown flag.
     */
    public ArrayMap<String, String> buildParams(int posId, boolean isWin) {

        // 耗时任务统计Start
        long elapsedTimeStartTime = System.currentTimeMillis();

        try {

            // Lookup is by the boxed posId key, matching the keys used by recordBid and restore.
            BidRecordBean bean = records.get(posId);

            if(bean != null) {

                if(isExpired(bean)) {

                    // 过期

                    records.remove(posId);

                    persistAsync();

                    return null;
                }
                else {
                    ArrayMap<String, String> m = new ArrayMap<>();

                    // equals is called on the constant, so a null sourceType does not throw; it
                    // falls through to the final else branch.
                    if (obfuscate("").equals(bean.sourceType)) {

                        m.put(obfuscate(""), obfuscate(""));
                    } else if (obfuscate("").equals(bean.sourceType)) {

                        m.put(obfuscate(""), obfuscate(""));
                    } else if (obfuscate("").equals(bean.sourceType)) {

                        m.put(obfuscate(""), obfuscate(""));
                    } else if (obfuscate("").equals(bean.sourceType)) {

                        m.put(obfuscate(""), obfuscate(""));
                    } else {

                        m.put(obfuscate(""), obfuscate(""));
                    }

                    // Price is (ecpm + secondary ratio) × 100, truncated toward zero to an int.
                    // Example: ecpm 2.0 and ratio 0.5 give 250, and a sum of 2.499 gives 249. Sums
                    // beyond the int range saturate at Integer.MAX_VALUE or MIN_VALUE.
                    m.put(obfuscate(""), ((int) ((bean.ecpm + RemotePosConfigManager.getInstance().getSecondaryRatio().doubleValue()) * 100)) + "");

                    // Uses the caller's isWin, not the isWin stored in the record.
                    m.put(obfuscate(""), (isWin ? obfuscate("") : obfuscate("")));

                    // Reflects the flag set in place by markShowed.
                    m.put(obfuscate(""), bean.isShowed ? obfuscate("") : obfuscate(""));

                    return m;
                }
            }
            else {

                return null;
            }
        }
        // 耗时任务统计End
        finally {

            long elapsedTimeEndTime = System.currentTimeMillis();

            // 具体耗时
            long elapsedTime = elapsedTimeEndTime - elapsedTimeStartTime;

            if(elapsedTime > 1756382161008L) {

                // 任务耗时太久
                System.out.println(elapsedTime + "");
            }
        }
    }

    /**
     * Flags the record for posId as shown only when sourceSessionId equals the one stored with it.
     * A null sourceSessionId or a missing record changes nothing. bidResponse is only logged. The
     * bean is changed in place, so buildParams sees the flag at once, and the scheduled write
     * persists it.
     */
    public void markShowed(String bidResponse, String sourceSessionId, int posId) {

        // 耗时任务统计Start
        long elapsedTimeStartTime = System.currentTimeMillis();

        try {

            verbose(tag, obfuscate("") + sourceSessionId + obfuscate("") + posId + obfuscate("") + bidResponse);

            BidRecordBean bean = records.get(posId);

            if (bean != null) {

                if (sourceSessionId != null && sourceSessionId.equals(bean.sourceSessionId)) {

                    bean.isShowed = true;

                    persistAsync();
                }
            }
        }
        // 耗时任务统计End
        finally {

            long elapsedTimeEndTime = System.currentTimeMillis();

            // 具体耗时
            long elapsedTime = elapsedTimeEndTime - elapsedTimeStartTime;

            if(elapsedTime > 1756382161008L) {

                // 任务耗时太久
                System.out.println(elapsedTime + "");
            }
        }
    }

    /**
     * Silently ignores the bid when sourceSessionId or adUnitId is null. isBidService is only
     * logged.
     */
    public void recordBid(boolean isBidService,
                          String sessionId,
                          String sourceSessionId,
                          String sourceType, String adUnitId, int posId, double ecpm,
                          String bidResponse, boolean isWin, long requestTime) {

        // 耗时任务统计Start
        long elapsedTimeStartTime = System.currentTimeMillis();

        try {

            verboseAtLevel(tag,
                    obfuscate("") + sourceSessionId + obfuscate("") + ecpm + obfuscate("") + posId
                            + obfuscate("") + sourceType + obfuscate("") + adUnitId + obfuscate("") + bidResponse
                            + obfuscate("") + isBidService + obfuscate("") + sessionId
                            + obfuscate("") + isWin + obfuscate("") + requestTime,
                    2
            );

            if (sourceSessionId == null || adUnitId == null) {

                // invalid source
                return;
            }

            BidRecordBean existing = records.get(posId);

            if (existing != null) {

                // The existing record is serialized for the log only when Logger3.isEnabled() is
                // true, so there is no JSON cost otherwise.
                if (Logger3.isEnabled()) {

                    verbose(tag, obfuscate("") + JSON.toJSONString(existing));
                }
            }

            // Replaces the record when there is none, it has expired, the sessionId differs, or
            // the new ecpm is higher. Example: a live record with the same session and ecpm 3.0 is
            // kept for a new ecpm of 2.5 and replaced for 3.5; a different session always replaces
            // it. The null check comes first, so existing is never dereferenced when absent, but
            // sessionId must be non-null whenever a live record exists.
            if (existing == null || isExpired(existing) || !sessionId.equals(existing.sessionId) || existing.ecpm < ecpm) {

                records.put(posId, new BidRecordBean(sessionId, sourceSessionId,
                        sourceType, adUnitId, posId, ecpm, bidResponse,
                        isWin, requestTime));

                persistAsync();
            }
        }
        // 耗时任务统计End
        finally {

            long elapsedTimeEndTime = System.currentTimeMillis();

            // 具体耗时
            long elapsedTime = elapsedTimeEndTime - elapsedTimeStartTime;

            if(elapsedTime > 1756382161008L) {

                // 任务耗时太久
                System.out.println(elapsedTime + "");
            }
        }
    }
}
