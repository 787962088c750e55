/*
 * Answers the AppInfoProvider queries for app, device, configuration and reporting data by
 * forwarding almost every call to static methods on SdkFacade, its config and device-info objects,
 * PrivacyManager, AdCacheManager5 and AdEventReporter. The class keeps no fields of its own. Every
 * method wraps its work in the same start-time and elapsed-time bookkeeping, which does not change
 * what it returns. Methods that call SdkFacade.getConfig() without a null check need a config to
 * be loaded first, while getAgentName and getChannel fall back to null. The two cache-backed
 * methods, isLoggingEnabled and getTagList, also log what they find through Logger3, and
 * getTagList uses joinItems to format its tags.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Keeps no state between calls: each getter reads its static source again every time, so results
 * follow whatever SdkFacade or the caches hold at that moment.
 */
public class AppConfigImpl extends BaseAppDelegate implements AppInfoProvider {
    /**
     * Formats a list for the log line in getTagList: an opening piece, then each element followed
     * by a separator, then a closing piece, all produced by StringCipher.encrypt. Elements go
     * through StringBuilder.append(Object), so a null element becomes the text null. For a list
     * [a, b] the output is open + a + sep + b + sep + close, so the separator also follows the
     * last item.
     */
    private String joinItems(List<?> list) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append(StringCipher.encrypt(""));
        // A null or empty list skips the loop and yields only the opening and closing pieces.
        if (list != null && list.size() > 0) {
            Iterator<?> it = list.iterator();
            while (it.hasNext()) {
                builder.append(it.next());
                builder.append(StringCipher.encrypt(""));
            }
        }
        builder.append(StringCipher.encrypt(""));
        String sb = builder.toString();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return sb;
    }

    @Override // unnamed.AppInfoProvider
    public String getAgentName() {
        long currentTimeMillis = System.currentTimeMillis();
        // Guarded against a missing config, so with no config loaded the agent name is null
        // instead of a NullPointerException.
        String agentName = SdkFacade.getConfig() != null ? SdkFacade.getConfig().getUserAgent() : null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return agentName;
    }

    @Override // unnamed.AppInfoProvider
    public String getAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        // This dereferences getConfig() directly and throws NullPointerException when no config is
        // loaded; the same holds for getBuildNumber, getComponentClass, isTestMode and
        // getProcessName.
        String appId = SdkFacade.getConfig().getAppId();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return appId;
    }

    @Override // unnamed.AppInfoProvider
    public String getAppKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = "";
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    @Override // unnamed.AppInfoProvider
    public int getBuildNumber() {
        long currentTimeMillis = System.currentTimeMillis();
        // The build number comes from the config object, a separate source from the
        // installed-package lookup in getVersionCode.
        int i = SdkFacade.getConfig().getVersionCode();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return i;
    }

    @Override // unnamed.AppInfoProvider
    public String getChannel() {
        long currentTimeMillis = System.currentTimeMillis();
        // Same null fallback as getAgentName.
        String channel = SdkFacade.getConfig() != null ? SdkFacade.getConfig().getChannel() : null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return channel;
    }

    @Override // unnamed.AppInfoProvider
    public Class<? extends AdCoreService> getComponentClass() {
        long currentTimeMillis = System.currentTimeMillis();
        // The raw Class from the config is returned as Class<? extends AdCoreService> with no
        // runtime check, so a class of the wrong type shows up only where the caller uses it.
        Class componentClass = SdkFacade.getConfig().getComponentClass();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return componentClass;
    }

    @Override // unnamed.AppInfoProvider
    public String getCountry() {
        long currentTimeMillis = System.currentTimeMillis();
        // Country is read from the device-info object, as are the session id and the version name
        // further down.
        String country = SdkFacade.getDeviceInfo().getCountry();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return country;
    }

    @Override // unnamed.AppInfoProvider
    public String getDeviceId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes SdkFacade's Application, not the one that initModule gave the base class, to the
        // id lookup.
        String deviceIdOrDefault = SdkFacade.getDeviceIdOrDefault(SdkFacade.getApplication());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return deviceIdOrDefault;
    }

    @Override // unnamed.AppInfoProvider
    public JSONObject getExtraParams() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns whatever SdkFacade.buildReportJson produces on this call; nothing is cached
        // here.
        JSONObject reportJson = SdkFacade.buildReportJson();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return reportJson;
    }

    @Override // unnamed.AppInfoProvider
    public void initSdk(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Initialization is handed entirely to PushBridge, with the caller's context and string
        // passed on unchanged.
        PushBridge.dispatch(context, str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override // unnamed.AppInfoProvider
    public boolean isAdEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean configEnabled = SdkFacade.isConfigEnabled();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return configEnabled;
    }

    @Override // unnamed.AppInfoProvider
    public boolean isDebug() {
        long currentTimeMillis = System.currentTimeMillis();
        // This flag also decides whether getVersionCode accepts a debug override.
        boolean debugEnabled = SdkFacade.isDebugEnabled();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return debugEnabled;
    }

    @Override // unnamed.AppInfoProvider
    public boolean isDebugBuild() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reports SdkFacade's pending flag under the debug-build name, so isDebug and isDebugBuild
        // read different sources.
        boolean zIsPendingFlagSet = SdkFacade.isPendingFlagSet();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return zIsPendingFlagSet;
    }

    @Override // unnamed.AppInfoProvider
    public boolean isInitialized() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = SdkFacade.getConfig() == null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    @Override // unnamed.AppInfoProvider
    public boolean isLoggingEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        // Starts true and is cleared unless an entry exists with enabledFlag exactly 1; any other
        // value, such as 0 or 2, counts as disabled.
        boolean z = true;
        CacheEntry entry = AdCacheManager5.getLoggingEntry();
        // Both branches only log: a fixed message when no entry is cached, otherwise a message
        // with a suffix chosen from the flag.
        if (entry == null) {
            Logger3.info(null, StringCipher.encrypt(""));
        } else {
            String sEncrypt = StringCipher.encrypt(entry.enabledFlag == 1 ? "" : "");
            Logger3.info(null, StringCipher.encrypt("") + sEncrypt);
        }
        if (entry == null || entry.enabledFlag != 1) {
            z = false;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    @Override // unnamed.AppInfoProvider
    public boolean isPrivacyAccepted() {
        long currentTimeMillis = System.currentTimeMillis();
        // Read from the PrivacyManager singleton at call time, so a later agreement is seen on the
        // next call.
        boolean privacyAccepted = PrivacyManager.getInstance().isPrivacyAgreed();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return privacyAccepted;
    }

    @Override // unnamed.AppInfoProvider
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean ready = SdkFacade.isInitialized();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return ready;
    }

    @Override // unnamed.AppInfoProvider
    public boolean isTestMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean testMode = SdkFacade.getConfig().isTestMode();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return testMode;
    }

    @Override // unnamed.AppInfoProvider
    public String getPackageName() {
        long currentTimeMillis = System.currentTimeMillis();
        // The package name comes from SdkFacade, whereas getVersionCode asks the Application for
        // its package name.
        String packageName = SdkFacade.getPackageName();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return packageName;
    }

    @Override // unnamed.AppInfoProvider
    public String getProcessName() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = SdkFacade.getConfig().getProcessName();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    @Override // unnamed.AppInfoProvider
    public String getRegion() {
        long currentTimeMillis = System.currentTimeMillis();
        // Interface names do not map one to one onto SdkFacade calls: the region is the config id,
        // getSecret returns the unique id and getUserId returns the extra data.
        String configId = SdkFacade.getConfigId();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return configId;
    }

    @Override // unnamed.AppInfoProvider
    public int getSDKVersionCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        // A fixed value built into this class, not read from the config or the package.
        return 31002;
    }

    @Override // unnamed.AppInfoProvider
    public String getSecret() {
        long currentTimeMillis = System.currentTimeMillis();
        String uniqueId = SdkFacade.getUniqueId();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return uniqueId;
    }

    @Override // unnamed.AppInfoProvider
    public String getServerUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        // The server URL is produced by StringCipher.encrypt on each call rather than read from
        // the config.
        String serverUrl = StringCipher.encrypt("");
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return serverUrl;
    }

    @Override // unnamed.AppInfoProvider
    public String getSessionId() {
        long currentTimeMillis = System.currentTimeMillis();
        String sessionId = SdkFacade.getDeviceInfo().getSessionId();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return sessionId;
    }

    @Override // unnamed.AppInfoProvider
    public List<String> getTagList() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns null when no tag entry is cached; otherwise it returns the entry's own tags
        // list, not a copy, which may itself be null or empty.
        CacheEntry entry = AdCacheManager5.getTagEntry();
        List<String> list = null;
        if (entry == null) {
            Logger3.info(null, StringCipher.encrypt(""));
        } else {
            List<String> list2 = entry.tags;
            // Tags are logged only when at least one is present; a null or empty list is returned
            // without a log line.
            if (list2 != null && list2.size() > 0) {
                Logger3.info(null, StringCipher.encrypt("") + joinItems(list2));
            }
            list = list2;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return list;
    }

    @Override // unnamed.AppInfoProvider
    public int getTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        // The timeout is whatever SdkFacade holds; no default or bounds are applied here.
        int i = SdkFacade.getTimeout();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return i;
    }

    @Override // unnamed.AppInfoProvider
    public String getUserId() {
        long currentTimeMillis = System.currentTimeMillis();
        String extraData = SdkFacade.getExtraData();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return extraData;
    }

    @Override // unnamed.AppInfoProvider
    public int getVersionCode() {
        int iParseInt;
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        // The Application is fetched first because the fallback path needs it, and a null
        // Application would throw at getPackageName.
        Context application = SdkFacade.getApplication();
        if (isDebug()) {
            // debug builds may override the version code
            String debugVersionCode = ActivityHelper.getDebugVersionCode();
            // Integer.parseInt throws NumberFormatException for a non-numeric override, and the
            // string is parsed twice. For example, "42" returns 42, while "0" or a negative value
            // falls through to the package lookup.
            if (debugVersionCode != null && Integer.parseInt(debugVersionCode) > 0) {
                iParseInt = Integer.parseInt(debugVersionCode);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1756382161116L) {
                    System.out.println(currentTimeMillis2 + "");
                }
                return iParseInt;
            }
        }
        // Fallback and non-debug path: the version code of the app's own installed package.
        iParseInt = AppHelper.getVersionCode(application, application.getPackageName());
        i = iParseInt;
        long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis22 > 1756382161116L) {
            System.out.println(currentTimeMillis22 + "");
        }
        return i;
    }

    @Override // unnamed.AppInfoProvider
    public String getVersionName() {
        long currentTimeMillis = System.currentTimeMillis();
        String versionName = SdkFacade.getDeviceInfo().getVersionName();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return versionName;
    }

    @Override // unnamed.AppInfoProvider
    public void onConfigLoaded(JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        // Builds one report event per loaded config, made of a fixed event name and two values
        // read from the JSON. optString gives an empty string rather than throwing when a key is
        // missing, while a null JSONObject throws NullPointerException.
        ReportEvent event = new ReportEvent();
        event.eventName = StringCipher.encrypt("");
        String strOptString = jSONObject.optString(StringCipher.encrypt(""));
        String strOptString2 = jSONObject.optString(StringCipher.encrypt(""));
        event.firstValue = strOptString;
        event.secondValue = strOptString2;
        // Sent through the serialized-event path, unlike trackEvent, which hands raw JSON to
        // reportJson.
        AdEventReporter.reportSerialized(event);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override // unnamed.ContextAware
    public void initModule(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        // The only place the Application reaches BaseAppDelegate; the other methods here read the
        // Application from SdkFacade instead.
        super.setApplication(application);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override // unnamed.AppInfoProvider
    public void trackEvent(String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        // The name and payload pass through unchanged.
        AdEventReporter.reportJson(str, jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161116L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }
}
