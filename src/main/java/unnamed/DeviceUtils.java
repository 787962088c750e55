/*
 * Static helpers that read device, app, locale and display facts from the Android framework and
 * return them as strings or numbers. The lookups wrapped in try blocks give an empty string, zero
 * or a preset default on failure instead of an exception. withLocale, getFontScale and
 * getScreenSize let exceptions through. Several settings keys, service names, format patterns and
 * separators come from StringCipher.encrypt calls, so their values cannot be seen in this code. No
 * state is kept between calls, and each call queries the framework again.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Locale;
import java.util.TimeZone;

public class DeviceUtils {

    /**
     * Reads one secure-settings value through SecureSettingsReader, under a key produced by
     * StringCipher. Any exception is printed and leaves the empty-string default in place.
     */
    public static String getAndroidId(Context context) {

        String android_id = "";

        try {
            android_id = SecureSettingsReader.getString(context.getContentResolver(), StringCipher.encrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return android_id;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Returns an identifier only when the runtime permission check passes. API 26 (O) and later
     * use getImei, older releases use getDeviceId. A denied permission, a null result or any
     * exception all give an empty string. This includes a null TelephonyManager, whose call then
     * throws inside the try.
     */
    public static final String getDeviceId(Context context) {
        String returnText;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringCipher.encrypt("")); // 取得device ID
            if (ContextCompat.checkSelfPermission(context,
                    StringCipher.encrypt("")) == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    returnText = SecureSettingsReader.getImei(tm);
                } else {
                    returnText = SecureSettingsReader.getDeviceId(tm);
                }
                if (null != returnText) {
                    return returnText;
                } else {
                    return "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Uses the deprecated int versionCode of this app's own package. It returns 0 only if the
     * package manager cannot find that package name.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Looks up a JVM system property whose key comes from StringCipher. As with
     * System.getProperty, an unset property gives null, not an empty string.
     */
    public static String getSystemProperty() {
        return System.getProperty(StringCipher.encrypt(""));
    }

    /**
     * @param context 要套用語系的 Context
     * @param locale  要套用的語系代碼
     * @return 返回的已經改變好設定好的 語系設定值
     */
    public static Context withLocale(Context context, String locale) {
        Configuration configuration = context.getResources().getConfiguration();

        // The branches are tested from top to bottom and the first match wins. Any code that no
        // branch matches uses the system default locale. A null locale argument throws
        // NullPointerException here, because equals is called on it.
        if (locale.equals(StringCipher.encrypt(""))) {
            configuration.setLocale(Locale.ENGLISH);
        } else if (locale.equals(StringCipher.encrypt(""))) {
            configuration.setLocale(Locale.US);
        } else if (locale.equals(StringCipher.encrypt(""))) {
            configuration.setLocale(Locale.UK);
        } else if (locale.equals(StringCipher.encrypt(""))) {
            configuration.setLocale(Locale.CHINESE);
        } else if (locale.equals(StringCipher.encrypt(""))) {
            configuration.setLocale(Locale.SIMPLIFIED_CHINESE);
        } else if (locale.equals(StringCipher.encrypt(""))) {
            // These branches build a Locale from a language and a country string from StringCipher
            // instead of using a predefined constant.
            configuration.setLocale(new Locale(StringCipher.encrypt(""), StringCipher.encrypt("")));
        } else if (locale.equals(StringCipher.encrypt(""))) {
            configuration.setLocale(new Locale(StringCipher.encrypt(""), StringCipher.encrypt("")));
        } else if (locale.equals(StringCipher.encrypt(""))) {
            configuration.setLocale(Locale.TRADITIONAL_CHINESE);
        } else if (locale.equals(StringCipher.encrypt(""))) {
            configuration.setLocale(new Locale(StringCipher.encrypt(""), StringCipher.encrypt("")));
        } else {
            configuration.setLocale(Locale.getDefault()); // 使用系統默認語系
        }
        // 更新語言
        return context.createConfigurationContext(configuration);
    }

    /**
     * 取得版本名稱
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo;
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Passes versionName through a format pattern from StringCipher. If the package is
            // missing, the result is an empty string rather than null.
            return String.format(StringCipher.encrypt(""), packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 作業系統版本
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getLanguage3() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 取得時區ID
     */
    public static String getTimeZoneId() {
        String timeZoneId = "";
        // If reading the default time zone throws, the empty string set above is returned.
        try {
            timeZoneId = TimeZone.getDefault().getID();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeZoneId;
    }

    /**
     * 取得運營商代碼
     */
    public static String getSimOperator3(Context context) {

        // This StringCipher value is returned unchanged when the context is null or the lookup
        // throws. Throwable is caught, so errors are swallowed as well as exceptions.
        String simOperator = StringCipher.encrypt("");

        try {
            if (null != context) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringCipher.encrypt(""));
                simOperator = telephonyManager.getSimOperator();
            }
        } catch (Throwable e) {
            // 取不到時保留預設值
        }

        return simOperator;
    }

    /**
     * 取得時區名稱
     */
    public static String getTimeZoneName() {
        String timeZoneName = "";
        try {
            // Gives the short, standard-time name (the daylight flag is false) of the default zone
            // in the default locale, or an empty string if that throws.
            timeZoneName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeZoneName;
    }

    /**
     * 取得廠商
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    public static float getFontScale(Context context) {
        // Returns the user's font-size multiplier, 1.0 at the standard size. Larger values mean
        // the user enlarged system text.
        return context.getResources().getConfiguration().fontScale;
    }

    /**
     * 取得系統語系
     */
    public static String getLocaleString() {
        Locale locale = Locale.getDefault();
        StringBuilder sb = new StringBuilder();
        sb.append(locale.getLanguage());
        // The separator and country are added only when a country is set. So a language-only
        // locale such as "en" gives just the language code.
        if (!TextUtils.isEmpty(locale.getCountry())) {
            sb.append(StringCipher.encrypt(""));
            sb.append(locale.getCountry());
        }
        String language = sb.toString();

        return language;
    }

    /**
     * 取得螢幕解析度（像素）
     */
    public static String getScreenSize(Context context) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;//螢幕寬度
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;//螢幕高度
        // Puts the pixel width first, then the StringCipher separator, then the pixel height.
        return screenWidth + StringCipher.encrypt("") + screenHeight;
    }
}
