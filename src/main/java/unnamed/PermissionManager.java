/*
 * Gates an action on storage access. requestPermission runs the granted action at once when access
 * is already held; otherwise it asks the system through PermissionUtils and runs the deny action
 * on refusal. Two timestamps, persisted in PrefStore and mirrored in fields, throttle prompting.
 * While lastSettingsTime is under a day old, the system request is skipped in favor of a tip
 * dialog. The message is cached during a request and cleared in both result callbacks, and one
 * shared instance is created lazily through getInstance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.yao.guang.standard.PermissionTipDialog;

import java.util.List;

/**
 * Android 权限管理类
 * 支持Android13及以下版本的存储空间的读写权限的单独管控。
 * 针对权限申请的各种申请场景进行封装处理。
 */
public class PermissionManager {

    private static final String TAG = StringCipher.encrypt("");

    /**
     * Equals 86,400,000 ms, which fits in an int; the comparison in requestPermission widens it to
     * long.
     */
    private static final int ONE_DAY_MILLIS = 1000 * 3600 * 24;

    private static PermissionManager instance = null;

    private PermissionCache permissionCache;

    /**
     * Both timestamps are loaded in the constructor and refreshed by recordTime; 0 is read as no
     * record.
     */
    private long lastPromptTime;

    private long lastSettingsTime;


    /**
     * Double-checked locking: the lock is taken only while instance is still null, so later calls
     * return without synchronizing.
     */
    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    private PermissionManager() {
        // 读取上次时间
        PrefStore sp = new PrefStore(SdkFacade.getApplication(),
                StringCipher.encrypt(""));
        // The timestamps are read once here; afterwards the fields change only through recordTime.
        lastPromptTime = sp.getLong(StringCipher.encrypt(""));
        lastSettingsTime = sp.getLong(StringCipher.encrypt(""));
        permissionCache = new PermissionCache();
    }

    private void showTipDialog(Activity activity, String permissionDesc) {
        PermissionTipDialog tipDialog = new PermissionTipDialog(activity);
        // The confirm action shows a toast and starts the activity named by the ciphered intent
        // action, with this package in the Uri, as a new task. The cancel action does nothing.
        tipDialog.show(StringCipher.encrypt(""), permissionDesc, new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(StringCipher.encrypt(""));
                Intent intent = new Intent(StringCipher.encrypt(""));
                Uri uri = Uri.fromParts(StringCipher.encrypt(""), activity.getPackageName(), null);
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        }, new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    /**
     * 请求权限
     *
     * @param activity       发起申请的页面
     * @param permissionDesc 权限说明，为空时使用默认说明
     * @param allAction      已获得权限时执行
     * @param denyAction     未获得权限时执行
     */
    public void requestPermission(final Activity activity,
                                  String permissionDesc,
                                  Runnable allAction,
                                  final Runnable denyAction) {
        // On Android 13+ with a target SDK of 13+, access counts as held if either of two
        // permissions is granted or the app is an external storage manager. Older setups check a
        // single permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, StringCipher.encrypt("")) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, StringCipher.encrypt("")) == PackageManager.PERMISSION_GRANTED
                    || Environment.isExternalStorageManager()) {
                allAction.run();
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(activity, StringCipher.encrypt("")) == PackageManager.PERMISSION_GRANTED) {
                allAction.run();
                return;
            }
        }
        final String message;
        // A null or empty description falls back to a built-in message.
        if (TextUtils.isEmpty(permissionDesc)) {
            message = StringCipher.encrypt("");
        } else {
            message = permissionDesc;
        }

        // 距上次记录不足1天
        if (lastSettingsTime != 0 && (System.currentTimeMillis() - lastSettingsTime) < ONE_DAY_MILLIS) {
            Logger3.error(TAG, StringCipher.encrypt(""));
            denyAction.run();
            showTipDialog(activity, message);
            return;
        }

        // 申请权限
        // 记录时间
        recordTime(StringCipher.encrypt(""));
        // The message is cached before the request starts; both callbacks clear it.
        savePermissionState(message);

        final String promptMsg = message;

        final String[] permissions;
        // Uses the same version test as the check above, so the requested set matches what was
        // checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{StringCipher.encrypt(""), StringCipher.encrypt("")};
        } else {
            permissions = PermissionConstants.getPermissions(StringCipher.encrypt(""));
        }

        final long startTime = System.currentTimeMillis();

        // The rationale callback always asks again without extra UI, and the theme callback makes
        // the transient request activity full screen.
        PermissionUtils.permission(permissions)
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // 继续申请
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        clearPermissionCache();
                        allAction.run();
                    }

                    @Override
                    public void onDenied(final List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        clearPermissionCache();
                        // The tip dialog needs both lists non-empty and a result under 500 ms
                        // after startTime: a result at 300 ms shows it, one at 800 ms does not.
                        // denyAction runs in every denial case.
                        boolean denied = permissionsDenied != null && permissionsDenied.size() > 0;
                        boolean deniedUntillNoMorePromt = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                        // 如果有被拒绝的权限，并且时长小于500毫秒
                        if (denied && deniedUntillNoMorePromt
                                && System.currentTimeMillis() - startTime < 500L) {
                            showPermissionTip(PermissionManager.this, activity, promptMsg);
                        }
                        denyAction.run();
                    }
                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(Activity activity) {
                        ScreenUtils.setFullScreen(activity);
                    }
                })
                .request();
    }

    /**
     * Static wrapper that shows the tip dialog on the given instance.
     */
    public static void showPermissionTip(PermissionManager permissionManager, Activity activity, String message) {
        permissionManager.showTipDialog(activity, message);
    }

    /**
     * @param key （以记录的时间类型作为key）
     * @return 返回当前key记录的时间戳。
     */
    public long getRecordedTime(String key){
        PrefStore sp = new PrefStore(
                SdkFacade.getApplication(), StringCipher.encrypt(""));
        return sp.getLong(key);
    }

    /**
     * 以当前时间记录指定类型
     *
     * @param key 记录的时间类型
     */
    public void recordTime(String key) {
        // The time is always persisted under key. The in-memory field changes only when key equals
        // one of the two ciphered keys; otherwise only PrefStore holds it.
        long nowTime = System.currentTimeMillis();
        PrefStore sp = new PrefStore(
                SdkFacade.getApplication(), StringCipher.encrypt(""));
        sp.putLong(key, nowTime);
        if (StringCipher.encrypt("").equals(key)) {
            lastPromptTime = nowTime;
        } else if (StringCipher.encrypt("").equals(key)) {
            lastSettingsTime = nowTime;
        }
    }

    public void clearPermissionCache() {
        permissionCache.clear();
    }

    /**
     * 按系统版本更新权限信息
     *
     * @param context 上下文
     */
    public void updatePermissionState(Context context) {
        // Runtime permissions begin at Android 6.0 (API 23), so older systems log and dispatch
        // status 1, and newer ones dispatch 2.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Logger3.error(TAG, StringCipher.encrypt(""));
            ConfigManager.getInstance().dispatchLoginStatus(1);
        } else {
            ConfigManager.getInstance().dispatchLoginStatus(2);
        }
    }

    private void savePermissionState(String message) {
        permissionCache.save(message);
    }
}
