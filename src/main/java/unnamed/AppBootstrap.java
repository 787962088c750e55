/*
 * Bootstraps an SDK integration in the app's main process. start registers a result callback on
 * the config, initializes the SDK, may restore a saved profile, and then either turns the
 * bootstrap off or runs init and a reward-position query. When the callback's whitelist flag and
 * IP arrive, it may trigger a server request whose strategy is passed to the caller's callback and
 * reported. init keeps an IP-change receiver registered while the app is in the foreground, and on
 * a background thread compares the current IP with a cached one and sends extended-info and
 * device-info reports. The static enabled flag and blockedPackages array are shared state read by
 * isEnabled and isInWhitelist.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import app.network.IpChangeReceiver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppBootstrap {

    /**
     * Starts true and is set again on every start call; it becomes false only when a strategy is
     * passed and reports itself disabled.
     */
    public static boolean enabled = true;
    /**
     * Null until setBlockedPackages is called; isInWhitelist reads it only when the stored channel
     * list is missing or empty.
     */
    public static String[] blockedPackages;

    /**
     * Returns at once when the current process name differs from the package name, so secondary
     * processes never register the callback, initialize the SDK or run init.
     */
    public static void start(Application application, AdConfig5 config, ConfigBuilder strategy, ResultCallback10 callback) {
        if (!TextUtils.equals(AppHelper.getCurrentProcessName(application), application.getPackageName())) {
            return;
        }

        config.registerCallback(new Callback2(application) {
            @Override
            public void onResult(boolean isWhiteList, String ip) {
                Logger3.info(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + isWhiteList +
                                StringCipher.encrypt("") + ip);
                // A null strategy counts as enabled, so startSimple always hands the result to
                // requestConfig.
                if (strategy == null || strategy.isEnabled()) {
                    requestConfig(application, isWhiteList, ip, callback);
                }
                // requestConfig either returns straight away or only posts the fetch to a
                // background thread, so the superclass handling is not held up by the network
                // call.
                super.onResult(isWhiteList, ip);
            }
        });

        SdkFacade.initSdk(application, config);

        String profile = SPUtils.getInstance().getString(StringCipher.encrypt(""));
        // The saved profile is applied only when the config asks for it and a non-empty name is
        // stored in the default SPUtils preferences.
        if (config.shouldRestoreProfile() && !TextUtils.isEmpty(profile)) {
            SdkFacade.switchProfile(profile);
        }

        // When the strategy is disabled, init and the reward-position query are skipped entirely,
        // not just deferred.
        if (strategy != null && !strategy.isEnabled()) {
            enabled = false;
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
        } else {
            enabled = true;
            init(application);
            // init posts its network work to a background thread, so this query is not ordered
            // after those reports.
            RewardAdPositionQuery.INSTANCE.queryRewardPositions(config.getPositionKey(), config.isTestMode());
        }
    }

    public static void startSimple(Application application, AdConfig5 config, ResultCallback10 callback) {
        start(application, config, null, callback);
    }

    /**
     * With a callback, a false whitelist flag or an empty IP ends here: the callback gets (false,
     * -1, null), StatusStore is marked active and nothing is requested. For example,
     * isWhiteList=true with ip="" still takes this path. With a null callback, every case goes on
     * to fetchConfig, which returns on its own when the IP is empty.
     */
    public static void requestConfig(Context context, boolean isWhiteList, String ip, ResultCallback10 callback) {
        if (callback != null && (!isWhiteList || TextUtils.isEmpty(ip))) {
            callback.onResult(false, -1, null);
            new StatusStore(context).setActive(true);
            return;
        }

        // fetchConfig blocks on HTTP, so it is moved off the calling thread.
        ThreadHelper.postToBackground(() -> fetchConfig(ip, context, callback));
    }

    /**
     * Repeats the main-process check, this time through ProcessUtils, so it is a no-op when called
     * from another process.
     */
    public static void init(Application application) {
        long startTime = System.currentTimeMillis();
        if (!application.getPackageName().equals(ProcessUtils.getCurrentProcessName())) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1756382152835L) {
                System.out.println(endTime + "");
            }

            return;
        }

        // This one store instance is captured by the background lambdas below, so they all read
        // and write the same preferences.
        PrefStore store = new PrefStore(application, StringCipher.encrypt(""));
        store.putBoolean(StringCipher.encrypt(""), false);

        IpChangeReceiver ipChangeReceiver = new IpChangeReceiver(application);
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringCipher.encrypt(""));
        // Registration goes through the receiver's own context field, the same one onBackground
        // uses to unregister.
        ipChangeReceiver.context.registerReceiver(ipChangeReceiver, filter);

        // Re-register the receiver when the app returns to the foreground, drop it in the background
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            // Registers the receiver again on each return to the foreground; any exception is
            // logged rather than rethrown, so the listener cannot crash the app.
            @Override
            public void onForeground(Activity activity) {
                long innerStart = System.currentTimeMillis();
                try {
                    IntentFilter foregroundFilter = new IntentFilter();
                    foregroundFilter.addAction(StringCipher.encrypt(""));
                    ipChangeReceiver.context.registerReceiver(ipChangeReceiver, foregroundFilter);
                } catch (Exception e) {
                    String message = StringCipher.encrypt("") + e.getLocalizedMessage();
                    Logger3.info(StringCipher.encrypt(""), message);
                }
                long innerEnd = System.currentTimeMillis() - innerStart;
                if (innerEnd > 1756382152835L) {
                    System.out.println(innerEnd + "");
                }
            }

            // Android throws when unregistering a receiver that is not registered; the catch turns
            // that into a log entry.
            @Override
            public void onBackground(Activity activity) {
                long innerStart = System.currentTimeMillis();
                try {
                    ipChangeReceiver.context.unregisterReceiver(ipChangeReceiver);
                } catch (Exception e) {
                    String message = StringCipher.encrypt("") + e.getLocalizedMessage();
                    Logger3.info(StringCipher.encrypt(""), message);
                }
                long innerEnd = System.currentTimeMillis() - innerStart;
                if (innerEnd > 1756382152835L) {
                    System.out.println(innerEnd + "");
                }
            }
        });

        ThreadHelper.postToBackground(() -> {
            long backgroundStart = System.currentTimeMillis();
            // The true argument asks for an IPv4 address; the result arrives later in the
            // callback, not on this line.
            NetworkUtils.getIPAddressAsync(true, ip -> {
                long callbackStart = System.currentTimeMillis();
                String cachedIp = store.getString(StringCipher.encrypt(""));
                boolean isWhiteList = false;
                // The flag is true only for a non-empty IP that differs from the cached one, and
                // the cache is then replaced. Example: cached "a", new "b" gives true and stores
                // "b"; the next run that sees "b" gives false; an empty cache with any non-empty
                // IP gives true.
                if (!TextUtils.isEmpty(ip) && (TextUtils.isEmpty(cachedIp) || !cachedIp.equals(ip))) {
                    isWhiteList = true;
                    store.putString(StringCipher.encrypt(""), ip);
                }

                String logMessage = StringCipher.encrypt("") + isWhiteList;
                Logger3.info(StringCipher.encrypt(""), logMessage);
                // The report is sent whatever the flag's value.
                new ExtInfoReporter(application).reportExtInfo(true, null, isWhiteList, null, false, false, null, null);
                long callbackEnd = System.currentTimeMillis() - callbackStart;
                if (callbackEnd > 1756382152835L) {
                    System.out.println(callbackEnd + "");
                }
            });

            store.putBoolean(StringCipher.encrypt(""), false);
            // The task runs later on TaskExecutor. When it finds the flag unset, it sets it to
            // true before reporting, so the first-launch reports are not repeated while the flag
            // stays set.
            TaskExecutor.getInstance().post(() -> {
                long executorStart = System.currentTimeMillis();
                boolean isFirstLaunch = !store.getBoolean(StringCipher.encrypt(""), false);
                if (isFirstLaunch) {
                    Logger3.info(StringCipher.encrypt(""),
                            StringCipher.encrypt(""));
                    store.putBoolean(StringCipher.encrypt(""), true);
                    new ExtInfoReporter(application).reportExtInfo(false, null, false, null, true, false, null, null);
                    // The first-launch device report carries only a single boolean field, not the
                    // device identifiers.
                    reportDeviceInfo(application, true);
                }

                long executorEnd = System.currentTimeMillis() - executorStart;
                if (executorEnd > 1756382152835L) {
                    System.out.println(executorEnd + "");
                }
            });

            // The regular device report runs on this thread every time, and is not ordered against
            // the executor task above.
            reportDeviceInfo(application, false);
            long backgroundEnd = System.currentTimeMillis() - backgroundStart;
            if (backgroundEnd > 1756382152835L) {
                System.out.println(backgroundEnd + "");
            }
        });

        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152835L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * A first launch sends a one-field marker; otherwise the payload holds the device id, the
     * Android id and getChannel's value. A JSONException is printed and the payload is not sent,
     * because put throws before sendPayload is reached.
     */
    public static void reportDeviceInfo(Context context, boolean isFirstLaunch) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject payload = new JSONObject();
            if (isFirstLaunch) {
                payload.put(StringCipher.encrypt(""), true);
            } else {
                payload.put(StringCipher.encrypt(""),
                        DeviceInfo.INSTANCE.getDeviceId());
                payload.put(StringCipher.encrypt(""), DeviceInfo.INSTANCE.getAndroidId(context));
                payload.put(StringCipher.encrypt(""), getChannel());
            }

            SdkFacade.sendPayload(payload);
            Logger3.info(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152835L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * Calls the callback only after a 200 response whose body parses as JSON. An empty IP, any
     * other status, and IO or JSON errors all finish without invoking it.
     */
    public static void fetchConfig(String ip, Context context, ResultCallback10 callback) {
        long startTime = System.currentTimeMillis();
        try {
            if (TextUtils.isEmpty(ip)) {
                Logger3.info(StringCipher.encrypt(""),
                        StringCipher.encrypt(""));

                return;
            }

            // Marked active before the request, so a failed request still leaves the status
            // active.
            new StatusStore(context).setActive(true);
            String urlTemplate = StringCipher.encrypt("");

            // The template receives two arguments, the IP first and then the package name.
            String url = String.format(urlTemplate, ip, context.getPackageName());
            URL serverUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) serverUrl.openConnection();
            connection.setRequestMethod(StringCipher.encrypt(""));
            connection.setRequestProperty(StringCipher.encrypt(""), StringCipher.encrypt(""));
            // The 5 s connect and 10 s read limits cap how long the background thread can block.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.connect();
            int responseCode = connection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                StringBuilder response = new StringBuilder();
                // Lines are joined without separators; this does not affect JSON parsing of the
                // body.
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(connection.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                } catch (Throwable t) {
                    // Disconnects before rethrowing. An IOException then reaches the outer catch,
                    // while other throwables propagate to the caller.
                    connection.disconnect();
                    throw t;
                }

                connection.disconnect();
                Logger3.info(StringCipher.encrypt(""),
                        StringCipher.encrypt(""));

                JSONObject json = new JSONObject(response.toString());
                // A missing strategy field becomes -1 and a missing result becomes an empty
                // string.
                int adStrategy = json.optInt(StringCipher.encrypt(""), -1);
                String result = json.optString(StringCipher.encrypt(""), "");

                // The callback receives true for any strategy value, -1 included.
                if (callback != null) {
                    callback.onResult(true, adStrategy, result);
                }

                // Only a non-negative strategy is reported. Example: strategy 2 with an empty
                // result produces an object holding only the strategy.
                if (adStrategy >= 0) {
                    JSONObject resultObj = new JSONObject();
                    resultObj.put(StringCipher.encrypt(""), adStrategy);
                    if (!TextUtils.isEmpty(result)) {
                        resultObj.put(StringCipher.encrypt(""), result);
                    }

                    String logMessage = StringCipher.encrypt("");
                    Logger3.info(logMessage, StringCipher.encrypt("") + resultObj);
                    new ExtInfoReporter(context).reportExtInfo(false, resultObj.toString(), false, null, false, false, null, null);
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152836L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * Reads the value from a named PrefStore on each call; what comes back for a missing key
     * depends on PrefStore.getString.
     */
    public static String getCachedIp(Context context) {
        long startTime = System.currentTimeMillis();
        PrefStore store = new PrefStore(context, StringCipher.encrypt(""));
        String result = store.getString(StringCipher.encrypt(""));
        long endTime = System.currentTimeMillis() - startTime;

        if (endTime > 1756382152835L) {
            System.out.println(endTime + "");
        }

        return result;
    }

    /**
     * Returns a fixed string from StringCipher; reportDeviceInfo sends it as the channel field.
     */
    public static String getChannel() {
        long l = System.currentTimeMillis();
        String string = StringCipher.encrypt("");
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382152835L) {
            System.out.println(l2 + "");
        }
        return string;
    }

    /**
     * A prefix followed by the current time in a fixed pattern. A new SimpleDateFormat is built
     * for each call, so no formatter is shared between threads.
     */
    public static String getTimestamp() {
        long l = System.currentTimeMillis();
        String string = StringCipher.encrypt("") + new SimpleDateFormat(StringCipher.encrypt(""))
                .format(new Date(System.currentTimeMillis()));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382152835L) {
            System.out.println(l2 + "");
        }
        return string;
    }

    /**
     * Reflects only the most recent start call; it stays true if start was never called.
     */
    public static boolean isEnabled() {
        long l = System.currentTimeMillis();
        boolean b = enabled;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382152835L) {
            System.out.println(l2 + "");
        }
        return b;
    }

    /**
     * Stores the caller's array reference as given, so later changes to that array are seen by
     * isInWhitelist.
     */
    public static void setBlockedPackages(String[] blockedPackages) {
        long l = System.currentTimeMillis();
        AppBootstrap.blockedPackages = blockedPackages;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382152835L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * A stored, non-empty JSON array takes precedence: only its items' field is compared, and
     * blockedPackages is consulted only when the stored string or the array is empty. Example:
     * stored items holding "x", channel "y" and blockedPackages ["y"] give false.
     */
    public static boolean isInWhitelist(String channel) {
        long l = System.currentTimeMillis();
        PrefStore store = new PrefStore(SdkFacade.getApplication(), StringCipher.encrypt(""));
        String string = store.getString(StringCipher.encrypt(""));

        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + channel);
        String message = StringCipher.encrypt("") + string;
        Logger3.info(StringCipher.encrypt(""), message);
        Logger3.info(StringCipher.encrypt(""),
                StringCipher.encrypt("") + (blockedPackages != null ? Arrays.toString(blockedPackages) : null));
        try {
            if (!TextUtils.isEmpty(string)) {
                // A malformed stored string throws here, and the catch below leads to a return of
                // false.
                JSONArray array = new JSONArray(string);
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        // An element that is not an object throws, which also ends the search with
                        // false, even if a later item would have matched.
                        JSONObject item = array.getJSONObject(i);
                        String channel1 = item.optString(StringCipher.encrypt(""));
                        if (!TextUtils.isEmpty(channel1) && channel1.equals(channel)) {
                            return true;
                        }
                    }
                } else {
                    if (blockedPackages != null && blockedPackages.length > 0) {
                        for (String c : blockedPackages) {
                            if (!TextUtils.isEmpty(c) && c.equals(channel)) {
                                return true;
                            }
                        }
                    }
                }
            } else {
                if (blockedPackages != null && blockedPackages.length > 0) {
                    for (String c : blockedPackages) {
                        if (!TextUtils.isEmpty(c) && c.equals(channel)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1756382152835L) {
            System.out.println(currentTimeMillis + "");
        }
        return false;
    }
}
