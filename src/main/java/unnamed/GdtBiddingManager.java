/*
 * Builds a server-to-server bidding request describing the app, device, screen, network and ad
 * slot, sends it asynchronously, and hands a GDTS2SBiddingBean.Resp or an error message to a
 * LoadCallback2. requestBidding picks one of two paths. The legacy path sends a protobuf body
 * through ProtobufRequest and passes the parsed reply straight through. The V2 path serializes a
 * BidRequestBody to JSON with fastjson, sends it through newRequest from BaseApiClient, and
 * rebuilds the protobuf response by hand from the JSON reply. Both paths share the helpers for
 * network type, app name, package detection and the reflective SDK version lookup, and run on one
 * instance held by SingletonHolder.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.qq.e.comm.managers.GDTAdSdk;
import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 请求GDT bidding信息的管理类
 */
public final class GdtBiddingManager extends BaseApiClient {

    /**
     * 微信的包名
     */
    private static final String WECHAT_PACKAGE = StringCipher.encrypt("");
    /**
     * Name of the static field that getOpenSdkVersion reads by reflection from the class named in
     * OPEN_SDK_CLASS.
     */
    private static final String OPEN_SDK_VERSION_FIELD = StringCipher.encrypt("");
    private static final String OPEN_SDK_CLASS = StringCipher.encrypt("");

    /**
     * Private, so the only instance is the one SingletonHolder creates; the application passed to
     * BaseApiClient backs the inherited context and newRequest used by both request paths.
     */
    private GdtBiddingManager() {
        super(SdkFacade.getApplication());
    }

    public static GdtBiddingManager getInstance() {
        return SingletonHolder.getInstance();
    }


    /**
     * 判断微信是否被安装
     *
     * @return true 已安装  false 未安装
     */
    public static boolean isWxInstalled() {
        return isPackageInstalled(WECHAT_PACKAGE);
    }

    /**
     * 判断包名是否已经安装
     *
     * @param packageName 包名
     * @return true 已安装  false 未安装
     */
    public static boolean isPackageInstalled(String packageName) {
        // An empty or null name returns false without a lookup. Any Throwable from the lookup
        // counts as not installed, including the exception raised for an unknown package.
        boolean isInstalled;
        PackageInfo packageInfo;
        if (TextUtils.isEmpty(packageName)) {
            isInstalled = false;
        } else {
            try {
                packageInfo = SdkFacade.getApplication().getPackageManager().getPackageInfo(packageName, 256);
            } catch (Throwable e) {
                packageInfo = null;
            }

            isInstalled = packageInfo != null;
        }
        return isInstalled;
    }


    /**
     * @return 当前客户端网络类型。
     * 0: undefined
     * 1: 以太网
     * 2: WIFI
     * 4: 蜂窝网络 2G
     * 5: 蜂窝网络 3G
     * 6: 蜂窝网络 4G
     */
    private int getNetworkType() {
        // Starts at 0 and stays 0 for any NetworkUtils type not matched below, and when the lookup
        // throws. Value 3 is never produced. For example, WIFI gives 2 and 4G gives 6.
        int networkType = 0;
        try {
            NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
            if (type == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                networkType = 1;
            } else if (type == NetworkUtils.NetworkType.NETWORK_WIFI) {
                networkType = 2;
            } else if (type == NetworkUtils.NetworkType.NETWORK_2G) {
                networkType = 4;
            } else if (type == NetworkUtils.NetworkType.NETWORK_3G) {
                networkType = 5;
            } else if (type == NetworkUtils.NetworkType.NETWORK_4G) {
                networkType = 6;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkType;
    }

    /**
     * Returns null because both request paths set their own URL on each request they build.
     */
    @Override
    public String getBaseUrl() {
        return null;
    }


    /**
     * 获取广点通bidding信息
     *
     * @param appId           广点通申请的appId
     * @param posId           广点通申请的posId
     * @param buyerId         广告活动的唯一标识, 参考广点通 2s文档buyer id 说明
     * @param sessionId       会话唯一标识, 参考广点通 2s文档session id 说明
     * @param legacySessionId 老的会话id得到的方式
     * @param callback        结果回调
     */
    @WorkerThread
    public void requestBidding(String appId, String posId, String buyerId, String sessionId, String legacySessionId,
                               LoadCallback2<GDTS2SBiddingBean.Resp> callback) {
        // On SDK code 30500 or higher the remote allow-list check decides; below that, the
        // legacy-enabled flag decides. Either one being true selects V2. For example, code 30400
        // with the legacy flag on still goes to requestBiddingV2. sessionId reaches only the V2
        // path and legacySessionId only the legacy path.
        if (SdkFacade.getSdkCode() >= 30500 ? RemotePosConfigManager.getInstance().isInAllowedList(StringCipher.encrypt("")) :
                RemotePosConfigManager.getInstance().isLegacyEnabled()) {
            requestBiddingV2(appId, posId, buyerId, sessionId, callback);
        } else {
            requestBiddingLegacy(appId, posId, buyerId, legacySessionId, callback);
        }
    }

    /**
     * Every string is wrapped in nullToEmpty because generated protobuf builder setters throw on
     * null. The imp video size uses the app screen height and width. The device block pairs the
     * full screen height with the app screen width.
     */
    private void requestBiddingLegacy(String appId, String posId, String buyerId, String sessionId, LoadCallback2<GDTS2SBiddingBean.Resp> callback) {
        int networkType = getNetworkType();
        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
                .setBuyerId(TextGuard.nullToEmpty(buyerId))
                .setWxInstalled(isWxInstalled())
                .setOpensdkVer(getOpenSdkVersion())
                .setSdkInfo(GDTAdSdk.getGDTAdManger().getSDKInfo(posId))
                .build();
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(TextGuard.nullToEmpty(appId))
                .setBundle(TextGuard.nullToEmpty(AppUtils.getAppPackageName()))
                .setName(TextGuard.nullToEmpty(getAppName(SdkFacade.getApplication())))
                .build();
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringCipher.encrypt(""))
                .setTagid(TextGuard.nullToEmpty(posId))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                        .setH(ScreenUtils.getAppScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .build())
                .build();
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(TextGuard.nullToEmpty(DeviceInfoUtils.getWebUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(networkType)
                .setIfa(TextGuard.nullToEmpty(DeviceInfoUtils.getDeviceId(SdkFacade.getApplication())))
                .setMake(TextGuard.nullToEmpty(Build.MANUFACTURER))
                .setModel(TextGuard.nullToEmpty(Build.MODEL))
                .setOsv(TextGuard.nullToEmpty(Build.VERSION.RELEASE))
                .setOs(StringCipher.encrypt(""))
                .setDevicetype(StringCipher.encrypt(""))
                .setLanguage(StringCipher.encrypt(""))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder()
                        .setCountry(StringCipher.encrypt(""))
                        .build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(TextGuard.nullToEmpty(SdkFacade.getSelectedProfile().getOaid()))
                        .setAndroidId(TextGuard.nullToEmpty(DeviceInfoHelper.getDeviceId(SdkFacade.getApplication())))
                        .build())
                .build();

        // The default Resp instance gives ProtobufRequest the message type to parse the reply
        // into, so the listener can cast its argument to Resp.
        ProtobufRequest.builder(context, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setBody(
                        GDTS2SBiddingBean.Req.newBuilder()
                                .setExt(ext)
                                .setApp(app)
                                .addImp(imp)
                                .setSessionId(TextGuard.nullToEmpty(sessionId))
                                .setDevice(device)
                                .build()
                )
                .setBaseUrl(DeviceInfoHelper.buildSignature(DeviceInfoHelper.getStatusToken(), StringCipher.encrypt(""), StringCipher.encrypt("")))
                .setMethod(1)
                .setListener(resp -> {
                    // The check keeps JsonFormat from printing the whole response when logging is
                    // off.
                    if (Logger3.isEnabled()) {
                        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + JsonFormat.printToString((GDTS2SBiddingBean.Resp) resp));
                    }
                    // The parsed response is passed on unchanged; errors reach the callback only
                    // as their message through setParent.
                    callback.onSuccess((GDTS2SBiddingBean.Resp) resp);
                })
                .setParent(error -> callback.onFail(error.getMessage()))
                .build2()
                .executeAsync();
    }

    /**
     * Unlike the legacy path, fields here are assigned raw and may stay null, since fastjson
     * leaves null fields out of its output by default.
     */
    private void requestBiddingV2(String appId, String posId, String buyerId, String sessionId, LoadCallback2<GDTS2SBiddingBean.Resp> callback) {
        BidRequestBody body = new BidRequestBody();
        // The request id and the imp id both come from the same device id call, so they hold the
        // same value.
        body.requestId = DeviceInfoUtils.getDeviceId(SdkFacade.getApplication());

        BidRequestBody.Imp imp = new BidRequestBody.Imp();
        imp.id = DeviceInfoUtils.getDeviceId(SdkFacade.getApplication());
        imp.bidfloorcur = StringCipher.encrypt("");
        BidRequestBody.Imp.ImpSize imSize = new BidRequestBody.Imp.ImpSize();
        imSize.height = ScreenUtils.getAppScreenHeight();
        imSize.width = ScreenUtils.getAppScreenWidth();
        imp.size = imSize;
        imp.tagid = posId;
        List<BidRequestBody.Imp> current_imp = new ArrayList<>();
        current_imp.add(imp);
        body.imps = current_imp;

        BidRequestBody.App app = new BidRequestBody.App();
        app.id = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.name = getAppName(SdkFacade.getApplication());
        body.app = app;

        BidRequestBody.Device device = new BidRequestBody.Device();
        device.ua = DeviceInfoUtils.getWebUserAgent();
        // As in the legacy path, the height is the full screen height while the width is the app
        // screen width. The response parser below falls back to both values.
        device.h = ScreenUtils.getScreenHeight();
        device.w = ScreenUtils.getAppScreenWidth();
        device.connectiontype = getNetworkType();
        device.deviceId = DeviceInfoUtils.getDeviceId(SdkFacade.getApplication());
        // Here ifa is a hash of the device id, whereas the legacy path sends the raw device id as
        // ifa.
        device.ifa = HexDigests.hashString(device.deviceId);
        // The session id travels inside the device block here, while the legacy path puts it at
        // the top level of the request.
        device.sessionId = sessionId;
        BidRequestBody.Device.Geo geo = new BidRequestBody.Device.Geo();
        geo.country = StringCipher.encrypt("");
        device.geo = geo;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.devicetype = StringCipher.encrypt("");
        device.osv = Build.VERSION.RELEASE;
        device.os = StringCipher.encrypt("");
        device.language = StringCipher.encrypt("");
        BidRequestBody.Device.DeviceExt ext = new BidRequestBody.Device.DeviceExt();
        ext.oaid = SdkFacade.getSelectedProfile().getOaid();
        ext.androidId = DeviceInfoHelper.getDeviceId(SdkFacade.getApplication());
        device.ext = ext;
        body.device = device;

        BidRequestBody.Ext ext2 = new BidRequestBody.Ext();
        ext2.buyerId = buyerId;
        ext2.wxInstalled = isWxInstalled();
        ext2.opensdkVer = getOpenSdkVersion();
        ext2.sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(posId);
        body.ext = ext2;

        String requestPath = StringCipher.encrypt("");
        try {
            // The body is turned into a JSON string by fastjson and reparsed as an org.json
            // JSONObject for setParams. A failure here lands in the outer catch, and the request
            // is never sent.
            JSONObject jsonObject = new JSONObject(JSON.toJSONString(body));
            newRequest()
                    .setBaseUrl(requestPath)
                    .setMethod(1)
                    .setParams(jsonObject)
                    .setListener(resp -> {
                        // Rebuilds a Resp from the JSON reply. Missing string keys become empty
                        // strings, so the callback always gets a complete message unless parsing
                        // throws.
                        try {
                            GDTS2SBiddingBean.Resp.Builder respBuilder = GDTS2SBiddingBean.Resp.newBuilder();
                            respBuilder.setId(resp.optString(StringCipher.encrypt(""), ""));
                            respBuilder.setBidid(resp.optString(StringCipher.encrypt(""), ""));
                            respBuilder.setCur(resp.optString(StringCipher.encrypt(""), ""));
                            respBuilder.setToken(resp.optString(StringCipher.encrypt(""), ""));
                            respBuilder.setNbr(resp.optString(StringCipher.encrypt(""), ""));
                            // A missing or empty seat bid array leaves the response with no seat
                            // bids. Entries that are not objects are skipped.
                            JSONArray seatBidArray = resp.optJSONArray(StringCipher.encrypt(""));
                            if (seatBidArray != null && seatBidArray.length() > 0) {
                                for (int i = 0; i < seatBidArray.length(); i++) {
                                    JSONObject seatBidObject = seatBidArray.optJSONObject(i);
                                    if (seatBidObject != null) {
                                        GDTS2SBiddingBean.SeatBid.Builder seatBidBuilder = GDTS2SBiddingBean.SeatBid.newBuilder();
                                        seatBidBuilder.setSeat(seatBidObject.optString(StringCipher.encrypt(""), ""));
                                        JSONArray bidArray = seatBidObject.optJSONArray(StringCipher.encrypt(""));
                                        if (bidArray != null && bidArray.length() > 0) {
                                            for (int j = 0; j < bidArray.length(); j++) {
                                                JSONObject bidObject = bidArray.optJSONObject(j);
                                                if (bidObject != null) {
                                                    // The price is read as a string and parsed with
                                                    // parseDouble. A non-numeric value throws, and the
                                                    // catch at the end turns the whole response into
                                                    // onFail. A bid without height or width takes the
                                                    // request's device.h and device.w.
                                                    seatBidBuilder.addBid(GDTS2SBiddingBean.Bid.newBuilder()
                                                            .setPrice(Double.parseDouble(bidObject.optString(StringCipher.encrypt(""), StringCipher.encrypt(""))))
                                                            .setLurl(bidObject.optString(StringCipher.encrypt(""), ""))
                                                            .setNurl(bidObject.optString(StringCipher.encrypt(""), ""))
                                                            .setId(bidObject.optString(StringCipher.encrypt(""), ""))
                                                            .setImpid(bidObject.optString(StringCipher.encrypt(""), ""))
                                                            .setCid(bidObject.optString(StringCipher.encrypt(""), ""))
                                                            .setCrid(bidObject.optString(StringCipher.encrypt(""), ""))
                                                            .setBundle(bidObject.optString(StringCipher.encrypt(""), ""))
                                                            .setH(bidObject.optInt(StringCipher.encrypt(""), body.device.h))
                                                            .setW(bidObject.optInt(StringCipher.encrypt(""), body.device.w))
                                                            .build());
                                                }
                                            }
                                        }
                                        // A seat is added even when its bid array was missing or
                                        // empty, so a Resp can contain seats with no bids.
                                        respBuilder.addSeatbid(seatBidBuilder.build());
                                    }
                                }
                            }
                            callback.onSuccess(respBuilder.build());
                        } catch (Exception e) {
                            callback.onFail(e.getMessage());
                        }
                    })
                    .setParent(err -> callback.onFail(err != null ? err.getMessage() : StringCipher.encrypt("")))
                    .build2()
                    .executeAsync();

        } catch (Exception e) {
            callback.onFail(e.getMessage());
        }
    }

    /**
     * Reads a static String field by reflection; the argument to field.get is ignored for a static
     * field. A missing class or field, an access error, or a non-String value (whose cast throws
     * ClassCastException) all end in the catch and return an empty string. Both request paths call
     * this for the version they send.
     */
    public static String getOpenSdkVersion() {
        try {
            Class<?> clazz = Class.forName(OPEN_SDK_CLASS);
            Field field = clazz.getDeclaredField(OPEN_SDK_VERSION_FIELD);
            field.setAccessible(true);
            Object version = field.get(clazz);
            if (version != null) {
                return (String) version;
            }
        } catch (Throwable ignore) {
        }
        return "";
    }

    /**
     * Tries AppUtils first and falls back to the application label only when that result is empty.
     * The result is an empty string when both attempts fail.
     */
    private String getAppName(Context context) {
        String appName = "";
        try {
            appName = com.blankj.utilcode.util.AppUtils.getAppName();
        } catch (Exception e) {
            // ignore
        }

        try {
            if (TextUtils.isEmpty(appName)) {
                appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            }
        } catch (Exception e) {
            // ignore
        }

        return appName;
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first initialized, and JVM class
     * initialization ensures the constructor runs once even with concurrent callers of
     * getInstance.
     */
    public static class SingletonHolder {
        private final static GdtBiddingManager INSTANCE = new GdtBiddingManager();

        private SingletonHolder() {
        }

        public static GdtBiddingManager getInstance() {
            return INSTANCE;
        }
    }
}
