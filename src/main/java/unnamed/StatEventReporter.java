/*
 * Builds statistics events and sends each one to the right sink. Many report methods put fields
 * into a JSONObject, using keys from StringCipher, and pass it to recordEvent. recordEvent drops
 * events while recording is disabled, buffers them in test mode, and otherwise hands them to
 * StatEventRecorder asynchronously. The ad methods call EventReporter6 directly, and a few others
 * call AppInfoProvider, StatCacheManager or the recorder's upload path, so those bypass the
 * enabled and test-mode checks. Buffered events wait in pendingEvents until flush2(false) replays
 * them, and pendingExtra is a one-shot value taken by the next reportWithExtra call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.statistics.cache.StatCacheManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计事件上报入口：组装事件参数，交给事件记录器或上报通道。
 */
public class StatEventReporter {

    /**
     * Set once by getInstance and shared by every caller afterwards.
     */
    private static StatEventReporter instance; // 单例实例
    /**
     * Holds the application context rather than the caller's context, so the singleton does not
     * keep an Activity alive.
     */
    private Context context;
    /**
     * Static and volatile, so a value set through setPendingExtra from any thread is seen by the
     * next reportWithExtra call, which then clears it.
     */
    private static volatile String pendingExtra;

    /**
     * Created lazily by addPendingEvent and filled only while AppInfoProvider reports test mode;
     * flush2(false) empties it.
     */
    private List<PendingEvent> pendingEvents;

    /**
     * One buffered call to recordEvent. Its arguments are kept as given so they can be replayed
     * later. As an inner class it also holds a reference to the reporter.
     */
    public class PendingEvent {
        public String name;
        public JSONObject payload;
        public PendingEvent(String name, JSONObject payload) {
            this.name = name;
            this.payload = payload;
        }
    }


    /**
     * Created in the constructor with the application context. It receives every event that passes
     * recordEvent's checks and also performs the cached-stat upload in reportWithTime.
     */
    private StatEventRecorder storage; // 统计事件记录器


    /**
     * Parses src as JSON, fetches the nested object under a StringCipher key (creating and
     * attaching it if absent), and writes paramName and paramValue into that nested object.
     * Because any exception is caught, invalid JSON such as "abc" comes back unchanged as "abc"
     * instead of throwing.
     */
    public static String appendJsonParams(String src, String paramName, String paramValue) {
        // Every method here uses this pattern: it reads the clock on entry and exit and prints the
        // elapsed milliseconds to standard output only when they exceed a fixed constant.
        long start = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject(src);
            JSONObject info = json.optJSONObject(StringCipher.encrypt(""));
            if (info == null) {
                info = new JSONObject();
                json.put(StringCipher.encrypt(""), info);
            }
            info.put(StringCipher.encrypt(""), paramName);
            info.put(StringCipher.encrypt(""), paramValue);

            String result = json.toString();

            long end = System.currentTimeMillis();
            if (end - start > 1756382160506L) {
                System.out.println((end - start) + "");
            }

            return result;
        } catch (Exception e) {
            e.printStackTrace();

            long end = System.currentTimeMillis();
            if (end - start > 1756382160506L) {
                System.out.println((end - start) + "");
            }

            // Falls back to the caller's original string, so a parse or put failure never loses
            // the input.
            return src;
        }
    }


    /**
     * 解析广告媒体。
     *
     * @param channel 渠道。
     * @return 媒体
     */
    private UROIAdEnum.ADN parseAdNetwork(String channel) {
        // The channel is compared with three StringCipher values in order, and the first match
        // decides the network. A null or unmatched channel yields ADN.other, because equals
        // returns false for null. The finally block runs the timing check on every return path.
        long start = System.currentTimeMillis();

        try {
            if (StringCipher.encrypt("").equals(channel)) {
                return UROIAdEnum.ADN.bytedance_pangle;
            }

            if (StringCipher.encrypt("").equals(channel)) {
                return UROIAdEnum.ADN.gdt;
            }

            if (StringCipher.encrypt("").equals(channel)) {
                return UROIAdEnum.ADN.baidu;
            }

            return UROIAdEnum.ADN.other;

        } finally {
            long end = System.currentTimeMillis();
            if (end - start > 1756382160506L) {
                System.out.println((end - start) + "");
            }
        }
    }

    /**
     * Stores the value for one later reportWithExtra call. Calling this again before that report
     * overwrites the earlier value.
     */
    public static void setPendingExtra(String extra) {
        long start = System.currentTimeMillis();

        pendingExtra = extra;

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Creates the list on first use and appends to it. It is called only from recordEvent's
     * test-mode branch.
     */
    private void addPendingEvent(String name, JSONObject payload) {
        long start = System.currentTimeMillis();

        if (pendingEvents == null) pendingEvents = new ArrayList<>();
        pendingEvents.add(new PendingEvent(name, payload));

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    /* ============== 单例构造 ============== */
    public static StatEventReporter getInstance(Context context) {
        // Double-checked creation: only the first call's context is used, and the context passed
        // on later calls is ignored.
        long start = System.currentTimeMillis();

        if (instance == null) {
            synchronized (StatEventReporter.class) {
                if (instance == null) instance = new StatEventReporter(context);
            }
        }

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }

        return instance;
    }

    private StatEventReporter(Context context) {
        // The context must not be null, because getApplicationContext is called on it immediately.
        this.context = context.getApplicationContext();
        storage = new StatEventRecorder(this.context);
    }

    /**
     * Uses the default Calendar time zone for both values and compares only their day-of-year
     * fields.
     */
    private boolean isSameDay(long tsMillis) {
        long start = System.currentTimeMillis();

        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(tsMillis);
        Calendar today = Calendar.getInstance();
        boolean same = target.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }

        return same;
    }


    public void refresh() {
        long start = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    // ============= 广告相关事件上报 =============
    public void reportEvent(String eventType, String eventAction, String eventAttr,
                            int eventCount, @Nullable Map<String,Object> extraParams) {
        // Passes the arguments unchanged to EventReporter6. Because recordEvent is not involved,
        // the enabled flag and test-mode buffering do not apply.
        long start = System.currentTimeMillis();

        EventReporter6.getInstance(context).reportTagged(eventType, eventAction, eventAttr, eventCount, extraParams);

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportRecord(int sdkVendorId, String adSlotId, String adSourceId, String actionType, String jsonParams) {
        long start = System.currentTimeMillis();

        // Like reportEvent, this forwards directly to EventReporter6 and skips recordEvent's
        // checks.
        EventReporter6.getInstance(context).sendRequest(sdkVendorId, adSlotId, adSourceId, actionType, jsonParams);

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    // ============= 通用事件上报 =============
    public void recordEvent(String eventType, JSONObject payload) {
        long start = System.currentTimeMillis();

        // The enabled check runs before the test-mode check, so while recording is off an event is
        // neither stored nor buffered.
        if (!enabled) {
            // the user withdrew the privacy agreement: no stat is recorded
            return;
        }
        if (ModuleRegistry.getModule(AppInfoProvider.class).isTestMode()) {
            // 暂存，待 flush2(false) 时再记录
            addPendingEvent(eventType, payload);

            long end = System.currentTimeMillis();
            if (end - start > 1756382160506L) {
                System.out.println((end - start) + "");
            }

            return;
        }

        // Normal path: the event name and payload go to the recorder, which handles them
        // asynchronously. The payload object is passed on as is.
        storage.recordStatAsync(eventType, payload);

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    // ============= 事件封装 =============
    public void reportStartup() {
        long start = System.currentTimeMillis();

        // The startup event is sent to AppInfoProvider.trackEvent instead of recordEvent, so it is
        // not held back by the enabled flag or by test mode.
        JSONObject params = new JSONObject();
        try {
            params.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
            params.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ModuleRegistry.getModule(AppInfoProvider.class).trackEvent(StringCipher.encrypt(""), params);

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportPair(String key, String value) {
        long start = System.currentTimeMillis();

        // Only the puts are inside the try block. If one throws, the event is still recorded with
        // whatever fields were already set.
        JSONObject params = new JSONObject();
        try {
            params.put(StringCipher.encrypt(""), key);
            params.put(StringCipher.encrypt(""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        recordEvent(StringCipher.encrypt(""), params);

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportIfValid(String name, String reportValue, String eventType) {
        long start = System.currentTimeMillis();

        // An empty or null value means nothing is sent. The name and eventType fields are added
        // only when they are non-empty.
        if (TextUtils.isEmpty(reportValue)) {
            long end = System.currentTimeMillis();
            if (end - start > 1756382160506L) {
                System.out.println((end - start) + "");
            }

            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put(StringCipher.encrypt(""), reportValue);
            if (!TextUtils.isEmpty(eventType)) {
                params.put(StringCipher.encrypt(""), eventType);
            }
            if (!TextUtils.isEmpty(name)) {
                params.put(StringCipher.encrypt(""), name);
            }
            recordEvent(StringCipher.encrypt(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }



    public void reportWithTime(String url, long timestamp) {
        long start = System.currentTimeMillis();

        // Rejects a missing URL or a timestamp of zero or less before any date check. For example,
        // timestamp 0 logs a warning and returns.
        if (TextUtils.isEmpty(url) || timestamp <= 0) {
            Logger3.warn(null, StringCipher.encrypt(""));

            long end = System.currentTimeMillis();
            if (end - start > 1756382160506L) {
                System.out.println((end - start) + "");
            }

            return;
        }
        // Continues only when the timestamp falls on the current day-of-year, as isSameDay
        // decides.
        if (!isSameDay(timestamp)) {
            Logger3.warn(null, StringCipher.encrypt(""));

            long end = System.currentTimeMillis();
            if (end - start > 1756382160506L) {
                System.out.println((end - start) + "");
            }

            return;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter(StringCipher.encrypt(""), StringCipher.encrypt(""));
        // This query parameter carries the time of sending, not the timestamp argument that was
        // checked above.
        builder.appendQueryParameter(StringCipher.encrypt(""), String.valueOf(System.currentTimeMillis()));
        String finalUrl = builder.build().toString();
        Logger3.info(null, StringCipher.encrypt("") + finalUrl);
        // Sends the finished URL to the recorder's cached-stat upload. This path does not pass
        // through recordEvent.
        storage.uploadCachedStats(finalUrl);

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportLong(String name, long value) {
        long start = System.currentTimeMillis();

        try {
            JSONObject params = new JSONObject();
            params.put(StringCipher.encrypt(""), name);
            // The long overload of put stores the number as a number, not as text.
            params.put(StringCipher.encrypt(""), value);
            recordEvent(StringCipher.encrypt(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportWithExtra(String name) {
        long start = System.currentTimeMillis();

        try {
            JSONObject params = new JSONObject();
            params.put(StringCipher.encrypt(""), name);
            // The pending value is attached only if it is non-empty, and it is cleared at once so
            // no later report reuses it.
            if (!TextUtils.isEmpty(pendingExtra)) {
                params.put(StringCipher.encrypt(""), pendingExtra);
                pendingExtra = null;
            }
            recordEvent(StringCipher.encrypt(""), params);
            // The same JSONObject instance goes to both recordEvent and AdCoreHolder.handleEvent.
            AdCoreHolder.getInstance().handleEvent(context, StringCipher.encrypt(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportWithParams(String name, JSONObject params) {
        long start = System.currentTimeMillis();

        try {
            // A non-null params object belongs to the caller and is changed in place, because the
            // name field is added to it.
            if (params == null) params = new JSONObject();
            params.put(StringCipher.encrypt(""), name);
            recordEvent(StringCipher.encrypt(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportSimple(String name) {
        long start = System.currentTimeMillis();

        try {
            JSONObject params = new JSONObject();
            params.put(StringCipher.encrypt(""), name);
            recordEvent(StringCipher.encrypt(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportEmpty() {
        long start = System.currentTimeMillis();

        // Records an event with a null payload, so what reaches the recorder depends on how
        // StatEventRecorder handles null.
        recordEvent(StringCipher.encrypt(""), null);

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportMap(String eventType, Map<?, ?> paramMap) {
        long start = System.currentTimeMillis();

        try {
            // A null map becomes a null payload. A map that JSONObject cannot convert is caught by
            // the broad handler, and then no event is recorded.
            recordEvent(eventType, paramMap != null ? new JSONObject(paramMap) : null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportAdWithExtras(NamedValue page, String eventType, String eventAction, int eventCount, @Nullable Map<String,Object> extraParams, Map<String,Object> moreParams) {
        long start = System.currentTimeMillis();

        // Passes the arguments straight to EventReporter6, with no enabled or test-mode check.
        EventReporter6.getInstance(context).reportDefaultWithExtras(page, eventType, eventAction, eventCount, extraParams, moreParams);

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportPairUpload(String name, String resultCode) {
        long start = System.currentTimeMillis();

        try {
            JSONObject params = new JSONObject();
            params.put(StringCipher.encrypt(""), name);
            // The result code is added only when it is non-empty. The same params object is then
            // also passed to AdCoreHolder.
            if (!TextUtils.isEmpty(resultCode)) {
                params.put(StringCipher.encrypt(""), resultCode);
            }
            recordEvent(StringCipher.encrypt(""), params);
            AdCoreHolder.getInstance().handleEvent(context, StringCipher.encrypt(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportWithObject(String name, JSONObject params) {
        long start = System.currentTimeMillis();

        try {
            // Same contract as reportWithParams: null becomes a new object, and a caller's object
            // gains the name field.
            if (params == null) params = new JSONObject();
            params.put(StringCipher.encrypt(""), name);
            recordEvent(StringCipher.encrypt(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * @param isCache 为 false 时，重新记录暂存的事件并刷新统计缓存；为 true 时不做处理
     */
    public void flush2(boolean isCache) {
        long start = System.currentTimeMillis();

        // When true, nothing happens. When false, the buffered events are replayed through
        // recordEvent, so they face the enabled check again and are dropped if recording has been
        // turned off since they were buffered.
        if (!isCache) {
            if (pendingEvents != null) {
                for (PendingEvent e : pendingEvents) recordEvent(e.name, e.payload);
                pendingEvents.clear();
            }
            // The stat cache is flushed after the replay loop, whether or not any events were
            // buffered.
            StatCacheManager mgr = StatCacheManager.getInstance(context);
            mgr.flush();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportTyped(int eventC, String name, String reportValue, String eventType) {
        long start = System.currentTimeMillis();

        try {
            JSONObject params = new JSONObject();
            // The int overload of put stores eventC as a number. reportValue is written without an
            // emptiness check, and in org.json putting null removes that key.
            params.put(StringCipher.encrypt(""), eventC);
            params.put(StringCipher.encrypt(""), name);
            params.put(StringCipher.encrypt(""), reportValue);
            if (!TextUtils.isEmpty(eventType)) {
                params.put(StringCipher.encrypt(""), eventType);
            }
            recordEvent(StringCipher.encrypt(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void saveSession() {
        long start = System.currentTimeMillis();

        // 构建一条记录并写入统计缓存
        StatCacheManager.getInstance(context).saveRecord(new EventRecordBuilder().build());

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportAd(NamedValue page, String eventType, String eventAction, int eventCount, @Nullable Map<String,Object> extraParams) {
        long start = System.currentTimeMillis();

        // Forwards directly to EventReporter6, bypassing recordEvent's checks.
        EventReporter6.getInstance(context).report(page, eventType, eventAction, eventCount, extraParams);

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportSingle(String eventName) {
        long start = System.currentTimeMillis();

        try {
            JSONObject params = new JSONObject();
            params.put(StringCipher.encrypt(""), eventName);
            recordEvent(StringCipher.encrypt(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportAdExtra(NamedValue page, String eventType, String eventAction, int eventCount, @Nullable Map<String,Object> extraParams, Map<String,Object> more) {
        long start = System.currentTimeMillis();

        // Forwards directly to EventReporter6, bypassing recordEvent's checks.
        EventReporter6.getInstance(context).reportFull(page, eventType, eventAction, eventCount, extraParams, more);

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportFull(int eventType, NamedValue page, String eventAction, String eventContent, long reportValue, Map<String,Object> extraParams) {
        long start = System.currentTimeMillis();

        try {
            JSONObject params = new JSONObject();
            params.put(StringCipher.encrypt(""), eventType);
            // page must not be null. A NullPointerException here is not a JSONException, so it
            // escapes this method.
            params.put(StringCipher.encrypt(""), page.getLabel());
            params.put(StringCipher.encrypt(""), eventAction);
            params.put(StringCipher.encrypt(""), eventContent);
            String city = null;
            UserInfo cacheUser = ModuleRegistry.getModule(UserService.class).getUserInfo();
            if (cacheUser != null) city = cacheUser.getCurrentCity();
            // If there is no user or no city, put receives null, and org.json then removes the key
            // instead of storing a null field.
            params.put(StringCipher.encrypt(""), city);
            // Zero or negative values are left out. For example, 0 adds no field while 5 adds the
            // value 5.
            if (reportValue > 0) params.put(StringCipher.encrypt(""), reportValue);
            if (extraParams != null) {
                // Extra entries are written after the fixed fields, so an extra key equal to a
                // fixed key replaces that field's value.
                for (Map.Entry<String,Object> e : extraParams.entrySet()) {
                    params.put(e.getKey(), e.getValue());
                }
            }
            recordEvent(StringCipher.encrypt(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    public void reportAdSimple(NamedValue page, String eventType, String eventAction, int eventCount, @Nullable Map<String,Object> extraParams) {
        long start = System.currentTimeMillis();

        // Forwards directly to EventReporter6, bypassing recordEvent's checks.
        EventReporter6.getInstance(context).reportDefault(page, eventType, eventAction, eventCount, extraParams);

        long end = System.currentTimeMillis();
        if (end - start > 1756382160506L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Starts as true and is read in recordEvent. volatile makes a write from another thread
     * visible to the next event.
     */
    private volatile boolean enabled = true;

    /** Switches stat recording on or off with the user's privacy agreement (written from its caller, PrivacyManager). */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
