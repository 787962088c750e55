/*
 * Collects analytics events and either records them locally with device and app fields or sends
 * them as JSON through ApiClient, depending on a category string. Every reporting call (sendJson,
 * reportAction, reportJson) ends in dispatchEvent, which first asks PrivacyManager: while
 * isPrivacyAgreed returns true, events are only queued as PendingEvent objects, and flush(false)
 * later rebuilds the device fields and replays the queue. For the recording category the payload
 * is layered from baseParams, the params persisted in JsonStorage, the caller's params and
 * device-id and session flags, then handed to StatEventReporter. One shared instance is reached
 * through getInstance, and the jsonStorage object is the lock for every load and save of the
 * persisted params.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Analytics {
    /**
     * Log tag used when reading the package version fails in buildBaseParams.
     */
    private static final String TAG = StringCipher.encrypt("");
    /**
     * Events held back while isPrivacyAgreed returns true; created on first use by
     * addPendingEvent, emptied by flush, and also used as the lock around adding and replaying.
     */
    private List<PendingEvent> pendingEvents;
    /**
     * Unmodifiable device and app fields from buildBaseParams; it is replaced whole on each
     * rebuild, never edited, and stays null until the constructor or flush(false) builds it.
     */
    private Map<String, Object> baseParams;
    /**
     * Added to baseParams only when non-empty, so it must be read before buildBaseParams runs.
     */
    private String uniqueId = null;
    private final SessionStore sessionStore;
    /**
     * Stored params that are merged into every recorded event; the same object serves as the lock
     * for all reads and writes of them.
     */
    private final JsonStorage jsonStorage;
    /**
     * Created lazily in isSameDay and then reused for every later comparison.
     */
    private SimpleDateFormat dateFormat;


    /**
     * Queued event holding only category, action and params, so listeners passed to sendJson are
     * not kept and a replayed event runs with null listeners. As an inner class, each instance
     * also holds a reference to its Analytics.
     */
    public class PendingEvent {
        public String category;
        public String action;
        public JSONObject params;

        public PendingEvent(String category, String action, JSONObject params) {
            this.category = category;
            this.action = action;
            this.params = params;
        }
    }

    /**
     * The JVM creates INSTANCE when this nested class is first initialized, which happens on the
     * first getInstance call, and class initialization runs only once.
     */
    public static class TrackIdGenerator {
        private static final Analytics INSTANCE = new Analytics();

        private TrackIdGenerator() {
        }

        public static Analytics getInstance() {
            long begin = System.currentTimeMillis();
            Analytics result = INSTANCE;
            long duration = System.currentTimeMillis() - begin;
            if (duration > 1756382161176L) {
                System.out.println(duration + "");
            }
            return result;
        }
    }


    /**
     * uniqueId and baseParams are built here only if privacy is not yet agreed; otherwise both
     * stay unset until flush(false) builds them. uniqueId is read first because buildBaseParams
     * adds it to the map.
     */
    private Analytics() {
        if (!PrivacyManager.getInstance().isPrivacyAgreed()) {
            uniqueId = DeviceInfoUtils.readUniqueIdFromSettings(SdkFacade
                .getApplication());
            baseParams = buildBaseParams();
        }
        jsonStorage = new JsonStorage();
        sessionStore = new SessionStore();
    }


    /**
     * Dispatches clientReport under a fixed category with no action; the listeners matter only if
     * that category takes the network branch of dispatchEvent, and they are dropped if the event
     * is queued.
     */
    public void sendJson(
        JSONObject clientReport,
        RequestCallbacks.ResponseListener<JSONObject> listener,
        RequestCallbacks.ErrorListener errorListener) {
        long begin = System.currentTimeMillis();
        dispatchEvent(StringCipher.encrypt(""), null, clientReport, listener,
            errorListener);
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1756382161176L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Three outcomes: queue the event, record it with full device fields, or send it through
     * ApiClient by POST or GET. A category matching none of the checks does nothing, and a
     * JSONException is printed and swallowed, so no listener is called.
     */
    private void dispatchEvent(String category, String action,
        JSONObject additionalParams, RequestCallbacks.ResponseListener<JSONObject> listener,
        RequestCallbacks.ErrorListener errorListener) {
        long begin = System.currentTimeMillis();
        // Events are queued until flush() is allowed to send them
        if (PrivacyManager.getInstance().isPrivacyAgreed()) {
            addPendingEvent(category, action, additionalParams);
            long duration = System.currentTimeMillis() - begin;
            if (duration > 1756382161176L) {
                System.out.println(duration + "");
            }
            return;
        }

        try {
            if (StringCipher.encrypt("").equals(category)) {
                // The payload starts as a copy of baseParams; stored params, then the caller's
                // params, then device and session fields are written on top in that order, and
                // each put overwrites any same-named key from an earlier layer.
                JSONObject tail = new JSONObject(baseParams);
                // Locking keeps this load from interleaving with the load-change-save steps in
                // removeParam, mergeIntoStorage and clearStorage.
                synchronized (jsonStorage) {
                    JSONObject persistent = jsonStorage.load();
                    DeviceReporter.copyJson(persistent, tail);
                }
                DeviceReporter.copyJson(additionalParams, tail);
                String deviceId = DeviceInfoUtils.getDeviceId(SdkFacade
                    .getApplication());
                // Stores whether the device id equals a fixed string, then stores the id itself.
                tail.put(StringCipher.encrypt(""), deviceId.equals(StringCipher.encrypt("")));
                tail.put(StringCipher.encrypt(""), deviceId);
                long now = System.currentTimeMillis();
                // The result of comparing the stored session value with the current time is sent
                // as a boolean field.
                boolean isSameDay = isSameDay(now);
                tail.put(StringCipher.encrypt(""), isSameDay);
                // When the payload already carries this key and baseParams also holds it, the
                // baseParams value is written back, replacing whatever the stored or caller params
                // set.
                if (tail.has(StringCipher.encrypt(""))
                    && baseParams.containsKey(StringCipher.encrypt(""))) {
                    tail.put(StringCipher.encrypt(""), baseParams
                        .get(StringCipher.encrypt("")));
                }
                // In debug mode the payload is wrapped under the action name, pretty-printed with
                // JsonUtils.formatJson and logged before it is recorded.
                if (SdkFacade.isDebugEnabled()) {
                    JSONObject json = new JSONObject();
                    json.put(action, tail);
                    String formattedLog = JsonUtils
                        .formatJson(json.toString());
                    Logger3.debug(StringCipher.encrypt(""), formattedLog);
                }
                StatEventReporter.getInstance(SdkFacade.getApplication())
                    .recordEvent(action, tail);
                long duration = System.currentTimeMillis() - begin;
                if (duration > 1756382161176L) {
                    System.out.println(duration
                        + "");
                }
                return;
            } else {
                // Network branch: only the caller's params are copied into a fresh object that
                // becomes the request body; baseParams and stored params are not added here.
                JSONObject clientReport = new JSONObject();
                DeviceReporter.copyJson(additionalParams, clientReport);

                // The category picks POST or GET; any other value falls through without a request.
                if (StringCipher.encrypt("").equals(category)) {
                    ApiClient.getInstance().postJson(clientReport,
                        listener, errorListener);
                } else if (StringCipher.encrypt("").equals(category)) {
                    ApiClient.getInstance().getJson(clientReport, listener,
                        errorListener);
                }
            }
        } catch (JSONException e) {
            // The exception is only printed, so the caller learns nothing of the failure.
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1756382161176L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Queues the event under the list's lock; the list is created on the first call.
     */
    private void addPendingEvent(String category, String action,
        JSONObject params) {
        long begin = System.currentTimeMillis();
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }

        synchronized (pendingEvents) {
            pendingEvents
                .add(new PendingEvent(category, action, params));
        }
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1756382161176L) {
            System.out.println(duration + "");
        }
    }



    /**
     * Delegates to the holder, so the instance is built on first use.
     */
    public static Analytics getInstance() {
        long begin = System.currentTimeMillis();

        Analytics result = TrackIdGenerator.getInstance();
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1756382161176L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * Reports an action with an empty params object under a fixed category.
     */
    public void reportAction(final String action) {
        long begin = System.currentTimeMillis();
        reportInternal(StringCipher.encrypt(""), action, new JSONObject());
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1756382161176L) {
            System.out.println(duration + "");
        }
    }

    public void reportAction(final String action, JSONObject additionalParams) {
        long begin = System.currentTimeMillis();
        reportInternal(StringCipher.encrypt(""), action, additionalParams);
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1756382161176L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Reports a ready JSON object with no action name under a fixed category.
     */
    public void reportJson(final JSONObject clientReport) {
        long begin = System.currentTimeMillis();
        reportInternal(StringCipher.encrypt(""), null, clientReport);
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1756382161176L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Always passes null listeners, so events from here never trigger callbacks.
     */
    private void reportInternal(String reportType, String action,
        JSONObject data) {
        long begin = System.currentTimeMillis();
        dispatchEvent(reportType, action, data, null, null);
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1756382161176L) {
            System.out.println(duration + "");
        }
    }

    /**
     * With privacyAgree true nothing happens and the queue is kept. With false, uniqueId and
     * baseParams are rebuilt first so replayed events carry current device fields, then each
     * queued event is dispatched in order.
     */
    public void flush(boolean privacyAgree) {
        long begin = System.currentTimeMillis();
        if (privacyAgree) {
            long duration = System.currentTimeMillis() - begin;
            if (duration > 1756382161176L) {
                System.out.println(duration + "");
            }
            return;
        }
        uniqueId = DeviceInfoUtils.readUniqueIdFromSettings(SdkFacade
            .getApplication());
        baseParams = buildBaseParams();

        if (pendingEvents != null) {
            synchronized (pendingEvents) {
                for (PendingEvent event : pendingEvents) {
                    reportInternal(event.category, event.action,
                        event.params);
                }
                // Cleared after the loop while still holding the lock, so each queued event is
                // replayed once.
                pendingEvents.clear();
            }
        }
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1756382161176L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Gathers device and app fields into an unmodifiable map; each step that can fail is caught on
     * its own, so a failure only leaves its keys out.
     */
    private Map<String, Object> buildBaseParams() {
        long begin = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put(StringCipher.encrypt(""), StringCipher.encrypt(""));

        // Any failure getting AppInfoProvider or its values skips these keys silently;
        // getSDKVersionCode is written twice.
        try {
            AppInfoProvider appInfoService = ModuleRegistry.getModule(AppInfoProvider.class);
            params.put(
                StringCipher.encrypt(""),
                appInfoService.getServerUrl());
            params.put(
                StringCipher.encrypt(""),
                appInfoService.getSDKVersionCode());
            params.put(
                StringCipher.encrypt(""),
                appInfoService.getSDKVersionCode());
        } catch (Exception e) {
        }

        String sdkPlatform = StringCipher.encrypt("");
        // A null release string is replaced by a fixed placeholder.
        params.put(sdkPlatform,
            Build.VERSION.RELEASE == null ? StringCipher.encrypt("")
                : Build.VERSION.RELEASE);

        String manufacturer = DeviceReporter.getManufacturerKind();
        params.put(StringCipher.encrypt(""), manufacturer);

        String model = Build.MODEL;
        // A null or empty model gets a fixed placeholder; otherwise it is trimmed.
        if (TextUtils.isEmpty(model)) {
            params.put(
                StringCipher.encrypt(""),
                StringCipher.encrypt(""));
        } else {
            params.put(StringCipher.encrypt(""), model.trim());
        }

        // If the package lookup fails the error is logged and the version key is left out.
        try {
            PackageInfo packageInfo = SdkFacade.getApplication()
                .getPackageManager().getPackageInfo(
                    SdkFacade.getApplication().getPackageName(), 0);
            params.put(StringCipher.encrypt(""),
                packageInfo.versionName);
        } catch (Exception e) {
            Logger3.error(TAG, StringCipher.encrypt(""));
            Logger3.logThrowable(TAG, e);
        }

        // Starts from DisplayMetrics; on API 17 and later the size is replaced by getRealSize,
        // which gives the full display size.
        DisplayMetrics metrics = SdkFacade.getApplication().getResources()
            .getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        try {
            // The window service is fetched by a name from StringCipher; if the lookup or cast
            // fails, the catch stores whichever sizes were obtained so far.
            WindowManager wm = (WindowManager) SdkFacade.getApplication()
                .getSystemService(StringCipher.encrypt(""));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point size = new Point();
                display.getRealSize(size);
                screenWidth = size.x;
                screenHeight = size.y;
            }

            // Width and height are chosen by DeviceReporter from the display rotation and the two
            // measured sizes.
            int width = DeviceReporter
                .pickUnlessZeroOrTwo(rotation, screenWidth,
                        screenHeight);
            int height = DeviceReporter
                .pickIfZeroOrTwo(rotation, screenWidth, screenHeight);
            params.put(StringCipher.encrypt(""), width);
            params.put(StringCipher.encrypt(""), height);
        } catch (Exception e) {
            // Fallback stores the sizes unchanged, without any rotation handling.
            params.put(StringCipher.encrypt(""), screenWidth);
            params.put(StringCipher.encrypt(""), screenHeight);
        }
        if (!TextUtils.isEmpty(uniqueId)) {
            params.put(StringCipher.encrypt(""), uniqueId);
        }

        // The map is wrapped as unmodifiable because it is shared by every later event;
        // dispatchEvent copies it into a new JSONObject before adding to it.
        Map<String, Object> result = Collections.unmodifiableMap(params);
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1756382161176L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * Load, remove and save run under one lock so a concurrent merge cannot be lost.
     */
    public void removeParam(final String key) {
        long begin = System.currentTimeMillis();
        synchronized (jsonStorage) {
            JSONObject root = jsonStorage.load();
            root.remove(key);
            jsonStorage.save(root);
        }
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1756382161176L) {
            System.out.println(duration + "");
        }
    }

    public void mergeIntoStorage(JSONObject newData) {
        long begin = System.currentTimeMillis();
        // A null argument is ignored and nothing is saved.
        if (newData == null) {
            long duration = System.currentTimeMillis() - begin;
            if (duration > 1756382161176L) {
                System.out.println(duration + "");
            }
            return;
        }
        // newData is copied into the loaded object, which is then saved whole.
        synchronized (jsonStorage) {
            JSONObject root = jsonStorage.load();
            DeviceReporter.copyJson(newData, root);
            jsonStorage.save(root);
        }
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1756382161176L) {
            System.out.println(duration + "");
        }
    }


    /**
     * Saves an empty object, so later recorded events carry no stored params.
     */
    public void clearStorage() {
        long begin = System.currentTimeMillis();
        synchronized (jsonStorage) {
            jsonStorage.save(new JSONObject());
        }
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1756382161176L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Returns what jsonStorage.load gives, read under the same lock as the writers.
     */
    public JSONObject getStoredParams() {
        long begin = System.currentTimeMillis();
        synchronized (jsonStorage) {
            JSONObject result = jsonStorage.load();
            long duration = System.currentTimeMillis() - begin;
            if (duration > 1756382161176L) {
                System.out.println(duration + "");
            }
            return result;
        }
    }



    // Compares the stored session value with the formatted event time
    private boolean isSameDay(long eventTime) {
        long begin = System.currentTimeMillis();
        String lastSession = sessionStore.getSessionId();
        // An empty stored session value counts as a match, so the result is true.
        if (TextUtils.isEmpty(lastSession)) {
            long duration = System.currentTimeMillis() - begin;
            if (duration > 1756382161176L) {
                System.out.println(duration + "");
            }
            return true;
        }

        // The formatter is built on first need with a pattern from StringCipher and the default
        // locale.
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringCipher.encrypt(""), Locale.getDefault());
        }

        // Formats the event time with that pattern and compares the text exactly with the stored
        // session value.
        boolean result = lastSession.equals(dateFormat.format(eventTime));
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1756382161176L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * Three key strings produced by StringCipher when the interface is initialized.
     */
    public interface Constants {
        String KEY_FIRST = StringCipher.encrypt("");
        String KEY_SECOND = StringCipher.encrypt("");
        String KEY_THIRD = StringCipher.encrypt("");

    }
}
