package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.yao.guang.base.beans.ali.IAliCallback;
import com.yao.guang.base.beans.wx.IWxCallback;
import com.yao.guang.convert.Convert;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The ad core's entry to its SDK state (the yao.guang SDK behind it is not served): the application and the
 * configuration it was set up with ({@link #initSdk}), whether it logs, and the SDK's account, sign-in, report and
 * pay calls. What only the SDK or its server could answer stays unanswered or fails: no device profile, no sign-in,
 * no agreement given, pay switched off, reports not sent.
 */
public final class SdkFacade {
    private static final String TAG = "SdkFacade";

    private static AdConfig5 config;
    private static boolean initialized;
    private static boolean accountDisabled;
    private static String profile;
    private static int sourceType = -1;
    private static IWxCallback wxCallback;
    private static String deviceServiceId;
    private static String extraData;
    private static String selectedOaid;
    private static final Map<Activity, StateListener> agreementListeners = new WeakHashMap<>();

    private SdkFacade() {
    }

    public static Application getApplication() {
        return AppConfig.INSTANCE.getApplication();
    }

    public static boolean isDebugEnabled() {
        return Logger3.isEnabled();
    }

    /** Sets the SDK up with the application and the configuration built from the app's values. */
    public static void initSdk(Application application, AdConfig5 adConfig) {
        AppContextHolder.init(application, adConfig.isTest());
        Logger3.setEnabled(adConfig.isDebug());
        config = adConfig;
        ModuleRegistry.registerModule(AppInfoProvider.class.getCanonicalName(), AppConfigImpl.class);
        ModuleRegistry.registerModule(UserService.class.getCanonicalName(), UserManager.class);
        ModuleRegistry.initModules(application);
        DeviceIdManager.getInstance().init(application, adConfig);
        AdSourceManager.initialize(adConfig);
        application.registerActivityLifecycleCallbacks(new ActivityTracker(adConfig));
        initialized = true;
        Logger3.info(TAG, "initSdk: " + adConfig.getAppName() + " " + adConfig.getAppVersion());
    }

    public static AdConfig5 getConfig() {
        return config;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Marks the account as disabled (the app is unusable for it) or usable again. */
    public static void initAccount(Context context, boolean disabled) {
        accountDisabled = disabled;
    }

    public static void checkAccountState(Activity activity, AccountStateListener listener) {
        if (accountDisabled) {
            listener.onAppUnusable();
        } else {
            listener.onCheckResult(false);
        }
    }

    /** The device ids that the SDK reads from the vendor's id service: none here. */
    public static DeviceIds getProfileManager() {
        return null;
    }

    /** The app id that the SDK's server assigns: none, the server is not reachable. */
    public static String getAppId() {
        return "";
    }

    /** The pay switch stays off: no store is reachable. */
    public static boolean isPayEnabled() {
        return false;
    }

    /**
     * Asks for the user's privacy agreement. The SDK's agreement dialog is not there, so the user has not agreed:
     * the listener hears the refusing state until the activity is let go.
     */
    public static void registerActivityCallback(Activity activity, StateListener listener) {
        agreementListeners.put(activity, listener);
        listener.onStateChanged(StateListener.STATE_IDLE);
    }

    public static void unregisterActivity(Activity activity) {
        agreementListeners.remove(activity);
    }

    public static void stopMonitor() {
        agreementListeners.clear();
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            getApplication().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isMainProcess(Context context) {
        return TextUtils.equals(AppHelper.getCurrentProcessName(context), context.getPackageName());
    }

    /** The app's identity from its configuration, as the SDK adds it to its reports. */
    public static JSONObject buildReportJson() {
        JSONObject json = new JSONObject();
        if (config == null) {
            return json;
        }
        try {
            json.put("app_name", config.getAppName());
            json.put("app_version", config.getAppVersion());
            json.put("version_code", config.getVersionCode());
            json.put("package_name", config.getPackageName());
            json.put("channel", config.getChannel());
            json.put("source", sourceType);
        } catch (JSONException e) {
            Logger3.error(TAG, e.getMessage());
        }
        return json;
    }

    public static void reportErrorCode(int code, String msg) {
        Logger3.error(TAG, "error " + code + ": " + msg);
    }

    /** The ad cache's download progress: no ad is downloaded, so it never reports. */
    public static void bindAdCache(LifecycleOwner owner, Function3<Integer, Double, Long, Unit> callback) {
    }

    /** The account-cancellation query goes to the SDK's server, which is not reachable: no answer comes. */
    public static void registerServiceCallback(int code, Function1<CancelMaterialInfo, Unit> callback) {
    }

    /** The status of the server's configuration: none came. */
    public static int getConfigStatus() {
        return 0;
    }

    /** Signs a request body with the configured secret. */
    public static String signRequest(String rawData) {
        return CryptoUtils.hash(rawData + (config == null ? "" : config.getSecret()));
    }

    /** Keeps the install source that the app reports. */
    public static void registerCallback(int type, Object callback) {
        sourceType = type;
    }

    /** Alipay sign-in needs the SDK's Alipay client, which is not there: the sign-in fails. */
    public static void loginAli(Activity activity, IAliCallback callback) {
        callback.onLoginFailure("Alipay sign-in is not available");
    }

    /** The device's ids as the SDK sends them, with their signature. */
    public static String buildSignedDeviceInfo(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("android_id", DeviceInfo.INSTANCE.getAndroidId(context));
            json.put("package_name", context.getPackageName());
            json.put("sign", signRequest(json.toString()));
        } catch (JSONException e) {
            Logger3.error(TAG, e.getMessage());
        }
        return json.toString();
    }

    /** Keeps the WeChat sign-in callback; no WeChat client is there to answer it. */
    public static void setWxCallback(IWxCallback callback) {
        wxCallback = callback;
    }

    /** The version of the ad SDK behind this facade: none is there. */
    public static int getAdService() {
        return 0;
    }

    public static String transformText(String text) {
        return Convert.convertShaText(text);
    }

    public static void reportStatistics(String posId, String posName, String sourceId, String placeId) {
        Logger3.info(TAG, "ad position " + posId + " " + posName + " " + sourceId + " " + placeId);
    }

    public static void switchProfile(String newProfile) {
        profile = newProfile;
    }

    /** The device's country, this run's id and the app's version, as the ad core reports them ({@link AppConfigImpl}). */
    public static DeviceInfo getDeviceInfo() {
        return DeviceInfo.INSTANCE;
    }

    /** Whether the server's config switch is on ({@link ConfigManager#isSwitchOn}). */
    public static boolean isConfigEnabled() {
        return ConfigManager.getInstance().isSwitchOn();
    }

    /** Whether the app's configuration marks a debug build. */
    public static boolean isPendingFlagSet() {
        return config != null && config.getDebug();
    }

    public static String getPackageName() {
        return config != null ? config.getPackageName() : "";
    }

    /** The request time-out of the app's configuration, in seconds. */
    public static int getTimeout() {
        return config != null ? config.getTimeoutSec() : 0;
    }

    /** The payload of the last push message that opened the app ({@link PushBridge}), or null. */
    public static String getExtraData() {
        return extraData;
    }

    public static void setExtraData(String payload) {
        extraData = payload;
    }

    /** Keeps the device's OAID that the vendor's id service answered ({@link OaidProvider}): the profile's OAID from then on. */
    public static void selectProfile(String oaid) {
        selectedOaid = oaid;
    }

    /** Keeps the id the device-id service gave this device ({@link DeviceIdManager}): the profile's id from then on. */
    public static void selectSession(String id) {
        deviceServiceId = id;
    }

    /** The SDK uploads the payload to its server, which is not reachable: it is logged, not sent. */
    public static void sendPayload(JSONObject payload) {
        Logger3.info(TAG, "not sent, offline: " + payload);
    }

    public static RuntimeInfo getRuntimeInfo() {
        return new RuntimeInfo();
    }

    /** The SDK's ads in cache. */
    public static final class RuntimeInfo {
        /** The cached ads of a position and type: no ad ever fills, so none. */
        public List<CachedAd> 单次业务调用(String adId, int adType) {
            return Collections.emptyList();
        }
    }

    /** One ad in the SDK's cache. */
    public static final class CachedAd {
        public double price;
        public String platform;
        public String slotId;
        public int priority;
        public int cacheType;
    }

    /** The SDK tracks the event on its server, which is not reachable: it is logged, not sent. */
    public static void trackEvent(String eventName, JSONObject properties) {
        Logger3.info(TAG, "not sent, offline: " + eventName + " " + properties);
    }

    /** The app's sub-channel, from its configuration (the channel a build was handed out through). */
    public static String getConfigId() {
        return config != null ? config.getSubChannel() : "";
    }

    /** The app's channel number, from its configuration. */
    public static String getUniqueId() {
        return config != null ? config.getChannel() : "";
    }

    /** The product key of the app's configuration, which names the SDK's own files. */
    public static String getConfigValue() {
        return config != null ? config.getApiKey() : "";
    }

    /**
     * The device profile the SDK reports with: the name chosen by {@link #switchProfile}, the device's OAID from the
     * vendor's id service ({@link #getProfileManager}: none here, or the one {@link #selectProfile} kept) and the id the device-id service gave ({@link #selectSession}).
     */
    public static Profile getSelectedProfile() {
        DeviceIds ids = getProfileManager();
        String oaid = ids != null && ids.getOaid() != null ? ids.getOaid() : selectedOaid != null ? selectedOaid : "";
        return new Profile(deviceServiceId != null ? deviceServiceId : "", oaid, profile != null ? profile : "");
    }

    /** The device's Android id, or "" when the device gives none. */
    public static String getDeviceIdOrDefault(Context context) {
        String androidId = DeviceUtils.getAndroidId(context);
        return androidId != null ? androidId : "";
    }

    /** One device profile: its server id, OAID and name. */
    public static final class Profile {
        private final String id;
        private final String oaid;
        private final String name;

        Profile(String id, String oaid, String name) {
            this.id = id;
            this.oaid = oaid;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getOaid() {
            return oaid;
        }

        public String getName() {
            return name;
        }
    }

    /** Whether a user is signed in (the account module holds a user). */
    public static boolean isAccountLoggedIn() {
        UserService userService = ModuleRegistry.getModule(UserService.class);
        return userService != null && userService.getUserInfo() != null;
    }
    /**
     * The version code of the yao.guang ad SDK that this core stands in for; no SDK version is targeted, so 0 (the
     * network bidding clients take their older request form).
     */
    public static int getSdkCode() {
        return 0;
    }
}
