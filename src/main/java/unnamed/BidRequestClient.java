/*
 * Builds a server-to-server ad bid request from placement, app, device and session data,
 * serializes it to JSON and posts it asynchronously, handing the parsed S2SResultResponse or an
 * error message to a LoadCallback2. One shared instance is created lazily through a holder class
 * with the application from SdkFacade. requestBid fills the impression, app and device sections in
 * turn, derives a signature through DeviceInfoHelper, then passes everything to the request
 * builder from BaseApiClient; getConnectionType and resolveAppName supply two fields and swallow
 * their own failures.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.yao.guang.adsource.sigmobsource.bidding.entry.S2SRequest;
import com.yao.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告竞价请求客户端
 */
public final class BidRequestClient extends BaseApiClient {

    // 使用静态内部类实现安全的单例模式
    public static class SingletonHolder {
        /**
         * The JVM initializes this holder class only on first use, and only once under its
         * class-initialization lock, so the client is created lazily without explicit
         * synchronization.
         */
        private static final BidRequestClient INSTANCE = new BidRequestClient();

        private SingletonHolder() {
        }

        public static BidRequestClient getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取单例实例（线程安全）
     */
    public static BidRequestClient getInstance() {

        return SingletonHolder.getInstance();
    }

    private BidRequestClient() {
        super(SdkFacade.getApplication());
    }

    @Override
    public String getBaseUrl() {
        // There is no fixed base URL; requestBid sets one on each request through setBaseUrl.
        return null;
    }

    /**
     * 异步执行广告竞价请求
     *
     * @param appId       媒体APP ID
     * @param adPlacement 广告位ID
     * @param sdkToken    SDK认证Token
     * @param sessionId   会话标识
     * @param callback    异步回调
     */
    @WorkerThread
    public final void requestBid(
        String appId,
        String adPlacement,
        String sdkToken,
        String sessionId,
        final LoadCallback2<S2SResultResponse> callback
    ) {


        // 手动实例化S2SRequest对象
        S2SRequest request = new S2SRequest();

        // 广告展示请求对象
        S2SRequest.Imp imp = new S2SRequest.Imp();
        imp.placementid = adPlacement;
        imp.displaymanager = StringCipher.encrypt("");
        imp.displaymanagerver =StringCipher.encrypt("");
        imp.bidfloorcur = StringCipher.encrypt("");

        List<S2SRequest.Imp> imps = new ArrayList<>();
        imps.add(imp);

        request.imp = imps;


// APP 媒体信息
        S2SRequest.App app = new S2SRequest.App();
        app.id = appId;
        app.ver = AppUtils.getAppVersionName(); // 应用版本号
        app.bundle = AppUtils.getAppPackageName(); // 应用唯一包名
        app.orientation = 1; // 应用横竖屏状态
        app.name = resolveAppName(context);


        request.app = app;

// 设备信息
        S2SRequest.Device device = new S2SRequest.Device();
        device.ua = DeviceInfoUtils.getWebUserAgent(); // UA
        device.devicetype = 1; // 设备类型
        device.brand = Build.BRAND; // 品牌
        device.make = Build.MANUFACTURER; // 制造商信息
        device.model = Build.MODEL; // 制造商型号
        device.os = StringCipher.encrypt("");// 操作系统
        device.osv = Build.VERSION.RELEASE; // 操作系统版本
        // h uses the full screen height but w the app-window width, while screenheight and
        // scrennwidth below both use full-screen values.
        device.h = ScreenUtils.getScreenHeight(); // 屏幕高度
        device.w = ScreenUtils.getAppScreenWidth(); // 应用屏幕宽度
        device.language = StringCipher.encrypt(""); // 系统语言
// 运营商信息
        String simOperator = PhoneUtils.getSimOperatorByMnc();
        if (simOperator.equals(StringCipher.encrypt(""))) {
            device.mccmnc = StringCipher.encrypt("");
        } else if (simOperator.equals(StringCipher.encrypt(""))) {
            device.mccmnc = StringCipher.encrypt("");
        } else if (simOperator.equals(StringCipher.encrypt(""))) {
            device.mccmnc = StringCipher.encrypt("");
        }


        // Numeric network code from getConnectionType, 0 when the type is unrecognized or the
        // lookup fails.
        device.connectiontype = getConnectionType();
        device.imei = DeviceInfoUtils.getDeviceId(SdkFacade.getApplication());
        // Each md5 field is computed from the field assigned just above it, so each hash must stay
        // after its source assignment.
        device.imeimd5 = HexDigests.hashString(device.imei);
        String oaId = SdkFacade.getSelectedProfile().getOaid();
        device.oaid = oaId;
        device.oaidmd5 = HexDigests.hashString(device.oaid);

        String uniqueId = DeviceInfoUtils.getUniqueId(SdkFacade.getApplication());

        device.dpid = uniqueId;
        device.dpidmd5 = HexDigests.hashString(device.dpid);
// 屏幕信息
        device.screenheight = ScreenUtils.getScreenHeight(); // 实际高度
        device.scrennwidth = ScreenUtils.getScreenWidth();  // 实际宽度
        request.device = device;

// Token与会话
        request.sdkToken = sdkToken;
        request.sessionId = sessionId;
        // The status token, a key and a value go into buildSignature, and its result is what
        // setBaseUrl receives below.
        String appKeyValue = DeviceInfoHelper.getStatusToken();

        String signKey = StringCipher.encrypt("");

        String signValue = StringCipher.encrypt("");

       String signatureMd5 = DeviceInfoHelper.buildSignature(
                appKeyValue,
                signKey,
                signValue
        );


        JSONObject jsonObject = null;
        try {
            // The request is serialized with fastjson, then re-parsed into the org.json JSONObject
            // passed to setParams; if a JSONException is thrown, nothing is sent and the callback
            // is never invoked.
            jsonObject = new JSONObject(JSON.toJSONString(request));
            JsonApiRequest2 request1 = (JsonApiRequest2) newRequest()
                    .setBaseUrl(signatureMd5)
                    .setParams(jsonObject)
                    .setMethod(Request.Method.POST)
                    .setListener(response -> {
                        // Parsing happens inside the runnable given to runOrPostOnMain, and
                        // onSuccess is posted separately through postToMainThread, so the callback
                        // fires from a later main-thread message.
                        ThreadHelper.runOrPostOnMain(() -> {
                            S2SResultResponse s2SResultResponse = JSON.parseObject(response.toString(), S2SResultResponse.class);

                            ThreadHelper.postToMainThread(() -> callback.onSuccess(s2SResultResponse));

                        }, false);
                    })
                    .setParent(new RequestCallbacks.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Failures reach the caller only as the Volley error's message text,
                            // which may be null for errors created without one.
                            callback.onFail(error.getMessage());
                        }
                    })
                    .build2();
            request1.executeAsync();
        } catch (JSONException e) {
        }


    }

    /**
     * Maps the utilcode network type to an integer: Ethernet 101, Wi-Fi 100, and 2G, 3G, 4G to 2,
     * 3, 4; any other type, or an exception during lookup, yields 0. For example a device on Wi-Fi
     * reports 100.
     */
    private int getConnectionType() {

        try {
            NetworkUtils.NetworkType info = NetworkUtils.getNetworkType();


            if (info == NetworkUtils.NetworkType.NETWORK_ETHERNET) return 101;


            if (info == NetworkUtils.NetworkType.NETWORK_WIFI) return 100;

            // 蜂窝网络
            if (info == NetworkUtils.NetworkType.NETWORK_2G) return 2;

            if (info == NetworkUtils.NetworkType.NETWORK_3G) return 3;

            if (info == NetworkUtils.NetworkType.NETWORK_4G) return 4;


        } catch (Exception e) {
            e.printStackTrace();
        }

        // 默认返回未知类型
        return 0;
    }

    /**
     * Prefers AppUtils.getAppName and falls back to the application-info label when that is empty;
     * each attempt swallows its own exceptions, so a failure never propagates and the last label
     * obtained is returned.
     */
    private String resolveAppName(Context context) {
        String label = "";
        try {
            label = AppUtils.getAppName();
        } catch (Exception ignored) {
        }

        try {
            if (TextUtils.isEmpty(label)) {
                label = context.getApplicationInfo()
                        .loadLabel(context.getPackageManager())
                        .toString();
            }
        } catch (Exception ignored) {
        }

        return label;
    }
}
