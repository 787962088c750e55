/*
 * Declares what a host app must supply: identity, server and build settings, feature and state
 * flags, device and process details, and the Application. It also declares hooks to start the SDK,
 * receive loaded configuration as JSON and report events. It extends ContextAware, so implementers
 * also take on that contract.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public interface AppInfoProvider extends ContextAware {
    String getAppId();
    String getSecret();
    String getServerUrl();
    int getTimeout();
    boolean isDebug();
    String getSessionId();
    int getBuildNumber();
    String getAppKey();
    String getChannel();
    String getUserId();
    String getCountry();
    String getRegion();
    String getAgentName();
    String getVersionName();
    int getVersionCode();
    int getSDKVersionCode();
    List<String> getTagList();
    /**
     * Returns a class token, not an instance; it is bounded to subtypes of AdCoreService.
     */
    Class<? extends AdCoreService> getComponentClass();
    JSONObject getExtraParams();
    void initSdk(Context context, String configKey);
    void onConfigLoaded(JSONObject json);
    void trackEvent(String event, JSONObject map);
    boolean isAdEnabled();
    boolean isPrivacyAccepted();
    boolean isTestMode();
    boolean isInitialized();
    boolean isReady();
    boolean isDebugBuild();
    boolean isLoggingEnabled();
    String getDeviceId();
    String getPackageName();
    String getProcessName();

    Application getApplication();
}
