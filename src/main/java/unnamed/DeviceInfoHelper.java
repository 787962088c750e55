/*
 * Assembles identifying data about the app, the device and the user into JSON, and wraps or
 * unwraps JSON payloads under a single key. collectDeviceInfo pulls settings from the
 * AppInfoProvider module and the optional UserService module, adds Build fields, and runs some
 * values through transformCached. transformCached keeps two process-wide caches, one for hashed
 * values and one for Convert output. wrapWithDeviceInfo adds that device block to a caller's
 * object and then nests the result through wrapData. The string getters choose among cipher
 * strings by the provider's getTimeout() value.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoHelper {
    /**
     * Value 0 is one of the getTimeout() values that the getters test for.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * Kept only as an alias that equals DEFAULT_MODE.
     */
    @Deprecated
    public static final int LEGACY_MODE = DEFAULT_MODE;
    /**
     * Maps raw input to Convert.convert output. It is filled only by transformCached with
     * isConvert true, never evicted, and shared by all threads.
     */
    private static final Map<String, String> sConvertedCache = new ConcurrentHashMap<>();
    /**
     * Maps raw input to CryptoUtils.hash output for the isConvert false path. It is unbounded and
     * shared like sConvertedCache.
     */
    private static final Map<String, String> sEncodedCache = new ConcurrentHashMap<>();
    /**
     * Despite its name, this returns the provider's version name and falls back to
     * DeviceInfoUtils.getUniqueId only when that name is null or empty.
     */
    public static String getDeviceId(Context context) {
        String versionName = ModuleRegistry.getModule(AppInfoProvider.class).getVersionName();
        if (TextUtils.isEmpty(versionName)) {
            versionName = DeviceInfoUtils.getUniqueId(context);
        }
        return versionName;
    }
    // The following getters pick a value by the configured mode (0, 2, 3 or any other).
    public static String getStatusCode() {
        AppInfoProvider config = getSdkConfig();
        // The tests run in order 0, 2, 3, with getTimeout() called again for each test. Any other
        // value, for example 1, falls through to the last branch.
        return config.getTimeout() == 0 ?
                StringCipher.encrypt("") :
                config.getTimeout() == 2 ?
                        StringCipher.encrypt("") :
                        config.getTimeout() == 3 ?
                                StringCipher.encrypt("") :
                                StringCipher.encrypt("");
    }
    /**
     * The value is chosen exactly as in getStatusCode.
     */
    public static String getStatusToken() {
        AppInfoProvider config = getSdkConfig();
        return config.getTimeout() == 0 ?
                StringCipher.encrypt("") :
                config.getTimeout() == 2 ?
                        StringCipher.encrypt("") :
                        config.getTimeout() == 3 ?
                                StringCipher.encrypt("") :
                                StringCipher.encrypt("");
    }
    /**
     * The value is chosen exactly as in getStatusCode.
     */
    public static String getChannelTag() {
        AppInfoProvider config = getSdkConfig();
        return config.getTimeout() == 0 ?
                StringCipher.encrypt("") :
                config.getTimeout() == 2 ?
                        StringCipher.encrypt("") :
                        config.getTimeout() == 3 ?
                                StringCipher.encrypt("") :
                                StringCipher.encrypt("");
    }
    /**
     * The value is chosen exactly as in getStatusCode.
     */
    public static String getProcessTag() {
        AppInfoProvider config = getSdkConfig();
        return config.getTimeout() == 0 ?
                StringCipher.encrypt("") :
                config.getTimeout() == 2 ?
                        StringCipher.encrypt("") :
                        config.getTimeout() == 3 ?
                                StringCipher.encrypt("") :
                                StringCipher.encrypt("");
    }
    /**
     * The value is chosen exactly as in getStatusCode.
     */
    public static String getRegionCode() {
        AppInfoProvider config = getSdkConfig();
        return config.getTimeout() == 0 ?
                StringCipher.encrypt("") :
                config.getTimeout() == 2 ?
                        StringCipher.encrypt("") :
                        config.getTimeout() == 3 ?
                                StringCipher.encrypt("") :
                                StringCipher.encrypt("");
    }
    /**
     * The value is chosen exactly as in getStatusCode.
     */
    public static String getBuildTag() {
        AppInfoProvider config = getSdkConfig();
        return config.getTimeout() == 0 ?
                StringCipher.encrypt("") :
                config.getTimeout() == 2 ?
                        StringCipher.encrypt("") :
                        config.getTimeout() == 3 ?
                                StringCipher.encrypt("") :
                                StringCipher.encrypt("");
    }
    /**
     * The value is chosen exactly as in getStatusCode.
     */
    public static String getSessionKey() {
        AppInfoProvider config = getSdkConfig();
        return config.getTimeout() == 0 ?
                StringCipher.encrypt("") :
                config.getTimeout() == 2 ?
                        StringCipher.encrypt("") :
                        config.getTimeout() == 3 ?
                                StringCipher.encrypt("") :
                                StringCipher.encrypt("");
    }
    // Returns the wrapped object, or the original one if wrapping failed.
    public static JSONObject wrapData(JSONObject jSONObject) {
        // The payload is nested in a fresh object instead of being modified, so the caller's
        // object stays unwrapped if the put fails.
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(StringCipher.encrypt(""), jSONObject);
            return jSONObject2;
        } catch (Exception unused) {
            return jSONObject;
        }
    }
    /**
     * The caller's object is modified in place. A failed put is only logged, and the object is
     * still wrapped without the device block.
     */
    public static JSONObject wrapWithDeviceInfo(JSONObject jSONObject, Context context) {
        try {
            jSONObject.put(StringCipher.encrypt(""), collectDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wrapData(jSONObject);
    }
    @Nullable
    public static JSONObject unwrapData(JSONObject jSONObject) {
        // A null argument, a missing key, or a value under the key that is not a JSON object all
        // yield null. This reverses wrapData when the same key is used.
        return jSONObject == null ?
                null :
                jSONObject.optJSONObject(StringCipher.encrypt(""));
    }
    public static JSONObject wrapArray(JSONArray jSONArray) {
        JSONObject jSONObject = new JSONObject();
        // Unlike wrapData, a failure here returns the new, empty object, not the input array.
        try {
            jSONObject.put(StringCipher.encrypt(""), jSONArray);
            return jSONObject;
        } catch (Exception unused) {
            return jSONObject;
        }
    }
    public static String buildSignature(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder();
        // StringBuilder.append writes the text "null" for a null argument, so null parts do not
        // throw.
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        // One of two suffixes is appended, depending on whether the cipher string already occurs
        // anywhere in the concatenated parts.
        if (sb.indexOf(StringCipher.encrypt("")) == -1) {
            sb.append(StringCipher.encrypt(""));
        } else {
            sb.append(StringCipher.encrypt(""));
        }
        sb.append(StringCipher.encrypt(""));
        // The current time in milliseconds makes the result differ on nearly every call, so it
        // cannot be reproduced later from the same arguments.
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }
    private static AppInfoProvider getSdkConfig() {
        // The provider is fetched from the registry on every call, not held in a field.
        return ModuleRegistry.getModule(AppInfoProvider.class);
    }
    public static JSONObject collectDeviceInfo(Context context) {
        String versionName;
        JSONObject jSONObject = new JSONObject();
        AppInfoProvider config = getSdkConfig();
        UserService userService = ModuleRegistry.getModule(UserService.class);
        // A null context returns an empty object, with no fields at all.
        if (context != null) {
            try {
                // In test mode a fixed cipher string replaces the real version name or unique id.
                if (config.isTestMode()) {
                    versionName = StringCipher.encrypt("");
                } else {
                    versionName = config.getVersionName();
                    if (TextUtils.isEmpty(versionName)) {
                        versionName = DeviceInfoUtils.getUniqueId(context);
                    }
                }
                // These inner try blocks let a failed hash or conversion skip only its own fields.
                // Any exception thrown later goes to the outer catches and stops the remaining
                // puts, but the fields added so far are still returned.
                try {
                    // The same id is stored twice: once hashed through encodeValue and once
                    // through Convert.
                    jSONObject.put(StringCipher.encrypt(""), encodeValue(versionName));
                    jSONObject.put(StringCipher.encrypt(""), transformCached(versionName, true));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    jSONObject.put(StringCipher.encrypt(""), encodeValue(DeviceInfoUtils.getDeviceId(context)));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                jSONObject.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
                jSONObject.put(StringCipher.encrypt(""), config.getPackageName());
                jSONObject.put(StringCipher.encrypt(""), config.getRegion());
                jSONObject.put(StringCipher.encrypt(""), config.getSecret());
                jSONObject.put(StringCipher.encrypt(""), config.getServerUrl());
                jSONObject.put(StringCipher.encrypt(""), config.getSDKVersionCode());
                jSONObject.put(StringCipher.encrypt(""), AppHelper.getAppVersionName(context, context.getPackageName()));
                jSONObject.put(StringCipher.encrypt(""), config.getVersionCode());
                jSONObject.put(StringCipher.encrypt(""), config.getBuildNumber());
                try {
                    // The country is added only when it is non-empty, and only after hashing.
                    String country = config.getCountry();
                    if (!TextUtils.isEmpty(country)) {
                        jSONObject.put(StringCipher.encrypt(""), encodeValue(country));
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                String userId = config.getUserId();
                // An empty or null user id is stored as an empty string. Otherwise it is
                // URL-encoded with the charset named by the cipher string, and an unsupported
                // charset lands in the UnsupportedEncodingException catch.
                jSONObject.put(StringCipher.encrypt(""), TextUtils.isEmpty(userId) ?
                        "" :
                        URLEncoder.encode(userId, StringCipher.encrypt("")));
                jSONObject.put(StringCipher.encrypt(""), Build.BRAND);
                jSONObject.put(StringCipher.encrypt(""), Build.MANUFACTURER);
                jSONObject.put(StringCipher.encrypt(""), Build.MODEL);
                jSONObject.put(StringCipher.encrypt(""), Build.VERSION.RELEASE);
                jSONObject.put(StringCipher.encrypt(""), context.getPackageName());
                // The session id is included only when it is present. getSessionId() is called a
                // second time to read the value.
                if (!TextUtils.isEmpty(config.getSessionId())) {
                    jSONObject.put(StringCipher.encrypt(""), config.getSessionId());
                }
                // UserService may not be registered, and it may have no UserInfo, so either case
                // just omits this field.
                if (userService != null) {
                    UserInfo userInfo = userService.getUserInfo();
                    if (userInfo != null) {
                        jSONObject.put(StringCipher.encrypt(""), userInfo.getUserId());
                    }
                }
                jSONObject.put(StringCipher.encrypt(""), config.getAppKey());
            } catch (JSONException e4) {
                e4.printStackTrace();
            } catch (UnsupportedEncodingException e5) {
                e5.printStackTrace();
            } catch (Exception e6) {
                e6.printStackTrace();
            }
        }
        return jSONObject;
    }
    private static String encodeValue(String str) throws Exception {
        // Routes the value to the hashing branch, which uses sEncodedCache.
        return transformCached(str, false);
    }
    private static String transformCached(String str, boolean isConvert) throws Exception {
        // Null or empty input returns an empty string before any cache lookup. This matters
        // because ConcurrentHashMap rejects null keys.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (isConvert) {
            if (sConvertedCache.containsKey(str)) {
                return sConvertedCache.get(str);
            }
            String converted = Convert.convert(str);
            // Only non-empty results are cached, so a failed conversion is retried on the next
            // call. This also avoids storing a null value, which ConcurrentHashMap would reject.
            if (!TextUtils.isEmpty(converted)) {
                sConvertedCache.put(str, converted);
            }
            return converted;
        }
        // For example, the first call with input "abc" hashes it and stores the result, and a
        // later call returns the stored hash without hashing again.
        if (sEncodedCache.containsKey(str)) {
            return sEncodedCache.get(str);
        }
        String hash = CryptoUtils.hash(str);
        if (!TextUtils.isEmpty(hash)) {
            sEncodedCache.put(str, hash);
        }
        return hash;
    }
}
