/*
 * Runs in-app purchases. Orders are created on a payment server through ApiClient2, and the
 * returned payment string is hashed and passed to the WeChat or Alipay service module; WeChat and
 * Alipay results are then reported as tracking events. Per-user state (userId, expireTime,
 * cacheTime, boundCode, cachedDeviceKey) lives in fields, is loaded from MMKV at construction, and
 * is rewritten by persistExpireTime, bindCode and queryUserProperty. Every public operation
 * answers asynchronously through ResultCallback8 or ErrorCallback from inside a network listener.
 * setUserId should run before the order calls, because they send the userId field as it stands.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.yao.guang.base.beans.ali.IAliPayCallBack;
import com.yao.guang.base.beans.wx.IWXPayCallBack;
import com.yao.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内购功能实现
 */
public class InnerBuyService2 implements FunctionInnerBuy {

    // —— 缓存 KEY ——
    private static final String storeName = StringDecoder.decode("");
    /**
     * Key names are decoded once at class load. persistExpireTime writes timeKey and deviceKeyName
     * into the MMKV instance named storeName, and clearCache wipes that same instance.
     */
    private static final String timeKey = StringDecoder.decode("");
    private static final String spareKey = StringDecoder.decode("");
    private static final String legacyKey = StringDecoder.decode("");
    private static final String deviceKeyName = StringDecoder.decode("");

    /**
     * The Application is kept so buildDeviceKey, the permission check and the WeChat service all
     * get a context that outlives any single activity.
     */
    private Application application;
    private ApiClient2 payApi;
    private String userId;
    /**
     * expireTime is the order expiry returned by the server; while it is above zero,
     * queryUserProperty answers from memory. cacheTime holds the millisecond timestamp of the last
     * successful property fetch, or 0 when none.
     */
    private long cacheTime, expireTime;
    /**
     * boundCode holds "" when nothing is bound, which lets bindCode tell the unbound case apart.
     * cachedDeviceKey is the key stored on disk, which queryUserProperty compares against a
     * freshly built one.
     */
    private String boundCode, cachedDeviceKey;

    /**
     * The constructor makes no network call; it only restores the in-memory state. A missing
     * expire time or bound code falls back to 0 or "" through the defaults given to decodeLong and
     * decodeString.
     */
    public InnerBuyService2(Application application) {

        // 设置上下文
        this.application = application;
        // 初始化支付系统api请求器
        this.payApi = new ApiClient2(application);
        // 获取用户缓存数据中心mmkv实例
        MMKV mmkv = MmkvFactory2.getInstance(StringDecoder.decode(""));
        // 初始化过期时间
        this.expireTime = mmkv.decodeLong(StringDecoder.decode(""), 0);
        // 初始化缓存有效时间
        this.cacheTime = mmkv.decodeLong(StringDecoder.decode(""));
        // 初始化绑定码
        this.boundCode = mmkv.decodeString(StringDecoder.decode(""), "");
        // 初始化已缓存的设备KEY
        this.cachedDeviceKey = mmkv.decodeString(StringDecoder.decode(""));

    }

    @Override
    public void setUserId(String userId) {

        // A null userId is passed through unchanged to postRecord, postSimple and postDetailed.
        this.userId = userId;

    }

    @Override
    public String getUserId() {

        // Returns whatever setUserId last stored, or null before the first call.
        return this.userId;

    }

    /**
     * Without the permission, the error is raised at once and no order is created. Otherwise an
     * order is recorded with type 2, the same code pay uses for Alipay. The hashed payment string
     * then initialises AliPayService, and the caller receives an order carrying only its id.
     */
    @Override
    public void createAliPaySign(final Product storeProduct, final ResultCallback8<ProductOrder> resultCallback, final ErrorCallback errorCallback) {

        // 权限校验失败
        if (!PermissionChecker.hasPermission(application, StringDecoder.decode(""))) {

            // 回调业务层
            errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
            // This return keeps the network call from running after the error has been reported.
            return;

        }


        // The listener below converts the raw response and routes every failure to errorCallback.
        this.payApi.postRecord(this.userId, storeProduct.getProductId(), 2, new NetRequest.Listener2() {
            public void handleResponse(JSONObject response) {



                // A null body is reported as code -1 before any field is read.
                if (response == null) {
                    errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
                    return;
                }

                // S is the unhashed payment string; only its Hasher output is used further down.
                String S = response.optString(StringDecoder.decode(""));
                // 支付系统订单号
                String orderId = response.optString(StringDecoder.decode(""));
                // 订单到期时间
                long datetime = response.optLong(StringDecoder.decode(""));
                // The expiry is persisted before the try block, so it is already stored in memory
                // and on disk even when hashing or service init throws.
                persistExpireTime(datetime);

                try {

                    // The hashed value, not S itself, is what AliPayService receives.
                    String content = Hasher.hash(S);
                    // 获取支付宝支付服务
                    AliPayService s = ServiceLocator.getModule(AliPayService.class);
                    // The service is initialised with the application held by AppContextHolder,
                    // not with the field from the constructor.
                    s.init(AppContextHolder.getApplication(), content);

                    // The order object carries only the server order id; no amount or product data
                    // is copied in.
                    ProductOrder storeProductOrder = new ProductOrder();
                    storeProductOrder.setOrderId(orderId);

                    // 回调支付订单结果
                    resultCallback.onSuccess(storeProductOrder);

                } catch (Exception e) {
                    // Any exception from hashing or init becomes a code -1 error, so the caller
                    // gets exactly one callback.
                    e.printStackTrace();
                    errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
                }

            }

            // onResponse casts without checking, so a body that is not a JSONObject throws
            // ClassCastException here.
            @Override
            public void onResponse(Object o) {

                handleResponse((JSONObject) o);

            }
        }, error -> {

            // ErrorInfo3.from turns the Volley error into the code and message shape the caller
            // expects.
            errorCallback.onError(ErrorInfo3.from(error));

        });
    }

    @Override
    public void queryUserOrderList(final ResultCallback8<JSONArray> resultCallback, final ErrorCallback errorCallback) {

        // Lists the orders of the current userId; the body is read directly and never checked for
        // null.
        this.payApi.postSimple(this.userId, response -> {

            // optJSONArray yields null when the key is missing or holds a non-array value, and
            // both cases go to the error branch.
            JSONArray orders = response.optJSONArray(StringDecoder.decode(""));
            if (orders != null) {
                resultCallback.onSuccess(orders);
            } else {
                errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
            }

        }, error -> {

            // Transport failures are converted with ErrorInfo3.from, the same as in the other
            // query methods.
            errorCallback.onError(ErrorInfo3.from(error));

        });

    }

    @Override
    public void queryOrderList(final String status, final ResultCallback8<JSONArray> resultCallback, final ErrorCallback errorCallback) {

        // status goes to the server unchanged; queryAllOrderList passes null to ask for every
        // status.
        this.payApi.postSingleOptional(status, response -> {

            JSONArray orders = response.optJSONArray(StringDecoder.decode(""));
            if (orders != null) {
                resultCallback.onSuccess(orders);
            } else {
                // An empty array still counts as success; only a missing array is treated as an
                // error.
                errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
            }

        }, error -> {

            errorCallback.onError(ErrorInfo3.from(error));

        });

    }

    @Override
    public void queryAllOrderList(final ResultCallback8<JSONArray> resultCallback, final ErrorCallback errorCallback) {

        // A null status is what makes this query cover all statuses.
        this.queryOrderList(null, resultCallback, errorCallback);

    }

    @Override
    public void bindCode(String channelId, final ResultCallback8<String> resultCallback, final ErrorCallback errorCallback) {

        // 绑定码为空
        if (TextUtils.isEmpty(channelId)) {
            // Only this branch checks errorCallback for null. Every later branch calls both
            // callbacks directly, so callers must pass non-null callbacks for any non-empty
            // channelId.
            if (errorCallback != null) {
                errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
            }
            return;
        }

        // 已存在绑定码
        if (!TextUtils.isEmpty(this.boundCode)) {

            // 与已绑定的码一致
            if (this.boundCode.equals(channelId)) {
                // Binding the same code again succeeds locally without a request. With boundCode
                // "A", for example, channelId "A" succeeds here and "B" fails below with code 2.
                resultCallback.onSuccess(StringDecoder.decode(""));
            } else {
                // 与已绑定的码不一致
                errorCallback.onError(new ErrorInfo3(2, StringDecoder.decode("")));
            }

            // Any stored code ends the call here, so the server is only asked while nothing is
            // bound.
            return;

        }

        // The server decides the outcome; only result code 1 changes local state.
        this.payApi.postJson(channelId, new NetRequest.Listener2() {
            public void handleResponse(JSONObject response) {

                // 绑定结果码
                int code = response.optInt(StringDecoder.decode(""));

                // A missing result field makes optInt return 0, which falls to the default branch
                // and is reported with code 0.
                switch (code) {

                    // 绑定成功
                    case 1:

                        // Memory is updated before disk so that later bindCode calls in this
                        // process take the local path even if the disk write is slow.
                        updateBoundCode(InnerBuyService2.this, channelId);

                        // 获取磁盘属性缓存
                        MMKV mmkv = MmkvFactory2.getInstance(StringDecoder.decode(""));
                        // 缓存绑定码到磁盘
                        mmkv.encode(StringDecoder.decode(""), channelId);

                        resultCallback.onSuccess(StringDecoder.decode(""));

                        break;

                    // 绑定失败
                    case 2:
                        // Codes 2 and 3 are passed through to the caller as the error code.
                        errorCallback.onError(new ErrorInfo3(2, StringDecoder.decode("")));
                        break;

                    // 绑定失败
                    case 3:
                        errorCallback.onError(new ErrorInfo3(3, StringDecoder.decode("")));
                        break;

                    default:
                        errorCallback.onError(new ErrorInfo3(0, StringDecoder.decode("")));
                        break;

                }
            }

            @Override
            public void onResponse(Object o) {

                handleResponse((JSONObject) o);

            }
        }, new NetRequest.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Transport failures here use the fixed code 500 with Volley's message, unlike the
                // ErrorInfo3.from mapping used elsewhere.
                errorCallback.onError(new ErrorInfo3(500, error.getMessage()));

            }
        });
    }

    @Override
    public void queryOrderStatus(final String orderId, final ResultCallback8<OrderStatus> resultCallback, final ErrorCallback errorCallback) {

        // The order id is the only request parameter; the whole response becomes the status
        // object.
        this.payApi.postOptional(orderId, new NetRequest.Listener2() {
            public void handleResponse(JSONObject response) {

                // fastjson maps the response fields onto OrderStatus by name; a null result is
                // reported as code -1.
                OrderStatus orderStatus = JSON.parseObject(response.toString(), OrderStatus.class);
                if (orderStatus != null) {
                    resultCallback.onSuccess(orderStatus);
                } else {
                    errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
                }

            }

            @Override
            public void onResponse(Object o) {

                handleResponse((JSONObject) o);

            }
        }, new NetRequest.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

               // Transport errors are mapped the same way as in the list queries.
               errorCallback.onError(ErrorInfo3.from(error));

            }
        });
    }

    @Override
    public void weChatPay(final Product storeProduct, final ResultCallback8<ProductOrder> resultCallback, final ErrorCallback errorCallback) {

        // Always pays with type 1 on whatever activity is currently on top, which may be null if
        // no activity is resumed.
        this.pay(ActivityUtils.getTopActivity(), 1, storeProduct, resultCallback, errorCallback);

    }

    @Override
    public void pay(final Activity activity, final int type, final Product storeProduct, final ResultCallback8<ProductOrder> resultCallback, final ErrorCallback errorCallback) {

        // 仅支持类型0、1、2、4
        if (type != 0 && type != 1 && type != 2 && type != 4) {
            // Any type other than 0, 1, 2 or 4 fails here before an order is created on the
            // server.
            errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
            return;
        }

        // 类型0按类型1处理
        final int payType = type != 0 ? type : 1;
        // productId is captured for rejectPay, because the listener runs after this method has
        // returned.
        final String productId = storeProduct.getProductId();
        // The server is sent the mapped payType, so type 0 creates a WeChat order exactly as type
        // 1 does.
        this.payApi.postDetailed(this.userId, productId, storeProduct.getProductName(), payType, storeProduct.getExtra(), new NetRequest.Listener2() {
            public void handleResponse(JSONObject response) {

                // A null body is reported as code -1 before any field is read.
                if (response == null) {
                    errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
                    return;
                }

                // 支付系统订单号
                String orderId = response.optString(StringDecoder.decode(""));
                String S = response.optString(StringDecoder.decode(""));
                // 订单到期时间
                long datetime = response.optLong(StringDecoder.decode(""));
                // As in createAliPaySign, the expiry is persisted before the payment starts and
                // whether or not it succeeds.
                persistExpireTime(datetime);

                try {

                    // Only the hashed string reaches the payment SDKs; an exception here skips the
                    // dispatch and lands in the catch block.
                    String content = Hasher.hash(S);

                    // 微信支付
                    if (payType == 1) {
                        // Example: pay(activity, 0, ...) maps to payType 1 and lands here.
                        startWeChatPay(orderId, content, payType, resultCallback, errorCallback);
                    }
                    // 支付宝支付
                    else if (payType == 2) {
                        // Alipay is the only branch that uses the activity argument.
                        startAliPay(activity, orderId, payType, content, resultCallback, errorCallback);
                    }
                    // 类型4
                    else if (payType == 4) {
                        // Type 4 still creates a server order first, then fails locally through
                        // rejectPay.
                        rejectPay(activity, orderId, productId, payType, resultCallback, errorCallback);
                    }

                } catch (Exception e) {

                    // 上报发起支付的异常
                    AdLogReporter.logCodeEvent(-1, StringDecoder.decode(""));
                    // The failure is logged before the caller is told, so the log entry exists
                    // even if the callback throws.
                    errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));

                }

            }

            @Override
            public void onResponse(Object o) {

                handleResponse((JSONObject) o);

            }
        }, error -> {

            // The mapped error is built once and used for both the log and the callback, so the
            // code and message match.
            ErrorInfo3 errorInfo3 = ErrorInfo3.from(error);

            // 上报发起支付的异常
            AdLogReporter.logCodeEvent(errorInfo3.getCode(), StringDecoder.decode("") + errorInfo3.getMessage());

            errorCallback.onError(errorInfo3);

        });
    }

    /**
     * 微信支付
     *
     * @param orderId        订单号
     * @param s              支付参数
     * @param payType        支付类型
     * @param resultCallback 成功
     * @param errorCallback  失败
     */
    private void startWeChatPay(final String orderId, final String s, final int payType, final ResultCallback8<ProductOrder> resultCallback, final ErrorCallback errorCallback) {
        // The WeChat module is given the Application, not an Activity, so this path needs no
        // foreground screen.
        WeChatPayService weChatPayService = ServiceLocator.getModule(WeChatPayService.class);
        weChatPayService.pay(application, s, new IWXPayCallBack() {
            @Override
            public void paySuccess() {

                // 上报支付成功的log
                AdLogReporter.logMessage(orderId);
                // The order object is built only after the success log line is written.
                ProductOrder storeProductOrder = new ProductOrder();
                storeProductOrder.setOrderId(orderId);
                resultCallback.onSuccess(storeProductOrder);
                // 200 marks success in the tracking event; failures report the SDK's own code and
                // message instead.
                reportPayment(orderId, payType, 200, "");

            }

            @Override
            public void payFail(int code, String message) {

                // The failure is logged, passed to the caller, then reported as an event, in that
                // order.
                AdLogReporter.logCodeEvent(code, message);
                errorCallback.onError(new ErrorInfo3(code, message));
                reportPayment(orderId, payType, code, message);

            }
        });
    }

    /**
     * 支付宝支付
     *
     * @param activity       上下文
     * @param orderId        订单号
     * @param payType        支付类型
     * @param s              支付参数
     * @param resultCallback 成功
     * @param errorCallback  失败
     */
    private void startAliPay(final Activity activity, final String orderId, final int payType, final String s, final ResultCallback8<ProductOrder> resultCallback, final ErrorCallback errorCallback) {
        // Unlike WeChat, the Alipay module needs the Activity along with the order id.
        AliPayService aliPayService = ServiceLocator.getModule(AliPayService.class);
        aliPayService.pay(activity, s, orderId, new IAliPayCallBack() {
            @Override
            public void paySuccess() {
                // 上报支付成功的log
                AdLogReporter.logMessage(orderId);
                ProductOrder storeProductOrder = new ProductOrder();
                storeProductOrder.setOrderId(orderId);
                // The caller is notified before the tracking event is sent, so an exception in
                // reportPayment cannot stop the success callback.
                resultCallback.onSuccess(storeProductOrder);
                reportPayment(orderId, payType, 200, "");
            }

            @Override
            public void payFail(int errorCode, String errorMsg) {
                // 上报支付失败的信息
                AdLogReporter.logCodeEvent(errorCode, errorMsg);
                // The SDK's code and message reach the caller unchanged.
                errorCallback.onError(new ErrorInfo3(errorCode, errorMsg));
                reportPayment(orderId, payType, errorCode, errorMsg);
            }
        });
    }

    /**
     * 不支持的支付方式，直接回调失败
     *
     * @param activity       上下文
     * @param orderId        订单号
     * @param productId      产品号
     * @param payType        支付类型
     * @param resultCallback 成功
     * @param errorCallback  失败
     */
    private void rejectPay(Activity activity, String orderId, String productId, final int payType, final ResultCallback8<ProductOrder> resultCallback, final ErrorCallback errorCallback) {

        // Fails every call with code -1; no payment service is contacted.
        errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));

    }

    /**
     * 业务上报
     *
     * @param orderId  订单号
     * @param payType  支付类型
     * @param code     回调码
     * @param errorMsg 异常信息
     */
    private void reportPayment(final String orderId, final int payType, final int code, final String errorMsg) {

        // Builds one tracking event from four fields. If put throws, the exception is only printed
        // and the event is still sent with the fields added so far.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), orderId);
            jsonObject.put(StringDecoder.decode(""), payType);
            jsonObject.put(StringDecoder.decode(""), code);
            jsonObject.put(StringDecoder.decode(""), errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 上报当前事件结果
        final AppConfig appConfig = ServiceLocator.getModule(AppConfig.class);
        // The event goes through the AppConfig module, so reporting depends on that module being
        // registered.
        appConfig.trackEvent(StringDecoder.decode(""), jsonObject);

    }

    @Override
    public void queryUserProperty(final ResultCallback8<UserProperty> resultCallback) {

        // 缓存设备KEY不为空 && 当前设备key和缓存不一致
        if (!TextUtils.isEmpty(this.cachedDeviceKey) && !buildDeviceKey().equals(this.cachedDeviceKey)) {
            // 清理用户缓存数据
            this.clearCache();
            // clearCache only wipes disk, so the in-memory fields are reset here to keep the later
            // checks from answering with stale values.
            this.expireTime = 0L;
            this.boundCode = "";
            this.cacheTime = 0L;
        }

        // 业务缓存有效过期时间大于0
        if (this.expireTime > 0) {

            // Any positive expiry is returned from memory, and no request is made.
            UserProperty userProperty = new UserProperty();
            userProperty.setExpireTime(this.expireTime);
            userProperty.setBoundCode(this.boundCode);
            resultCallback.onSuccess(userProperty);
            return;

        }

        // 业务缓存时间有效
        if (this.cacheTime > 0 && SessionManager.isExpired(System.currentTimeMillis(), this.cacheTime)) {

            // When cacheTime is set and SessionManager.isExpired(now, cacheTime) holds, the cached
            // values are returned without a request.
            UserProperty userProperty = new UserProperty();
            userProperty.setExpireTime(this.expireTime);
            userProperty.setBoundCode(this.boundCode);
            resultCallback.onSuccess(userProperty);
            return;
        }

        // This request is reached only when neither cached path has answered.
        this.payApi.postEmpty(new NetRequest.Listener2() {
            public void handleResponse(JSONObject response) {

                // 绑定码
                String channelId = response.optString(StringDecoder.decode(""));
                // 到期时间
                long expire = response.optLong(StringDecoder.decode(""));

                // One server marker value for the bound code is treated as "nothing bound" and
                // stored as "".
                if (StringDecoder.decode("").equals(channelId)) {
                    channelId = "";
                }

                UserProperty userProperty = new UserProperty();
                userProperty.setExpireTime(expire);
                userProperty.setBoundCode(channelId);

                // 到期时间
                updateExpireTime(InnerBuyService2.this, expire);
                // 绑定码
                updateBoundCode(InnerBuyService2.this, channelId);

                // 设置用户操作时间
                updateCacheTime(InnerBuyService2.this, System.currentTimeMillis());

                // 获取磁盘属性缓存
                MMKV mmkv = MmkvFactory2.getInstance(StringDecoder.decode(""));
                // 到期时间
                mmkv.encode(StringDecoder.decode(""), expire);
                // 缓存绑定码到磁盘
                mmkv.encode(StringDecoder.decode(""), channelId);
                // 用户操作时间
                mmkv.encode(StringDecoder.decode(""), readCacheTime(InnerBuyService2.this));
                // 设备KEY
                mmkv.encode(StringDecoder.decode(""), readDeviceKey(InnerBuyService2.this));

                // 回调业务层
                resultCallback.onSuccess(userProperty);

            }

            @Override
            public void onResponse(Object o) {

                handleResponse((JSONObject) o);

            }
        }, new NetRequest.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // 业务层异常
                UserProperty userProperty = new UserProperty();
                // A failed request still reports success with expiry 0 and no code, and the fields
                // are left untouched, so callers never see an error from this method.
                userProperty.setExpireTime(0);
                userProperty.setBoundCode("");

                // 回调业务层
                resultCallback.onSuccess(userProperty);

            }
        });
    }

    /**
     * 功能：设置过期时间
     *
     * @param expireTime 过期值
     */
    public static long updateExpireTime(InnerBuyService2 service, long expireTime) {
        // The assignment expression returns the new value, so callers can use the result directly.
        return service.expireTime = expireTime;
    }

    /**
     * 功能：设置绑定码
     *
     * @param boundCode 绑定码
     */
    public static String updateBoundCode(InnerBuyService2 service, String boundCode) {
        // Sets the in-memory code only; persisting it is left to the caller.
        return service.boundCode = boundCode;
    }

    /**
     * 功能：缓存时间
     *
     * @return 参数缓存时间
     */
    public static long readCacheTime(InnerBuyService2 service) {
        // Reads the field directly, so the value reflects the latest updateCacheTime call.
        return service.cacheTime;
    }

    /**
     * 功能：设置用户操作时间
     *
     * @param cacheTime 缓存时间
     */
    public static long updateCacheTime(InnerBuyService2 service, long cacheTime) {
        // Changes memory only; queryUserProperty writes the value to disk itself.
        return service.cacheTime = cacheTime;
    }

    /**
     * 功能：持久化过期时间
     *
     * @param time 过期时间
     */
    public static void callPersistExpireTime(InnerBuyService2 service, long time) {
        // These static wrappers let code holding an instance reach its private members; each
        // forwards its arguments unchanged.
        service.persistExpireTime(time);
    }

    /**
     * 不支持的支付方式，直接回调失败
     *
     * @param activity       上下文
     * @param orderId        订单号
     * @param productId      产品号
     * @param payType        支付类型
     * @param resultCallback 成功回调
     * @param errorCallback  异常回调
     */
    public static void callRejectPay(InnerBuyService2 service, Activity activity, String orderId, String productId, int payType, ResultCallback8 resultCallback, ErrorCallback errorCallback) {
        // Forwards to rejectPay, which fails at once with code -1.
        service.rejectPay(activity, orderId, productId, payType, resultCallback, errorCallback);
    }

    /**
     * 支付宝支付
     * @param activity 上下文
     * @param orderId 订单号
     * @param payType  支付方式
     * @param s 支付参数
     * @param resultCallback 成功回调
     * @param errorCallback 异常回调
     */
    public static void callStartAliPay(InnerBuyService2 service, Activity activity, String orderId, int payType, String s, ResultCallback8 resultCallback, ErrorCallback errorCallback) {
        // Same Alipay flow as in pay, but without the order creation step.
        service.startAliPay(activity, orderId, payType, s, resultCallback, errorCallback);
    }

    /**
     * 功能：上报业务
     * @param orderId 订单号
     * @param payType 支付类型
     * @param code 回调码
     * @param errorMsg 回调信息
     */
    public static void callReportPayment(InnerBuyService2 service, String orderId, int payType, int code, String errorMsg) {
        // Sends one tracking event built from the four arguments.
        service.reportPayment(orderId, payType, code, errorMsg);
    }

    /**
     * 微信支付
     *
     * @param orderId        订单号
     * @param s              支付参数
     * @param payType        支付类型
     * @param resultCallback 成功回调
     * @param errorCallback  失败回调
     */
    public static void callStartWeChatPay(InnerBuyService2 service, String orderId, String s, int payType, ResultCallback8 resultCallback, ErrorCallback errorCallback) {
        // Same WeChat flow as in pay, but without the order creation step.
        service.startWeChatPay(orderId, s, payType, resultCallback, errorCallback);
    }

    /**
     * 功能：设备KEY
     *
     * @return 设备KEY
     */
    public static String readDeviceKey(InnerBuyService2 service) {
        // Builds the key afresh on each call; it is not read from cache.
        return service.buildDeviceKey();
    }

    /**
     * 功能：进行持久化过期时间
     *
     * @param time 过期时间
     */
    private void persistExpireTime(long time) {

        // 设置过期时间
        this.expireTime = time;

        // 获取磁盘属性缓存
        MMKV mmkv = MmkvFactory2.getInstance(storeName);
        // 缓存用户过期时间到磁盘
        mmkv.encode(timeKey, time);
        // device key
        mmkv.encode(deviceKeyName, buildDeviceKey());

    }

    /**
     * 功能：搭建设备KEY
     *
     * @return 设备KEY
     */
    private String buildDeviceKey() {

        // 获取设备信息
        final JSONObject jsonObject = UrlBuilder.collectDeviceInfo(application);
        // 拼接设备信息与配置
        final StringBuilder buffer = new StringBuilder();
        // The key joins one device-info field, the config value and the app key with no separator,
        // so a change in any of them changes the key and triggers a cache wipe in
        // queryUserProperty.
        buffer.append(jsonObject.optString(StringDecoder.decode("")));
        buffer.append(AppContextHolder.getConfigValue()).append(AppContextHolder.getConfig().getAppKey());
        // device key
        final String deviceKey = buffer.toString();
        // 返回设备信息
        return deviceKey;

    }

    /**
     * 功能：清理当前用户缓存数据
     */
    private void clearCache() {
        // 清理用户操作过程中保存的缓存数据
        MMKV mmkv = MmkvFactory2.getInstance(InnerBuyService2.storeName);
        // clearAll removes every entry in the storeName instance, not only the expiry and device
        // key written by persistExpireTime.
        mmkv.clearAll();
    }

}
