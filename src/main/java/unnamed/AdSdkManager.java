/*
 * Adapts the TTAdSdk ad SDK to the AdRequest base: it reports which ids and types it accepts, asks
 * for missing runtime permissions on a resume when the inherited flag is set, and starts the SDK.
 * initWithCallback uses an atomic flag so only one start runs at a time. Callers that arrive
 * during a start are queued in a shared listener set, and notifyListeners answers all of them once
 * the SDK's start callback reports success or failure. setPersonalRecommend sends the SDK a
 * one-entry JSON array as updated config data. A nested TTCustomController tells the SDK which
 * device data it may use and supplies identifiers from DeviceInfoUtils and SdkFacade.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSdkManager extends AdRequest {

    /**
     * Holds callers that arrived while a start was running; guarded by locking on the set itself
     * and drained by notifyListeners. Because it is a HashSet, a callback registered twice is
     * called only once.
     */
    private final Set<InitCallback> listeners = new HashSet<>();
    /**
     * Set to true by the call that wins compareAndSet in initWithCallback and cleared by
     * notifyListeners, so concurrent calls don't start the SDK twice.
     */
    private final AtomicBoolean initializing = new AtomicBoolean(false);

    @Override
    public boolean isBlocked(int id) {
        // Only ids 2 and 5 are blocked; any other id, including 0 or negatives, returns false.
        return id == 0x2 || id == 0x5;
    }

    @Override
    public boolean canHandle(int type) {
        // Types 2, 4, 6, 8 and 12 are accepted; every other value falls through to false.
        switch (type) {
            case 0x2:
            case 0x4:
            case 0x6:
            case 0x8:
            case 0xc:
                return true;
        }
        return false;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        // Runtime permission checks need API 23. The flag is cleared on both branches, so each
        // time it is set at most one request is made, and on older devices the request is skipped.
        if (needRequestPermissions && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(activity);
        }
        needRequestPermissions = false;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity) {
        // Collects each of the four permissions not yet granted; nothing is requested when all
        // four are held.
        final List<String> denied = new ArrayList<>();
        if (activity.checkSelfPermission(StringCipher.encrypt("")) != PackageManager.PERMISSION_GRANTED)
            denied.add(StringCipher.encrypt(""));
        if (activity.checkSelfPermission(StringCipher.encrypt("")) != PackageManager.PERMISSION_GRANTED)
            denied.add(StringCipher.encrypt(""));
        if (activity.checkSelfPermission(StringCipher.encrypt("")) != PackageManager.PERMISSION_GRANTED)
            denied.add(StringCipher.encrypt(""));
        if (activity.checkSelfPermission(StringCipher.encrypt("")) != PackageManager.PERMISSION_GRANTED)
            denied.add(StringCipher.encrypt(""));
        if (denied.size() > 0) {
            final String[] permissions = new String[denied.size()];
            denied.toArray(permissions);
            // Request code 0x401 (1025) identifies this request in the activity's
            // permission-result callback.
            activity.requestPermissions(permissions, 0x401);
        }
    }

    @Override
    public void init(final Context context, final AdConfig5 props) {
        Logger3.debug(null, StringCipher.encrypt(""));
        // Passes no callback, so the result reaches only listeners that other callers queued.
        initWithCallback(context, props, null);
    }

    @Override
    public String getSourceType() {
        return StringCipher.encrypt("");
    }

    @Override
    public void setPersonalRecommend(boolean consent) {
        final String policy = buildConfigJson(consent);
        final TTAdConfig config
                = new TTAdConfig.Builder()
                .data(policy)
                .build();
        // Sends only the data part of the config to the SDK, so TTAdSdk.init is expected to have
        // run first.
        TTAdSdk.updateAdConfig(config);
        Logger3.warn(null, getSourceType()
                + StringCipher.encrypt("") + consent);
    }

    private String buildConfigJson(boolean consent) {
        // Builds an array with one object of two string pairs, where consent picks the second
        // value. If a put throws, the exception is printed and the array built so far, possibly
        // empty, is returned.
        final JSONArray configData = new JSONArray();
        try {
            final JSONObject settings = new JSONObject();
            settings.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
            settings.put(StringCipher.encrypt(""), StringCipher.encrypt(consent ? "" : ""));
            configData.put(settings);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return configData.toString();
    }

    @Override
    public void initWithCallback(Context context, AdConfig5 props, final InitCallback callback) {
        // Only the caller that flips the flag from false to true runs the start; every other
        // caller is answered at once or queued, then returns.
        if (!initializing.compareAndSet(false, true)) {
            // Initialization already started: answer at once or queue the callback
            if (callback != null) {
                if (isInitialized()) {
                    callback.onResult(true, null);
                    Logger3.debug(null, StringCipher.encrypt(""));
                } else {
                    synchronized (listeners) {
                        listeners.add(callback);
                    }
                    Logger3.debug(null, StringCipher.encrypt(""));
                }
            }
            return;
        }

        Logger3.debug(null, StringCipher.encrypt(""));

        final String appIdKey = StringCipher.encrypt("");
        // An explicit app id takes priority; otherwise the first entry of the config list under
        // appIdKey is used. A null or empty list leaves the id empty, which leads to the failure
        // path.
        String appId = props.getAppId();
        if (TextUtils.isEmpty(appId)) {
            final List<String> keyIds = props.getConfigList(appIdKey);
            if (keyIds != null && keyIds.size() > 0)
                appId = keyIds.get(0);
        }
        if (TextUtils.isEmpty(appId)) {
            StringCipher.encrypt("");
            Logger3.error(null, StringCipher.encrypt(""));
            // Clears the flag so a later call can retry, and reports failure to this callback and
            // to any queued ones.
            notifyListeners(false, StringCipher.encrypt(""), callback);
            return;
        }

        final TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .appName(props.getAppName())
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(props.isDebug())
                .directDownloadNetworkType(4, 3, 5, 2)
                .supportMultiProcess(true);
        builder.customController(new AdCustomController(context));
        final TTAdConfig config = builder.build();
        // init must come before start; start reports back asynchronously through the callback
        // below.
        TTAdSdk.init(context, config);
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // Recorded before results are sent, so isInitialized already returns true inside
                // every callback.
                markInitialized();
                Logger3.debug(null, StringCipher.encrypt(""));
                AdSdkManager.dispatchResult(AdSdkManager.this, true, null, callback);
            }

            @Override
            public void fail(int code, String message) {
                // The code and message are formatted with Locale.CHINA, and the same text is
                // logged and passed to every callback as the error.
                final String msg = String.format(Locale.CHINA, StringCipher.encrypt(""), code, message);
                Logger3.error(null, msg);
                AdSdkManager.dispatchResult(AdSdkManager.this, false, msg, callback);
            }
        });
    }

    /**
     * Static bridge that lets the anonymous start callback reach the private notifyListeners.
     */
    public static void dispatchResult(final AdSdkManager manager, final boolean result, final String msg, final InitCallback callback) {
        manager.notifyListeners(result, msg, callback);
    }

    private void notifyListeners(final boolean result, final String msg, final InitCallback callback) {
        // Cleared before any callback runs, so a callback that calls initWithCallback again starts
        // a new attempt instead of joining a queue that is about to be cleared.
        initializing.set(false);
        if (callback != null)
            callback.onResult(result, msg);
        // The direct callback is answered outside the lock. Queued listeners are called while the
        // lock is held and then cleared, so each is answered once.
        synchronized (listeners) {
            if (listeners.size() > 0) {
                for (final InitCallback listener : listeners)
                    listener.onResult(result, msg);
                listeners.clear();
            }
        }
    }

    public static final class AdCustomController extends TTCustomController {

        private Context appContext;

        private AdCustomController(Context context) {
            // Keeps the application context so the controller does not hold on to a short-lived
            // Activity.
            appContext = context.getApplicationContext();
        }

        @Override
        public boolean alist() {
            return false;
        }

        @Override
        public boolean isCanUsePhoneState() {
            // Phone state, location and Android id are all reported as not usable, while
            // getDevImei and getAndroidId still return values from the helpers.
            return false;
        }

        @Override
        public String getDevImei() {
            return DeviceInfoUtils.getDeviceId(appContext);
        }

        @Override
        public String getDevOaid() {
            // The OAID comes from the profile that SdkFacade currently has selected.
            return SdkFacade.getSelectedProfile().getOaid();
        }

        @Override
        public boolean isCanUseLocation() {
            return false;
        }

        @Override
        public boolean isCanUseAndroidId() {
            return false;
        }

        @Override
        public String getAndroidId() {
            return SdkFacade.getDeviceIdOrDefault(SdkFacade.getApplication());
        }

    }

}
