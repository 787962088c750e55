/*
 * Collects device, network, locale, location and package facts through static methods, each
 * reading an Android system service, package metadata or a settings value when called. Several
 * results are memoised in static fields (MAC address, device id, install time, unique id,
 * location, large-screen flag), so once a usable value is stored, later calls return it without
 * asking the system again. The web user agent and a system property are filled in asynchronously:
 * prefetchWebUserAgent posts a background task that calls the two setters, and the matching
 * getters return null until that task has run. Identifier lookups ask the AppInfoProvider module
 * from ModuleRegistry whether to use a configured value, debug sources or platform settings.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DeviceInfoUtils {
    /**
     * Computed once at class load; true on API level 19 and above.
     */
    public static final boolean hasKitKat = Build.VERSION.SDK_INT >= 19;

    /**
     * Null means not looked up yet; getDeviceId returns any non-null value stored here, an empty
     * string included.
     */
    private static String cachedDeviceId = null;
    /**
     * Guards largeScreen so the screen-layout check runs only on the first isLargeScreenCached
     * call.
     */
    private static boolean largeScreenChecked;
    private static boolean largeScreen;
    /**
     * Zero means unread; a failed package lookup stores 0, so the next call tries again.
     */
    private static long cachedFirstInstallTime;
    private static String cachedMacAddress = null;
    /**
     * Set once the background task is posted, so later prefetch calls do not post another one even
     * before the first finishes.
     */
    private static boolean webAgentScheduled;
    /**
     * Written by the task posted in prefetchWebUserAgent or by setWebUserAgent; null until one of
     * them runs.
     */
    private static String webUserAgent;
    private static String systemProperty;
    /**
     * Shared by getUniqueId and readUniqueIdFromSettings; the settings reader stores whatever it
     * read, null or empty included.
     */
    private static String cachedUniqueId;
    /**
     * Holds longitude first, then latitude, and is set only when a last known location was found.
     */
    private static double[] cachedLocation;


    /**
     * The source depends on the API level: below 23 the WifiManager connection info, on 23 alone
     * the first line of a shell command, and on 24 and above a scan of the network interfaces.
     */
    public static String getMacAddress(Context context) {

        if (cachedMacAddress != null) {
            return cachedMacAddress;
        }

        String macAddress;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            macAddress = getWifiMacAddress(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

            macAddress = readMacFromCommand();
        } else {

            macAddress = getMacFromInterfaces();
        }

        // An empty string is non-null and is cached like any other value; only a null result
        // leaves the cache empty so the next call queries again.
        if (macAddress != null) {
            cachedMacAddress = macAddress;
        }
        return macAddress;
    }

    /**
     * Matches the first interface whose name equals the decoded name, ignoring case, and formats
     * its hardware address one byte at a time with a decoded pattern. The trailing delete assumes
     * each formatted byte ends with a one-character separator. No match, no hardware address or
     * any exception gives an empty string.
     */
    private static String getMacFromInterfaces() {
        try {
            List<NetworkInterface> nifs = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : nifs) {
                if (nif.getName().equalsIgnoreCase(StringDecoder.decode(""))) {

                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return "";
                    }

                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {

                        res1.append(String.format(StringDecoder.decode(""), b));
                    }

                    // drop the trailing separator
                    if (!TextUtils.isEmpty(res1)) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    return res1.toString();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Runs a decoded command through Runtime.exec and returns the trimmed first output line, or
     * null when there is no line or reading throws an IOException.
     */
    private static String readMacFromCommand() {
        String WifiAddress = null;
        try {
            Process pros = Runtime.getRuntime().exec(StringDecoder.decode(""));
            InputStreamReader is = new InputStreamReader(pros.getInputStream());
            LineNumberReader reader = new LineNumberReader(is);

            // only the first line of the command's output is used
            String line = reader.readLine();
            if (line != null) {
                WifiAddress = line.trim();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return WifiAddress;
    }

    /**
     * A null context gives an empty string, while unreadable connection info gives null.
     * Upper-casing uses the English locale so the result does not change with the device language.
     */
    private static String getWifiMacAddress(Context context) {
        if (context == null) return "";
        WifiManager wifiMan = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));
        WifiInfo wifiInfo = null;
        try {
            wifiInfo = wifiMan.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wifiInfo == null) {
            return null;
        } else {
            String mac = wifiInfo.getMacAddress();
            if (!TextUtils.isEmpty(mac)) {
                mac = mac.toUpperCase(Locale.ENGLISH);
            }
            return mac;
        }
    }

    public static String getWebUserAgent() {
        return webUserAgent;
    }

    /**
     * Checks the cache first. On API 29 and above the id becomes an empty string without any
     * query. Below that, a telephony id is read only when the provider reports not ready and the
     * decoded permission is granted: getImei from API 26, the older device-id call before it.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {

        if (cachedDeviceId != null) {
            if (!TextUtils.isEmpty(cachedDeviceId)) {
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + cachedDeviceId);
            }
            return cachedDeviceId;
        }


        String localDeviceId = null;

        AppInfoProvider appInfo = ModuleRegistry.getModule(AppInfoProvider.class);
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {

            localDeviceId = "";
        } else if (!appInfo.isReady() && ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            if (sdkInt >= 26) {
                localDeviceId = SecureSettingsReader.getImei(tm);
            } else {
                localDeviceId = SecureSettingsReader.getDeviceId(tm);
            }
            if (localDeviceId == null) {

                cachedDeviceId = "";
                Logger3.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + localDeviceId);
            }
        } else {
            Logger3.warn(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // Whatever was found, null included, is what gets cached; a null leaves the cache unset,
        // so the lookup repeats on the next call.
        cachedDeviceId = localDeviceId;
        return localDeviceId;
    }

    /**
     * Starts from a decoded default and keeps it when the context is null or the telephony call
     * throws; otherwise returns what getSimOperator gives.
     */
    public static String getSimOperator2(Context context) {
        String simOperator = StringDecoder.decode("");
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
                simOperator = telephonyManager.getSimOperator();
            } catch (Throwable e) {
            }
        }
        return simOperator;
    }

    /**
     * Reads this package's own PackageInfo; only a positive time passes the cache check above, so
     * a zero result is looked up again.
     */
    public static long getFirstInstallTime(Context context) {
        if (cachedFirstInstallTime > 0) {
            return cachedFirstInstallTime;
        }
        PackageManager packageManager = context.getPackageManager();
        long time = 0;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            time = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        cachedFirstInstallTime = time;
        return time;

    }

    /**
     * Reports processors available to the JVM right now, which can differ between calls.
     */
    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Reads the default display's metrics on every call, so the height follows the current
     * orientation.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(""))).getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static String getSystemProperty() {
        return systemProperty;
    }

    /**
     * Checks the app's targetSdkVersion, not the device's API level: at 29 or higher it logs and
     * returns a decoded fallback. Otherwise the subscriber id is read only when the decoded
     * permission is granted.
     */
    public static String getImsi(final Context context) {
        if (context.getApplicationInfo().targetSdkVersion >= 29) {
            Logger3.warn(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return StringDecoder.decode("");

        }
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            return mTelephonyMgr.getSubscriberId();
        } else {
            return StringDecoder.decode("");
        }
    }

    /**
     * Maps the active network to a decoded label: one label for wifi, grouped labels for mobile
     * subtypes and another for any other type. No active network, or an exception from the lookup,
     * gives an empty string.
     */
    public static String getNetworkType(Context context) {
        String strNetworkType = "";

        try {
            NetworkInfo networkInfo = ((ConnectivityManager) context
                    .getSystemService(StringDecoder.decode(""))).getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    strNetworkType = StringDecoder.decode("");
                }
                else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // For example, subtype 2 (EDGE) takes the first label, 13 (LTE) takes its own,
                    // and 14 (EHRPD) joins the large middle group; a subtype not listed, such as
                    // 0, takes the default label.
                    switch (networkInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS://1
                        case TelephonyManager.NETWORK_TYPE_EDGE://2
                            strNetworkType = StringDecoder.decode("");
                            break;

                        case TelephonyManager.NETWORK_TYPE_UMTS://3
                        case TelephonyManager.NETWORK_TYPE_CDMA://4
                        case TelephonyManager.NETWORK_TYPE_EVDO_0://5
                        case TelephonyManager.NETWORK_TYPE_EVDO_A://6
                        case TelephonyManager.NETWORK_TYPE_1xRTT://7
                        case TelephonyManager.NETWORK_TYPE_HSDPA://8
                        case TelephonyManager.NETWORK_TYPE_HSUPA://9
                        case TelephonyManager.NETWORK_TYPE_HSPA://10
                        case TelephonyManager.NETWORK_TYPE_IDEN://11
                        case TelephonyManager.NETWORK_TYPE_EVDO_B://12
                        case TelephonyManager.NETWORK_TYPE_EHRPD://14
                        case TelephonyManager.NETWORK_TYPE_HSPAP://15
                        case 17:
                            strNetworkType = StringDecoder.decode("");
                            break;

                        case TelephonyManager.NETWORK_TYPE_LTE://13
                            strNetworkType = StringDecoder.decode("");
                            break;

                        default:
                            strNetworkType = StringDecoder.decode("");
                            break;

                    }
                } else {
                    strNetworkType = StringDecoder.decode("");
                }
            }
        } catch (Exception e) {
        }
        return strNetworkType;
    }

    /**
     * Masking with 15 keeps the screen-size bits of screenLayout; a size of 3 (large) or 4
     * (xlarge) gives true, while 2 (normal) gives false.
     */
    private static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout & 15) >= 3;
    }

    /**
     * Below API 19 the answer is true without checking. Otherwise the result is true only when the
     * mode read last equals MODE_ALLOWED; ignored, errored or default modes and any exception,
     * such as a failed package lookup, give false.
     */
    public static boolean isAppOpAllowed(Context context) {
        if (Build.VERSION.SDK_INT < 19) {
            return true;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
            int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(""),
                    applicationInfo.uid, applicationInfo.packageName);
            mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(""),
                    applicationInfo.uid, applicationInfo.packageName);
            return (mode == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * True only when an active network exists, is connected and is of type wifi; a null context, a
     * missing manager or an exception all give false.
     */
    public static boolean isWifiConnected(Context context) {
        boolean result = false;
        try {
            if (context != null) {
                ConnectivityManager connectivity = (ConnectivityManager)
                        context.getSystemService(StringDecoder.decode(""));
                if (connectivity != null) {
                    NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
                    if (activeNetwork != null && activeNetwork.isConnected() &&
                            activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                        result = true;
                    }
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return result;
    }

    /**
     * Same test as isWifiConnected without the type check, so mobile or any other connected type
     * counts.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean result = false;
        if (context != null) {
            try {
                ConnectivityManager connectivity = (ConnectivityManager)
                        context.getSystemService(StringDecoder.decode(""));
                if (connectivity != null) {
                    NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
                    if (activeNetwork != null && activeNetwork.isConnected()) {
                        result = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Returns the assigned value so a caller can use it in the same expression.
     */
    public static String setWebUserAgent(String webUserAgent) {
        return DeviceInfoUtils.webUserAgent = webUserAgent;
    }

    /**
     * Schedules work only while nothing was scheduled and both values are still null. The task
     * sets the system property before asking WebView for the default user agent, so a failure
     * there still leaves the property set. The posted task keeps the passed context until it runs.
     */
    public static void prefetchWebUserAgent(final Context context) {
        if (!webAgentScheduled && webUserAgent == null && systemProperty == null) {
            ThreadHelper.postToBackground(new Runnable() {
                @Override
                public void run() {
                    try {
                        setSystemProperty(System.getProperty(StringDecoder.decode("")));
                        String userAganet = WebSettings.getDefaultUserAgent(context);
                        setWebUserAgent(userAganet);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            webAgentScheduled = true;
        }
    }

    public static String setSystemProperty(String systemProperty) {
        return DeviceInfoUtils.systemProperty = systemProperty;
    }

    /**
     * Resolution order: a non-empty version name from the provider; in debug builds the primary
     * and secondary sources, then IdSourceReader.readFromSource; then the cached value; an empty
     * string in test mode; and last the settings read, caching only a non-empty result. A debug
     * build with an empty version name and no source entries falls through to the cache.
     */
    public static String getUniqueId(Context context) {
        AppInfoProvider info = ModuleRegistry.getModule(AppInfoProvider.class);
        if (info != null) {
            String manuUniqueId = info.getVersionName();
            if (!TextUtils.isEmpty(manuUniqueId)) {
                return manuUniqueId;
            }
        }
        if (info != null && info.isDebug()) {
            String debugSource = getIdFromSources(context, info.getPackageName());
            if (!TextUtils.isEmpty(debugSource)) {
                return debugSource;
            }
            String assetsId = IdSourceReader.readFromSource(context, info.getPackageName());
            if (!TextUtils.isEmpty(assetsId)) {
                return assetsId;
            }
        }
        if (cachedUniqueId != null) {
            return cachedUniqueId;
        }
        if (info.isTestMode()) {
            return "";
        }
        String uniqueId = readUniqueIdFromSettings(context);
        if (!TextUtils.isEmpty(uniqueId)) {
            cachedUniqueId = uniqueId;
        }
        return uniqueId;
    }

    /**
     * Returns the first non-empty value of the primary and secondary readers, in that order, or an
     * empty string when both are empty.
     */
    public static String getIdFromSources(Context context, String packageName) {
        String first = IdSourceReader.readPrimary(context, packageName);
        if (!TextUtils.isEmpty(first)) {
            return first;
        }
        String second = IdSourceReader.readSecondary(context, packageName);
        if (!TextUtils.isEmpty(second)) {
            return second;
        }
        return "";
    }

    /**
     * With a non-null context the value read is cached even when null or empty, so later calls
     * skip the lookup. A null context returns null without caching, and the test-mode empty string
     * is never cached.
     */
    public static String readUniqueIdFromSettings(Context context) {
        if (cachedUniqueId != null) {
            return cachedUniqueId;
        }
        if (ModuleRegistry.getModule(AppInfoProvider.class).isTestMode()) {
            return "";
        }

        String validValue = null;
        if (context != null) {
            validValue = SecureSettingsReader.getString(context.getContentResolver(), StringDecoder.decode(""));
            cachedUniqueId = validValue;
        }
        return validValue;
    }

    /**
     * Combines the default locale's language with the SIM country through a decoded format, both
     * lower-cased. When the SIM country is null or empty, or the telephony call throws, the
     * locale's own country is used instead; for example, language "en" with SIM country "GB"
     * formats "en" and "gb".
     */
    public static String getLocaleTag(Context context) {
        Locale localeTag = Locale.getDefault();
        String local = null;

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(StringDecoder.decode(""));
            if (telephonyManager != null) {
                local = telephonyManager.getSimCountryIso();
                if (local != null && !local.equals("")) {
                    local = String.format(StringDecoder.decode(""), localeTag.getLanguage().toLowerCase(),
                            local.toLowerCase());
                }
            }
        } catch (Throwable localThrowable) {
        }

        if (local == null || local.equals("")) {
            local = String.format(StringDecoder.decode(""), localeTag.getLanguage().toLowerCase(), localeTag.getCountry().toLowerCase());
        }
        if (local == null) {
            local = StringDecoder.decode("");
        }
        return local;
    }

    /**
     * The SIM country is returned as the service gives it, without lower-casing; only the fallback
     * is lower-cased, so no SIM with default country "US" gives "us".
     */
    public static String getSimCountryIso(Context context) {
        String countryIso = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(StringDecoder.decode(""));
            if (telephonyManager != null) {
                countryIso = telephonyManager.getSimCountryIso();
            }
        } catch (Throwable e) {
        }

        if (countryIso == null || countryIso.equals("")) {
            countryIso = Locale.getDefault().getCountry().toLowerCase();
        }
        return countryIso;
    }

    /**
     * From API 23 it returns null only when both decoded permissions are denied; one granted is
     * enough. It also needs at least one provider enabled, then keeps the last known fix with the
     * smallest accuracy radius. Without a fix nothing is cached, so the next call tries again.
     */
    public static double[] getLocation(Context context) {
        if (cachedLocation != null) {
            return cachedLocation;
        }

        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(""))
                    != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, StringDecoder.decode(""))
                            != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        if (!isLocationProviderEnabled(context)) {
            return null;
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(""));
        Location location = null;
        List<String> providerList = locationManager.getProviders(true);

        // keep the most accurate last known location
        for (String provider : providerList) {
            Location itLocation = locationManager.getLastKnownLocation(provider);
            // Accuracy is a radius in metres, so smaller wins: fixes at 20 and 50 keep the 20. A
            // fix with no accuracy reports 0.0 and would win any comparison.
            if (itLocation != null && (location == null || itLocation.getAccuracy() < location.getAccuracy())) {
                location = itLocation;
            }
        }

        if (location != null) {
            cachedLocation = new double[]{location.getLongitude(), location.getLatitude()};
        }
        return cachedLocation;
    }

    /**
     * The first call computes and stores the answer; later calls return it even if the
     * configuration has since changed.
     */
    public static boolean isLargeScreenCached(Context context) {
        if (largeScreenChecked) {
            return largeScreen;
        }
        largeScreenChecked = true;
        largeScreen = isLargeScreen(context);

        return largeScreen;
    }

    /**
     * True when either of the two decoded providers is enabled.
     */
    private static boolean isLocationProviderEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(""));
        boolean gpsEnabled = locationManager.isProviderEnabled(StringDecoder.decode(""));
        boolean networkEnabled = locationManager.isProviderEnabled(StringDecoder.decode(""));
        return (gpsEnabled || networkEnabled);
    }

    /**
     * Below API 24 nothing is checked, so the result is false. From API 24 it is true when any
     * active recording configuration exists, and an exception gives false.
     */
    public static boolean isAudioRecording(Context context) {
        boolean bIsRecord = false;
        try {
            AudioManager aManager = (AudioManager) context.getSystemService(StringDecoder.decode(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                bIsRecord = !aManager.getActiveRecordingConfigurations().isEmpty();
            }
        } catch (Exception e) {
            return false;
        }
        return bIsRecord;
    }
    /**
     * A Throwable from the library call is treated as a ready SIM.
     */
    public static boolean isSimReady() {
        try {
            return PhoneUtils.isSimCardReady();
        }catch (Throwable e){
            return true;
        }
    }

    /**
     * Reads a decoded secure setting as an int with default 0; any non-zero value is true, while a
     * missing key or an exception gives false.
     */
    public static boolean isSecureSettingEnabled(Context context) {
        try {
            return 0 != Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(""),
                    0);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Same rule as isSecureSettingEnabled, applied to its own decoded key.
     */
    public static boolean isSecureSettingEnabledAlt(Context context) {
        try {
            return 0 != Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(""),
                    0);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Width and height in pixels joined by a decoded separator, width first, both for the current
     * orientation.
     */
    public static String getScreenResolution(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(""))).getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return screenWidth + StringDecoder.decode("") + screenHeight;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(""))).getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * A null manufacturer is replaced by a decoded default; otherwise it is trimmed, then compared
     * to a decoded name ignoring case.
     */
    public static boolean isManufacturerMatch() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = StringDecoder.decode("");
        } else {
            manufacturer = manufacturer.trim();
        }
        return StringDecoder.decode("").equalsIgnoreCase(manufacturer);
    }

    /**
     * Same rule as isManufacturerMatch, with its own decoded strings.
     */
    public static boolean isManufacturerMatchAlt() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = StringDecoder.decode("");
        } else {
            manufacturer = manufacturer.trim();
        }
        return StringDecoder.decode("").equalsIgnoreCase(manufacturer);
    }

    /**
     * Any lookup exception gives an empty string; a package that declares no version name can
     * still yield null.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo appVersionPkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = appVersionPkgInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "";
        }
        return versionName;
    }

    /**
     * Returns the package's integer versionCode, or 0 when the lookup throws.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo appVersionPkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = appVersionPkgInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Passes true, so the result is true only for a non-empty signature whose last character has
     * an odd code.
     */
    public static boolean isSignatureValid() {
        return checkSignatureParity(true);
    }

    // inverts the expected result when the signature's last character is even
    public static boolean checkSignatureParity(boolean expected) {
        // No application or an empty signature gives false whatever was expected.
        AppInfoProvider appInfo = ModuleRegistry.getModule(AppInfoProvider.class);
        Application app = appInfo.getApplication();
        String signature = app == null ? "" : UrlBuilder.getSignature(app);
        if (TextUtils.isEmpty(signature)) {
            return false;
        }
        // The character's numeric code decides: '7' is 55, odd, so expected is kept; '8' is 56,
        // even, so it is flipped; 'a' is 97 and 'b' is 98.
        char last = signature.charAt(signature.length() - 1);
        if (last % 2 != 1) {
            expected = !expected;
        }
        // Logs the deciding character between two decoded fragments.
        Logger3.debug(null, StringDecoder.decode("") + last + StringDecoder.decode(""));
        return expected;
    }

}
