/*
 * Builds string payloads and hands each one, with the caller's Context, to PushBridge.dispatch.
 * Each payload starts from the session key returned by DeviceInfoHelper. Depending on the method,
 * it adds the package name, secret, app ID, process name or converted device ID from the
 * AppInfoProvider module. Parts are separated by StringCipher.encrypt results, and every
 * dispatched payload is framed between two more encrypt results. The provider is looked up from
 * ModuleRegistry on each call, so no state is kept between methods. openAppSettings dispatches
 * nothing, and each method prints its own duration only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class AppInfoReporter {
    /**
     * Dispatches the session key together with the package name and secret.
     * Prints the elapsed time if it exceeds the threshold.
     *
     * @param context Android context passed to the dispatcher.
     */
    public static void reportAppInfo(Context context) {
        // The start time is taken before the provider lookup, so the measured duration covers the
        // lookup, the string building and the dispatch together.
        long execTime = System.currentTimeMillis();
        // If the lookup yields null, the getPackageName call below throws a NullPointerException
        // before anything is dispatched.
        AppInfoProvider appInfoProvider =
            ModuleRegistry.getModule(AppInfoProvider.class);
        String packageInfo = appInfoProvider.getPackageName();
        String additionalInfo = appInfoProvider.getSecret();
        // The field order is session key, separator, package name, separator, secret; string
        // concatenation turns a null package name or secret into the text null rather than
        // failing.
        String content =
            DeviceInfoHelper.getSessionKey()
                + StringCipher.encrypt("")
                + packageInfo
                + StringCipher.encrypt("")
                + additionalInfo;
        // The content is wrapped between two encrypt results, the same framing used by every
        // dispatching method in this class.
        PushBridge.dispatch(
            context,
            StringCipher.encrypt("")
                + content + StringCipher.encrypt(""));
        long execDur = System.currentTimeMillis() - execTime;
        // The duration is printed only when it exceeds the threshold; otherwise the method returns
        // with no output.
        if (execDur > 1756382162124L) {
            System.out.println(execDur + "");
        }
    }

    /**
     * 发送会话信息
     */
    public static void reportBaseInfo(Context context) {
        long timestamp = System.currentTimeMillis();
        // Only the session key and one trailing separator are sent here, with no package name or
        // secret.
        String body =
            DeviceInfoHelper.getSessionKey() + StringCipher.encrypt("");

        PushBridge.dispatch(context,
            StringCipher.encrypt("") + body
                + StringCipher.encrypt(""));
        long timestamp2 = System.currentTimeMillis();
        long errorCode = timestamp2 - timestamp;
        if (errorCode > 1756382162124L) {
            System.out.println(errorCode + "");
        }
    }

    /**
     * 打开当前APP信息界面
     */
    public static void openAppSettings() {
        long timestamp = System.currentTimeMillis();
        // Called with no arguments, AppUtils targets the current app's own details screen, which
        // is why this method needs no Context.
        AppUtils.launchAppDetailsSettings();
        long timestamp2 = System.currentTimeMillis();
        long errorCode = timestamp2 - timestamp;
        if (errorCode > 1756382162124L) {
            System.out.println(errorCode + "");
        }
    }

    /**
     * 发送会话信息、包名与 secret
     *
     * @param context
     */
    public static void reportAccountInfo(Context context) {
        long timestamp = System.currentTimeMillis();
        AppInfoProvider appInfoProvider =
            ModuleRegistry.getModule(AppInfoProvider.class);
        String packageInfo = appInfoProvider.getPackageName();
        String additionalInfo = appInfoProvider.getSecret();
        // This body and its framing match reportAppInfo exactly, so both methods dispatch the same
        // payload.
        String body =
            DeviceInfoHelper.getSessionKey()
                + StringCipher.encrypt("")
                + packageInfo
                + StringCipher.encrypt("")
                + additionalInfo;

        PushBridge.dispatch(context,
            StringCipher.encrypt("") + body
                + StringCipher.encrypt(""));
        long timestamp2 = System.currentTimeMillis();
        long errorCode = timestamp2 - timestamp;
        if (errorCode > 1756382162124L) {
            System.out.println(errorCode + "");
        }
    }

    /**
     * 优先发送 appId，为空时改为发送会话信息、包名与 secret
     * @param context
     */
    public static void reportPreferredInfo(Context context) {
        long timestamp = System.currentTimeMillis();
        AppInfoProvider appInfoProvider =
            ModuleRegistry.getModule(AppInfoProvider.class);
        String packageName = appInfoProvider.getPackageName();
        String secretKey = appInfoProvider.getSecret();
        // TextUtils.isEmpty treats both null and an empty string as empty, and only then is the
        // session, package and secret string sent in place of the app ID.
        String appId = appInfoProvider.getAppId();
        // This string is built even when appId is non-empty and is then discarded. For example,
        // with appId "a1" only the framed "a1" is dispatched, yet getSessionKey, getPackageName
        // and getSecret still run.
        String sessionKey =
            DeviceInfoHelper.getSessionKey()
                + StringCipher.encrypt("")
                + packageName
                + StringCipher.encrypt("")
                + secretKey;

        if (TextUtils.isEmpty(appId)) {
            appId = sessionKey;
        }
        String encryptedPayload =
            StringCipher.encrypt("")
                + appId + StringCipher.encrypt("");
        PushBridge.dispatch(context, encryptedPayload);

        long timestamp2 = System.currentTimeMillis();
        long errorCode = timestamp2 - timestamp;
        if (errorCode > 1756382162124L) {
            System.out.println(errorCode + "");
        }
    }

    /**
     * 发送会话信息、包名与编码后的设备 ID（设备 ID 为空时不附带）
     * @param context
     */
    public static void reportDeviceInfo(Context context) {
        long startTime = System.currentTimeMillis();
        AppInfoProvider appInfoProvider =
            ModuleRegistry.getModule(AppInfoProvider.class);
        String packageName = appInfoProvider.getPackageName();

        String str = "";
        // getDeviceId is called twice, once for the check and once for conversion; with a null or
        // empty ID the third field stays empty and the content ends with the second separator.
        if (!TextUtils.isEmpty(appInfoProvider.getDeviceId())) {
            try {
                // A checked failure from Convert.encrypt is wrapped in an unchecked
                // RuntimeException, so callers need no throws clause; the duration check runs
                // before the rethrow, so failed calls are timed too.
                str = com.yao.guang.convert.Convert.encrypt(appInfoProvider.getDeviceId());
            } catch (Exception e) {
                RuntimeException runtimeException = new RuntimeException(e);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1756382162124L) {
                    System.out.println(duration + "");
                }
                throw runtimeException;
            }
        }
        // Unlike the other reporters, the third field here is the converted device ID rather than
        // the secret.
        String content =
            DeviceInfoHelper.getSessionKey()
                + StringCipher.encrypt("")
                + packageName
                + StringCipher.encrypt("")
                + str;

        String toSend =
            StringCipher.encrypt("")
                + content + StringCipher.encrypt("");
        PushBridge.dispatch(context, toSend);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382162124L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 优先发送进程名，为空时改为发送会话信息、包名与 secret
     * @param context
     */
    public static void reportFallbackInfo(Context context) {
        long timestamp = System.currentTimeMillis();
        AppInfoProvider appInfoProvider =
            ModuleRegistry.getModule(AppInfoProvider.class);
        String packageName = appInfoProvider.getPackageName();
        String secretKey = appInfoProvider.getSecret();
        String processName = appInfoProvider.getProcessName();
        String sessionKey =
            DeviceInfoHelper.getSessionKey()
                + StringCipher.encrypt("")
                + packageName
                + StringCipher.encrypt("")
                + secretKey;

        // This has the same fallback shape as reportPreferredInfo but is keyed on the process
        // name: a null or empty process name is replaced by the session, package and secret
        // string.
        if (TextUtils.isEmpty(processName)) {
            processName = sessionKey;
        }
        String encryptedPayload =
            StringCipher.encrypt("")
                + processName + StringCipher.encrypt("");
        PushBridge.dispatch(context, encryptedPayload);

        long timestamp2 = System.currentTimeMillis();
        long errorCode = timestamp2 - timestamp;
        if (errorCode > 1756382162124L) {
            System.out.println(errorCode + "");
        }
    }

    /**
     * 仅发送会话信息
     *
     * @param context
     */
    public static void reportBasicInfo(Context context) {
        long timestamp = System.currentTimeMillis();

        // Only the session key is sent, with no separators inside the frame.
        PushBridge.dispatch(context,
            StringCipher.encrypt("") + DeviceInfoHelper.getSessionKey()
                + StringCipher.encrypt(""));

        long timestamp2 = System.currentTimeMillis();
        long errorCode = timestamp2 - timestamp;
        if (errorCode > 1756382162124L) {
            System.out.println(errorCode + "");
        }
    }

    /**
     * 发送会话信息、包名与 secret
     *
     * @param context
     */
    public static void reportExtendedInfo(Context context) {
        long timestamp = System.currentTimeMillis();
        AppInfoProvider appInfoProvider =
            ModuleRegistry.getModule(AppInfoProvider.class);
        String packageName = appInfoProvider.getPackageName();
        String secretKey = appInfoProvider.getSecret();
        String sessionKey =
            DeviceInfoHelper.getSessionKey()
                + StringCipher.encrypt("")
                + packageName
                + StringCipher.encrypt("")
                + secretKey;

        // The content and framing match reportAppInfo and reportAccountInfo.
        String encryptedMessage =
            StringCipher.encrypt("")
                + sessionKey + StringCipher.encrypt("");
        PushBridge.dispatch(context, encryptedMessage);

        long timestamp2 = System.currentTimeMillis();
        long errorCode = timestamp2 - timestamp;
        if (errorCode > 1756382162124L) {
            System.out.println(errorCode + "");
        }
    }
}
