/*
 * Obtains a device query id from the cn.shuzilm SDK and then a device label, and holds back queued
 * work until each result arrives. init checks the API key, restores a saved session, configures
 * Main and then starts requestQueryId. The asynchronous answer goes to onQueryIdReceived, which
 * may retry once, switches the session if the id changed, marks the manager ready, notifies the
 * status listener, runs tasks queued by runWhenReady on the main thread and then requests the
 * label. The label is stored and handed to callbacks queued by addCallback, while an id that
 * arrives before user info exists waits in pendingId until submitPendingId is called.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

import org.json.JSONObject;

public class DeviceIdManager {
    /**
     * Lazily created singleton; volatile makes the double-checked locking in getInstance publish a
     * fully built instance.
     */
    private static volatile DeviceIdManager instance;
    /**
     * Never reset, so only one retry happens over the instance's whole lifetime, not one per
     * request.
     */
    private int attemptCount = 0;

    private Context context;
    /**
     * Flips to true only after the query id outcome is final, whether it succeeded or failed, and
     * never goes back to false.
     */
    private AtomicBoolean ready = new AtomicBoolean(false);
    private volatile String deviceLabel = null;
    private String pendingId;

    /**
     * Copy-on-write lists, so the drain loops iterate over a snapshot even if another thread adds
     * an entry meanwhile.
     */
    private List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    private List<LoadCallback2<String>> pendingCallbacks = new CopyOnWriteArrayList<>();

    public static DeviceIdManager getInstance() {
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }
        return instance;
    }

    
    public void init(Application app, AdConfig5 adConfig) {
        String configValue = adConfig.getApiKey();
        // With no API key, the listener gets a failure with a null id and the method returns
        // before context is set or the SDK is started.
        if (TextUtils.isEmpty(configValue)) {
            StatusListener2 listener = adConfig.getStatusListener();
            if (listener != null) {
                listener.onStatus(false, null);
            }
            Logger3.warn(null, StringCipher.encrypt(""));
            return;
        }
        this.context = app;
        PrefStore store = new PrefStore(app, StringCipher.encrypt(""));
        String savedId = store.getString(StringCipher.encrypt(""));
        if (!TextUtils.isEmpty(savedId)) {
            // A previously saved id is selected before the SDK call, so a session exists even
            // before the new query id returns.
            SdkFacade.selectSession(savedId);
        }

        Main.init(app, configValue);
        Main.setConfig(StringCipher.encrypt(""), StringCipher.encrypt(""));
        Main.setConfig(StringCipher.encrypt(""), StringCipher.encrypt(""));
        Main.setConfig(StringCipher.encrypt(""), StringCipher.encrypt(""));

        // Must come last: it reads context and relies on Main having been initialised with the
        // key.
        requestQueryId();
    }

    // Prefixes the input with its CRC32 checksum in the configured format.
    private String generateQueryId() {
        try {
            String input = SdkFacade.getConfigValue() + SdkFacade.getDeviceIdOrDefault(context);
            CRC32 crc32 = new CRC32();
            // CRC32 runs over the platform default encoding of the string and yields an unsigned
            // 32-bit value held in a long.
            crc32.update(input.getBytes());
            long hash = crc32.getValue();
            StringBuilder sb = new StringBuilder();
            sb.append(String.format(StringCipher.encrypt(""), hash).toLowerCase());
            sb.append(input);
            sb.append(StringCipher.encrypt(""));
            return sb.toString();
        } catch (Exception e) {
            // Any failure yields null, which requestQueryId then passes to the SDK unchanged.
            return null;
        }
    }

    private void requestQueryId() {
        // Captured per attempt, so after a retry the reported cost covers only the final attempt.
        final long callStart = SystemClock.elapsedRealtime();
        Main.getQueryID(context, SdkFacade.getUniqueId(), generateQueryId(), 1, queryId ->
                onQueryIdReceived(callStart, queryId)
        );
    }

    private void onQueryIdReceived(long callStart, String queryId) {
        // An empty id or one made only of zeros counts as a failure.
        boolean success = !TextUtils.isEmpty(queryId) && queryId.trim()
                .chars()
                .anyMatch(c -> c != '0');

        Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + queryId);

        if (success) {
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
            checkAndUpdateId(queryId);
        } else {
            String errorMsg = StringCipher.encrypt("");
            Logger3.error(StringCipher.encrypt(""), errorMsg);
            if (SdkFacade.isDebugEnabled() && DeviceInfoUtils.isNetworkConnected(context)) {
                AdReporter.report(context, errorMsg, true);
            }
            // Retry once before giving up.
            attemptCount++;
            // First failure: attemptCount becomes 1 and a new request starts, with the early
            // return skipping the ready and listener steps; second failure: it becomes 2 and falls
            // through with success false.
            if (attemptCount <= 1) {
                requestQueryId();
                return;
            }
        }

        long callEnd = SystemClock.elapsedRealtime();
        long cost = callEnd - callStart;
        Logger3.infoAtLevel(StringCipher.encrypt(""),
                StringCipher.encrypt("") + cost + StringCipher.encrypt(""), 2);
        StatsCollector.reportTimedEvent(StringCipher.encrypt(""),
                SdkFacade.getSelectedProfile().getId(),
                cost);

        // Set before the pending tasks are posted, so a runWhenReady call made from here on posts
        // directly instead of queueing.
        ready.set(true);

        StatusListener2 listener = SdkFacade.getConfig().getStatusListener();
        if (listener != null) {
            listener.onStatus(success, SdkFacade.getSelectedProfile().getId());
        }
        MainThreadHelper.INSTANCE.post(this::runPendingTasks);

        AdLogReporter.logSwitchState(success);

        // The label is requested only after the query id step finishes, so label callbacks always
        // come after the ready state.
        requestDeviceLabel();
    }

    private void checkAndUpdateId(String newId) {
        String currentId = SdkFacade.getSelectedProfile().getId();
        // When the id is unchanged, no server submission or pending bookkeeping takes place.
        if (!newId.equals(currentId)) {
            SdkFacade.selectSession(newId);
            // Without user info the id cannot be sent yet; it stays in pendingId until
            // submitPendingId is called.
            if (ModuleRegistry.getModule(UserService.class).getUserInfo() == null) {
                pendingId = newId;
                Logger3.warn(StringCipher.encrypt(""), StringCipher.encrypt(""));
                return;
            }
            submitToServer(newId);
        } else {
            Logger3.debugAtLevel(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);
        }
    }

    private void submitToServer(String id) {
        ModuleRegistry.getModule(UserService.class).queryUserInfo(id,
                response -> saveResponse(id, response),
                error -> Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + error.networkResponse));
    }

    /**
     * The response body is not read; only the id is written to preferences once the server call
     * succeeds.
     */
    private void saveResponse(String id, JSONObject response) {
        PrefStore store = new PrefStore(context, StringCipher.encrypt(""));
        store.putString(StringCipher.encrypt(""), id);
        Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
    }

    private void requestDeviceLabel() {
        final long callStart = SystemClock.elapsedRealtime();
        Main.getDeviceLabel(1, label ->
                onDeviceLabelReceived(callStart, label));


    }

    private void onDeviceLabelReceived(long callStart, String label) {
        // Stored before callbacks are dispatched, so an addCallback call from then on posts
        // directly with this value.
        deviceLabel = label;
        long cost = SystemClock.elapsedRealtime() - callStart;
        boolean fail = isInvalidId(label);
        String status = fail ? StringCipher.encrypt("") : StringCipher.encrypt("");
        Logger3.info(
                StringCipher.encrypt(""),
                StringCipher.encrypt("") + status + StringCipher.encrypt("") + label +
                        StringCipher.encrypt("") + cost + StringCipher.encrypt("")
        );

        StatsCollector.reportTimedEvent(StringCipher.encrypt(""), label, cost);
        MainThreadHelper.INSTANCE.post(() -> dispatchCallbacks(label));
    }

    /**
     * Null or empty counts as invalid, and so does one specific sentinel string; the result only
     * decides the logged status.
     */
    private boolean isInvalidId(String id) {
        return TextUtils.isEmpty(id) || StringCipher.encrypt("").equals(id);
    }

    /**
     * Before the query id step ends, tasks queue up and later run together on the main thread;
     * after it ends, each task is posted straight away.
     */
    public void runWhenReady(Runnable task) {
        if (ready.get()) {
            if (task != null) {
                MainThreadHelper.INSTANCE.post(task);
            }
        } else {
            pendingTasks.add(task);
        }
    }

    /**
     * Runs on the main thread through the post in onQueryIdReceived and empties the queue once
     * every task has run.
     */
    private void runPendingTasks() {
        if (pendingTasks.size() > 0) {
            for (Runnable task : pendingTasks) {
                task.run();
            }
            pendingTasks.clear();
        }
    }

    /**
     * Queues the callback until the label field is non-null, then each callback receives the
     * stored label on the main thread.
     */
    public void addCallback(LoadCallback2<String> callback) {
        if (deviceLabel != null) {
            if (callback != null) {
                MainThreadHelper.INSTANCE.post(() -> notifyCallback(callback));
            }
        } else {
            pendingCallbacks.add(callback);
        }
    }

    private void notifyCallback(LoadCallback2<String> callback) {
        callback.onSuccess(deviceLabel);
    }

    /**
     * Delivers the label passed in, which equals the stored field, to every queued callback and
     * then empties the queue.
     */
    private void dispatchCallbacks(String deviceLabels) {
        if (pendingCallbacks.size() > 0) {
            for (LoadCallback2<String> adCallback : pendingCallbacks) {
                adCallback.onSuccess(deviceLabels);
            }
            pendingCallbacks.clear();
        }
    }

    /**
     * Clears pendingId after submitting, so repeated calls send the same id only once.
     */
    public void submitPendingId() {
        if (!TextUtils.isEmpty(pendingId)) {
            submitToServer(pendingId);
            pendingId = null;
        }
    }
}
