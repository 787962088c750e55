/*
 * Starts the GDT ad SDK (com.qq.e) by taking an app ID from the config, or from the first entry of
 * a config list, then setting global privacy and collection flags, calling initWithoutStart and
 * starting asynchronously. An atomic flag lets one caller at a time run the setup. Callers that
 * arrive meanwhile are parked in a set, or answered at once if the base class already reports
 * initialized. Start results are moved to the main thread, where dispatchCallbacks clears the flag
 * and notifies the direct callback and every parked one. On resume it also requests missing
 * runtime permissions on API 23+.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广点通广告源初始化器
 * 
 * <p>负责广点通（GDT）广告SDK的初始化管理，以应用ID
 * 作为初始化的依据。支持回调监听初始化结果。
 * 
 * <h3>初始化配置：</h3>
 * <ul>
 *   <li>appId: 广点通媒体标识</li>
 *   <li>隐私保护模式设置</li>
 *   <li>多进程标识配置</li>
 * </ul>
 */
public class GdtAdSourceInitializer extends AdRequest {

    /** 广点通应用ID，作为初始化的依据 */
    private String appId;

    /** 初始化状态标志 */
    private final AtomicBoolean initStarted = new AtomicBoolean(false);

    /** 初始化回调集合 */
    private final Set<InitCallback> pendingCallbacks = new HashSet<>();

    /**
     * 不带回调启动初始化流程
     *
     * @param context 应用上下文
     * @param config 全局配置
     */
    @Override
    public void init(Context context, AdConfig5 config) {
        // Delegates with a null callback, so this call's result reaches only callbacks parked by
        // concurrent callers.
        Logger3.debug(null, StringDecoder.decrypt(""));
        initWithCallback(context, config, null);
    }

    /**
     * 启动初始化流程
     * 
     * @param context 应用上下文
     * @param config 全局配置
     * @param callback 初始化回调
     */
    @Override
    public void initWithCallback(Context context, AdConfig5 config, final InitCallback callback) {
        // compareAndSet lets exactly one caller past until dispatchCallbacks resets the flag;
        // every later caller returns below without touching the SDK.
        if (!initStarted.compareAndSet(false, true)) {
            // 初始化进行中
            if (null != callback) {
                // While a start is still in flight isInitialized() is false and the callback waits
                // in the set; if it already reports initialized, the callback gets success with a
                // null message immediately.
                if(!isInitialized()) {
                    // The set is locked because dispatchCallbacks iterates and clears it on the
                    // main thread while callers may add from other threads; as a HashSet, adding
                    // the same callback twice keeps one entry.
                    synchronized (pendingCallbacks) {
                        pendingCallbacks.add(callback);
                    }
                    Logger3.debug(null,StringDecoder.decrypt(""));
                }else{
                    callback.onResult(true, null);
                    Logger3.debug(null,StringDecoder.decrypt(""));
                }
            }
            return;
        }

        // sdkkey names the config list that supplies the fallback app ID.
        String sdkkey = StringDecoder.decrypt("");
        //读取appId
        appId = config.getAppId();
        // A non-empty config app ID wins; otherwise the first list element is used, and a null or
        // empty list leaves appId empty.
        if (TextUtils.isEmpty(appId)) {
            List<String> mediaIds = config.getConfigList(sdkkey);
            if (null != mediaIds && mediaIds.size() > 0) {
                appId = mediaIds.get(0);
            }
        }

        // With no app ID the SDK is never started; the failure dispatch also clears the flag, so a
        // later call can try again.
        if (TextUtils.isEmpty(appId)) {
            //dsp的key为空
            StringDecoder.decrypt("");
            Logger3.error(null,StringDecoder.decrypt(""));
            dispatchCallbacks(false, StringDecoder.decrypt(""),callback);
            return;
        }

        // These global settings are applied before initWithoutStart and start are called.
        Map<String, Boolean> info = new HashMap<>();
        info.put(StringDecoder.decrypt(""), false);
        GlobalSetting.setConvOptimizeInfo(info);

        // Every privacy entry is false; two more false entries are added only when
        // AppContextHolder.isSdkReady() returns true.
        Map<String, Boolean> privacySetting = new HashMap<>();
        privacySetting.put(StringDecoder.decrypt(""), false);
        privacySetting.put(StringDecoder.decrypt(""), false);
        if(AppContextHolder.isSdkReady()){
            privacySetting.put(StringDecoder.decrypt(""), false);
            privacySetting.put(StringDecoder.decrypt(""), false);
        }
        if (SdkFacade.isDebugEnabled()) {
            Logger3.info(null,StringDecoder.decrypt("") + privacySetting.toString());
        }
        GlobalSetting.setAgreeReadPrivacyInfo(privacySetting);
        //禁止 SDK 收集app安装列表
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        MultiProcessFlag.setMultiProcess(true);
        // initWithoutStart registers the app ID; start then reports through the listener, whose
        // methods may run on any thread.
        GDTAdSdk.initWithoutStart(context, appId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartFailed(Exception e) {
                // Compares the main looper with the current thread's looper; myLooper() is null on
                // a thread without a looper, so such a thread counts as not main.
                boolean isMainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
                String errMsg = getSourceName() + StringDecoder.decrypt("") + appId + StringDecoder.decrypt("") + isMainThread;
                Logger3.error(null, errMsg);
                // Both outcomes are delivered on the main thread, run in place when already there,
                // otherwise posted through ThreadHelper.postToMainThread.
                Runnable action = () -> {
                    // Failure leaves the initialized state untouched, so isInitialized() stays
                    // false for later callers.
                    dispatchCallbacks(false, errMsg,callback);
                };
                if (isMainThread) {
                    action.run();
                } else {
                    ThreadHelper.postToMainThread(action);
                }

            }

            @Override
            public void onStartSuccess() {
                boolean isMainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
                Logger3.info(null,getSourceName() + StringDecoder.decrypt("") + appId + StringDecoder.decrypt("") + isMainThread);
                Runnable action = () -> {
                    // markInitialized runs before dispatch so isInitialized() is already true when
                    // callbacks fire or new callers arrive.
                    markInitialized();
                    dispatchCallbacks(true, null, callback);
                };
                if (isMainThread) {
                    action.run();
                } else {
                    ThreadHelper.postToMainThread(action);
                }
            }
        });
    }



    @Override
    public int getVersionCode() {
        return 30931;
    }

    @Override
    public String getSourceName() {
        return StringDecoder.decrypt("");
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decrypt("");
    }

    /**
     * 获取应用ID
     *
     * @return 广点通应用ID
     */
    public String getAppId() {
        // Returns null before the first initWithCallback run, otherwise the value read in the
        // latest run, which may be empty.
        Logger3.info(null, getSourceName() + StringDecoder.decrypt("") + appId);
        return appId;
    }

    /**
     * 设置隐私协议同意状态
     * 
     * <p>根据用户授权设置广点通SDK的隐私保护模式。
     * 
     * @param agreed 是否同意隐私协议
     */
    @Override
    public void setPersonalRecommend(boolean agreed) {
        // Passes the flag unchanged to GlobalSetting.setAgreePrivacyStrategy and logs it at
        // warning level.
        GlobalSetting.setAgreePrivacyStrategy(agreed);
        Logger3.warn(null,getSourceName() + StringDecoder.decrypt("") + agreed);
    }

    /**
     * 分发初始化结果到回调
     * 
     * <p>重置初始化状态，并通知所有注册的回调。
     * 
     * @param success 初始化是否成功
     * @param msg 错误信息（初始化失败时）
     * @param callback 额外的回调
     */
    private void dispatchCallbacks(boolean success, String msg, InitCallback callback) {
        if (SdkFacade.isDebugEnabled()) {
            boolean isMainThread = (Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper()));
            Logger3.info(null,getSourceName() + StringDecoder.decrypt("") + appId + StringDecoder.decrypt("") + isMainThread);
        }
        // 允许再次发起初始化
        initStarted.set(false);
        // The caller's own callback is notified before the parked ones.
        if (null != callback) {
            callback.onResult(success, msg);
        }
        // Each parked callback gets the same result once, then the set is emptied so none carries
        // over to a later attempt.
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (InitCallback cb : pendingCallbacks) {
                    cb.onResult(success, msg);
                }
                pendingCallbacks.clear();
            }
        }
    }

    /**
     * 检查是否支持指定的SDK状态
     * 
     * @param state SDK状态
     * @return 是否支持该状态
     */
    @Override
    public boolean isBlocked(int state) {
        // True only for states 6 and 12; canHandle accepts only 6, so state 12 is blocked but not
        // handled.
        return (state == 6 || state == 12);
    }

    /**
     * 检查SDK是否准备就绪
     * 
     * @param state SDK状态
     * @return SDK是否准备就绪
     */
    @Override
    public boolean canHandle(int state) {
        return state == 6;
    }


    /**
     * 绑定Activity时请求权限
     * 
     * @param activity 要绑定的Activity
     */
    @Override
    public void onResume(Activity activity) {
        // Base handling runs first; the permission request follows only on API 23+, where runtime
        // permissions exist.
        super.onResume(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRuntimePermissions(activity);
        }
    }


    @TargetApi(Build.VERSION_CODES.M)
    private void requestRuntimePermissions(Activity activity) {
        // 动态权限列表
        List<String> permList = new ArrayList<>();

        // Each of the three permissions is added only if not yet granted, so when all are granted
        // no request is made.
        if (activity.checkSelfPermission(StringDecoder.decrypt("")) != PackageManager.PERMISSION_GRANTED) {
            permList.add(StringDecoder.decrypt(""));
        }
        if (activity.checkSelfPermission(StringDecoder.decrypt("")) != PackageManager.PERMISSION_GRANTED) {
            permList.add(StringDecoder.decrypt(""));
        }
        if (activity.checkSelfPermission(StringDecoder.decrypt("")) != PackageManager.PERMISSION_GRANTED) {
            permList.add(StringDecoder.decrypt(""));
        }
        // An empty list skips the request; otherwise the list is copied into an array and
        // requested with code 1024.
        if (permList.size() > 0) {
            String[] permissions = new String[permList.size()];
            permList.toArray(permissions);
            activity.requestPermissions(permissions, 1024);
        }
    }

}
