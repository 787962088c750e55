package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.yao.guang.statistics.cache.repository.Stat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Helpers of the stat store (`SessionStatsHandler`): its worker thread, a stat row made from an event, the batch of
 * rows that one upload sends and the session ids read back from it. Written from `SessionStatsHandler`.
 */
public final class StatUtils {
    /** The key of a batch's session ids (`StatStore.upload` writes them, `parseSessionIds` reads them). */
    static final String KEY_SESSION_IDS = "session_ids";
    /** The key of a batch's events. */
    static final String KEY_EVENTS = "events";

    private StatUtils() {
    }

    /** A handler on a worker thread of its own, named as given. */
    public static Handler createHandler(String name, Handler.Callback callback) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }

    /** One stat row for the event, not yet uploaded, under a session id of its own. */
    public static Stat createStat(String eventName, JSONObject properties) {
        Stat stat = new Stat();
        stat.sessionId = UUID.randomUUID().toString();
        stat.eventName = eventName;
        stat.content = properties == null ? null : properties.toString();
        stat.statCacheTime = System.currentTimeMillis();
        return stat;
    }

    /** The batch that one upload sends: the rows' session ids and their events. */
    public static JSONObject toBatch(List<Stat> stats) {
        JSONArray sessionIds = new JSONArray();
        JSONArray events = new JSONArray();
        for (Stat stat : stats) {
            sessionIds.put(stat.sessionId);
            JSONObject event = new JSONObject();
            try {
                event.put("event", stat.eventName);
                event.put("time", stat.statCacheTime);
                event.put("properties", stat.content == null ? null : new JSONObject(stat.content));
            } catch (Exception e) {
                Logger3.logThrowable(null, e);
            }
            events.put(event);
        }
        JSONObject batch = new JSONObject();
        try {
            batch.put(KEY_SESSION_IDS, sessionIds);
            batch.put(KEY_EVENTS, events);
        } catch (Exception e) {
            Logger3.logThrowable(null, e);
        }
        return batch;
    }

    /** The session ids of a batch (none for no batch). */
    public static List<String> parseSessionIds(JSONObject batch) {
        List<String> sessionIds = new ArrayList<>();
        JSONArray array = batch == null ? null : batch.optJSONArray(KEY_SESSION_IDS);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                sessionIds.add(array.optString(i));
            }
        }
        return sessionIds;
    }

    public static void log(String message) {
        Logger3.debug(null, message);
    }
}
