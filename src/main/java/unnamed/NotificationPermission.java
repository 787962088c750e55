/*
 * Android helpers around notifications: one builds and starts an Intent carrying the app's package
 * name, and one reports whether notifications are enabled. openNotificationSettings chooses the
 * action and extras by a device model check and then by SDK level. isNotificationEnabled returns
 * true below KitKat, asks NotificationManagerCompat from Nougat on, and in between calls an
 * AppOpsManager method and field looked up by reflection. Each public method measures its own
 * elapsed milliseconds and prints it only above a fixed threshold.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationPermission {

    /**
     * Resolved at class load and used for the reflective lookups in isNotificationEnabled, where a
     * failed lookup is caught.
     */
    private static final String OP_METHOD_NAME = StringDecoder.decode("");
    private static final String OP_FIELD_NAME = StringDecoder.decode("");

    public static boolean isModelMatch() {
        long startTime = System.currentTimeMillis();
        // The decoded value is the receiver of equals, so Build.MODEL is compared exactly, with no
        // case folding or trimming.
        boolean result = StringDecoder.decode("").equals(Build.MODEL);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382161037L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static void openNotificationSettings(Context context) {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent();
        // Context.startActivity from a context that is not an Activity requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A matching model takes precedence over every SDK branch and passes the package name as
        // URI data instead of extras.
        if(isModelMatch()){
            intent.setAction(StringDecoder.decode(""));
            intent.setData(Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), null));
        }else{
            // Both this branch and the next put the package name and the application uid into
            // extras under decoded keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上
                intent.setAction(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), context.getPackageName());
                intent.putExtra(StringDecoder.decode(""), context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) { // 5.1-8.0
                intent.setAction(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), context.getPackageName());
                intent.putExtra(StringDecoder.decode(""), context.getApplicationInfo().uid);
            } else { // 5.0及以下
                intent.setAction(StringDecoder.decode(""));
                intent.setData(Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), null));
            }
        }
        // An ActivityNotFoundException from an unhandled intent is not caught here and reaches the
        // caller.
        context.startActivity(intent);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382161037L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * 判断是否打开通知使用权限
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382161037L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        // From API 24 the compat call answers directly, so the reflective path below runs only on
        // API 19 to 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            boolean result = NotificationManagerCompat.from(context).areNotificationsEnabled();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382161037L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        // Defaults to false, so any reflection failure (missing method or field, access or cast
        // error) reports notifications as disabled.
        boolean resultOld = false;
        try {
            Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method opMethod = appOpsClass.getMethod(OP_METHOD_NAME, Integer.TYPE, Integer.TYPE, String.class);
            Field opField = appOpsClass.getDeclaredField(OP_FIELD_NAME);

            // Field.get ignores its argument for a static field; the int read is the op code
            // passed with uid and package, and only a MODE_ALLOWED answer counts as enabled.
            int value = (Integer) opField.get(Integer.class);
            resultOld = ((Integer) opMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean result = resultOld;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382161037L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

}
