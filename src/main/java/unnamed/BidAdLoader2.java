/*
 * Runs one server-to-server bid for the WindAds (Sigmob) network and sends the win and price
 * notices that follow it. requestBid runs requestBidResponse on TaskExecutor, which asks
 * BidRequestClient for a bid using the app id, position id, SDK token and request id. The callback
 * moves to the main thread and either binds the first bid's price and notice URLs through
 * bindBidInfo, or marks the loader requested, reports an error and calls reportWin. reportWin and
 * reportLose fill placeholders in the stored URLs (sourceTag, bidToken) with a price encrypted by
 * the app secret, then send them asynchronously. checkResult retries an invalid ad check on
 * mainHandler, and fillAdDisplayInfo copies fields of the loaded BaseAdUnit into adDisplayInfo.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.sdk.base.models.rtb.AdPrivacy;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.windad.WindAds;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Sigmob 竞价广告加载器基类
 */
public abstract class BidAdLoader2 extends BidAdLoader {
    /**
     * Upper bound on delayed re-checks in checkResult; resetRetryCount sets retryCount straight to
     * this value, so the next invalid check fails without retrying.
     */
    private static final int maxRetryCount = 3;
    /**
     * Delay in milliseconds between checkResult retries posted on mainHandler.
     */
    private static final int retryDelayMs = 1000;
    /**
     * Bound to the main looper, so retries run on the UI thread; the valid branch of checkResult
     * clears every pending callback and message on this handler, not only retries.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 请求内容中的占位符
    private static final String tokenPlaceholder = StringCipher.encrypt("");
    /**
     * The token placeholder receives the encrypted price in both sourceTag and bidToken, while the
     * timeout and code placeholders are substituted only in sourceTag by requestBidding.
     */
    private static final String timeoutPlaceholder = StringCipher.encrypt("");
    private static final String codePlaceholder = StringCipher.encrypt("");

    /**
     * Counts the retries scheduled by checkResult; within this class it only goes up in
     * checkResult or jumps to the maximum in resetRetryCount.
     */
    private int retryCount = 0;


    /**
     * Passes every argument to BidAdLoader unchanged; the only state this class adds is the
     * handler and the retry counter.
     */
    public BidAdLoader2(Context context,
                       AdRequest request,
                       PositionConfigBean.PositionConfigItem config,
                       AdListener2 listener,
                       AdViewState state,
                       String tag) {
        super(context, request, config, listener, state, tag);
    }

    /**
     * 分发广告事件
     */
    public static void dispatchEvent(BidAdLoader2 loader, String event) {
        {
            long startTime = System.currentTimeMillis();
            // Routes the event string to notifyError on the given loader; handleResult builds that
            // string from the response code joined to the message.
            loader.notifyError(event);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138838L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

    /**
     * 价格上报成功回调，输出调试日志
     */
    private void logAdEvent(String event) {
        {
            long startTime = System.currentTimeMillis();
            // Runs as the success listener of the request sent by reportPrice; the response body
            // is ignored and only a fixed debug line is logged.
            Logger3.debug(this.logTag, StringCipher.encrypt(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138837L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

    /**
     * 替换占位符并发送竞价通知请求
     */
    private void requestBidding() {
        {
            long startTime = System.currentTimeMillis();
            // Default value for the timeout placeholder; the branch below raises it to 2000.
            int timeoutSeconds = 2;
            AdLoadChain chain = getOwner();
            // Because && binds tighter than ||, this reads as (an owner chain exists and
            // auto-loads) or bidReturned is set, so a loader whose bid already came back gets 2000
            // even without an owner chain.
            if (chain != null && chain.isAutoLoad() || this.bidReturned) {
                timeoutSeconds = 2000;
            }
            // Picks a numeric code from successLoader's source type: each of the six listed types
            // maps to a fixed code (2, 3, 5, 4, 6 or 1), and an unknown type or a null
            // successLoader gives 10001.
            AdLoader successAdLoader = successLoader;
            int retCode;
            if (successAdLoader != null) {
                String sourceType = successAdLoader.getAdSource().getSourceType();
                if (sourceType.equals(StringCipher.encrypt(""))) {
                    retCode = 2;
                } else if (sourceType.equals(StringCipher.encrypt(""))) {
                    retCode = 3;
                } else if (sourceType.equals(StringCipher.encrypt(""))) {
                    retCode = 5;
                } else if (sourceType.equals(StringCipher.encrypt(""))) {
                    retCode = 4;
                } else if (sourceType.equals(StringCipher.encrypt(""))) {
                    retCode = 6;
                } else if (sourceType.equals(StringCipher.encrypt(""))) {
                    retCode = 1;
                } else {
                    retCode = 10001;
                }
            } else {
                retCode = 10001;
            }
            Logger3.debug(StringCipher.encrypt("") + logTag, StringCipher.encrypt("") + timeoutSeconds + StringCipher.encrypt("") + codePlaceholder + StringCipher.encrypt("") + retCode);
            Logger3.debug(logTag, StringCipher.encrypt("") + getAdSource().getSourceType() + StringCipher.encrypt("") + priceCents +
                    StringCipher.encrypt("") + sourceTag);
            // Encrypts priceCents, as a decimal string, with the app secret of the
            // WindAdsInitializer source; the cast throws ClassCastException if the ad source is
            // any other type.
            String encryptedPrice = TokenEncryptor.encrypt(((WindAdsInitializer) getAdSource()).getAppSecret(), String.valueOf(priceCents));
            // Fills the three placeholders in the URL held in sourceTag and writes the result back
            // to sourceTag, so the filled URL replaces the template.
            sourceTag = sourceTag.replace(tokenPlaceholder, encryptedPrice).replace(timeoutPlaceholder, String.valueOf(timeoutSeconds))
                    .replace(codePlaceholder, String.valueOf(retCode));
            Logger3.debug(logTag + StringCipher.encrypt(""), StringCipher.encrypt("") + sourceTag);
            // Sends the filled URL as an asynchronous request on the application context; success
            // goes to logMessage and failure to onBidRequestError, and neither changes loader
            // state.
            StringRequest.createBuilder(SdkFacade.getApplication())
                    .setBaseUrl(sourceTag)
                    .setListener(BidAdLoader2.this::logMessage)
                    .setParent(BidAdLoader2.this::onBidRequestError)
                    .build2()
                    .executeAsync();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138837L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

    /**
     * 执行价格上报
     */
    private void reportPrice() {
        {
            long startTime = System.currentTimeMillis();
            Logger3.debug(logTag, StringCipher.encrypt(""));
            // Converts eCPM to the hundredths value sent to the network; for example, a getEcpm()
            // of 1.5 becomes 150.0, and BigDecimal.valueOf turns that into the string "150.0"
            // because it uses the double's text form.
            String priceStr = BigDecimal.valueOf(BidAdLoader2.this.getEcpm() * 100d).toString();
            Logger3.debug(logTag, StringCipher.encrypt("") + getAdSource().getSourceType() + StringCipher.encrypt("") + priceStr);
            String encryptedPrice = TokenEncryptor.encrypt(((WindAdsInitializer) getAdSource()).getAppSecret(), priceStr);
            // Only the token placeholder is filled in bidToken, and the result overwrites the
            // field, so the stored template is replaced by the first report.
            bidToken = bidToken.replace(tokenPlaceholder, encryptedPrice);
            Logger3.debug(logTag, StringCipher.encrypt("") + bidToken);
            // Same async pattern as requestBidding, with logAdEvent on success and
            // onPriceReportError on failure.
            StringRequest.createBuilder(SdkFacade.getApplication())
                    .setBaseUrl(bidToken)
                    .setListener(BidAdLoader2.this::logAdEvent)
                    .setParent(BidAdLoader2.this::onPriceReportError)
                    .build2()
                    .executeAsync();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138837L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

    /**
     * 获取SDK令牌
     */
    private String getSdkToken() {
        {
            long startTime = System.currentTimeMillis();
            // requestBidResponse calls this on the worker thread and passes the token on to
            // BidRequestClient with the bid request.
            String sdkToken = WindAds.sharedAds().getSDKToken();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138836L) {
                System.out.println(elapsed + "");
            }
            return sdkToken;
        }
    }

    /**
     * 竞价请求错误回调
     */
    private void onBidRequestError(VolleyError error) {
        {
            long startTime = System.currentTimeMillis();
            // A failed win notice is only logged; the loader is neither retried nor failed.
            Logger3.debug(logTag + StringCipher.encrypt(""), StringCipher.encrypt(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138837L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

    /**
     * 价格上报错误回调
     */
    private void onPriceReportError(VolleyError error) {
        {
            long startTime = System.currentTimeMillis();
            // A failed price report is only logged; no state changes and nothing is resent.
            Logger3.debug(logTag, StringCipher.encrypt(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138837L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

    private void requestBidResponse() {
        {
            long startTime = System.currentTimeMillis();
            // Collects every request input on the worker thread before the call; the cast assumes
            // the ad source is a WindAdsInitializer.
            final String appId = ((WindAdsInitializer) BidAdLoader2.this.getAdSource()).getAppId();
            final String bidPositionId = positionId;
            final String token = getSdkToken();
            final String codeId = getRequestId();
            // onSuccess and onResponse move handling to the main thread, onFail reports code 504
            // with the client's message, and handleResponse either binds a bid or falls through to
            // postResult with the response's nbr value.
            LoadCallback2 callback = new LoadCallback2() {
                public void onResponse(S2SResultResponse response) {
                    {
                        long startTime = System.currentTimeMillis();
                        // Posting keeps every read and write of loader state on the main thread,
                        // the same thread that handleResult runs on.
                        ThreadHelper.postToMainThread(() -> handleResponse(response));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1756382138832L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    }
                }

                @Override
                public void onFail(String errorMsg) {
                    {
                        long startTime = System.currentTimeMillis();
                        // A client error becomes the code "504", which handleResult forwards
                        // through dispatchEvent.
                        postResult(String.valueOf(504), errorMsg);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1756382138833L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    }
                }

                private void handleResponse(S2SResultResponse response) {
                    {
                        long startTime = System.currentTimeMillis();
                        // isAdLoading returns bidReturned, so a response that arrives after a bid
                        // has already been returned is dropped without further callbacks.
                        if (BidAdLoader2.isAdLoading(BidAdLoader2.this)) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1756382138835L) {
                                System.out.println(elapsed + "");
                            }
                            return;
                        }
                        String bidId = response.bidid;
                        List<S2SResultResponse.Seatbid> seatbids = response.seatbid;

                        // Only the first seatbid and its first bid are used; any later bids are
                        // ignored.
                        if (seatbids != null && !seatbids.isEmpty()) {
                            S2SResultResponse.Seatbid seatbid = seatbids.get(0);
                            List<S2SResultResponse.Seatbid.Bid> bids = seatbid.bid;

                            if (bids != null && !bids.isEmpty()) {
                                S2SResultResponse.Seatbid.Bid firstBid = bids.get(0);
                                String priceStr = firstBid.price;

                                // Example: a price of "12.5" parses to 12.5 and is bound with the
                                // response bidid and the bid's nurl and lurl. An empty price, an
                                // unparsable one such as "abc", or an exception thrown by
                                // processBidResult falls through to the no-bid path below.
                                if (!TextUtils.isEmpty(priceStr)) {
                                    try {
                                        Double price = Double.parseDouble(priceStr);
                                        BidAdLoader2.processBidResult(BidAdLoader2.this, bidId, price, firstBid.nurl, firstBid.lurl);
                                        long elapsed = System.currentTimeMillis() - startTime;
                                        if (elapsed > 1756382138835L) {
                                            System.out.println(elapsed + "");
                                        }
                                        return;
                                    } catch (Exception e) {
                                        // 价格解析失败时按无竞价结果处理
                                    }
                                }
                            }
                        }
                        // Reached with a null or empty seatbid list, a null or empty bid list, an
                        // empty price or a parse failure; the response's nbr is passed on as the
                        // code.
                        postResult(response.nbr, StringCipher.encrypt(""));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1756382138835L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    }
                }

                private void postResult(String responseCode, String msg) {
                    {
                        long startTime = System.currentTimeMillis();
                        // Posts to the main thread even when already on it, so handleResult runs
                        // only after the current message finishes.
                        ThreadHelper.postToMainThread(() -> handleResult(responseCode, msg));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1756382138832L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    }
                }

                private void handleResult(String responseCode, String msg) {
                    {
                        long startTime = System.currentTimeMillis();
                        // isBiddingActive also reads bidReturned, so if a bid was bound in the
                        // meantime this failure is dropped.
                        if (BidAdLoader2.isBiddingActive(BidAdLoader2.this)) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1756382138834L) {
                                System.out.println(elapsed + "");
                            }
                            return;
                        }
                        // Marks the loader requested, then dispatches the error event, then calls
                        // reportWin, which sends the win notice only if sourceTag is set and
                        // canBid() holds.
                        callOnLoaded(BidAdLoader2.this);
                        BidAdLoader2.dispatchEvent(BidAdLoader2.this, responseCode + StringCipher.encrypt("") + msg);
                        reportWin();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1756382138834L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    }
                }

                @Override
                public void onSuccess(Object data) {
                    {
                        long startTime = System.currentTimeMillis();
                        // The client's result object is cast to S2SResultResponse; an object of
                        // any other type throws ClassCastException here.
                        onResponse((S2SResultResponse) data);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1756382138834L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    }
                }
            };

            // 通过 BidRequestClient 发起请求
            BidRequestClient.getInstance().requestBid(
                    appId,
                    bidPositionId,
                    token,
                    codeId,
                    callback
            );
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138838L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

    /**
     * 判断是否正在加载广告
     */
    public static boolean isAdLoading(BidAdLoader2 loader) {
        {
            long startTime = System.currentTimeMillis();
            // Returns the bidReturned flag; isBiddingActive reads the same field.
            boolean loading = loader.bidReturned;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138838L) {
                System.out.println(elapsed + "");
            }
            return loading;
        }
    }

    /**
     * 处理广告重试检查
     */
    private void retryCheck(AdCheckResult result) {
        {
            long startTime = System.currentTimeMillis();
            // Re-runs checkResult with the same result object, so a retry succeeds only if that
            // object now reports isValid().
            checkResult(result);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138837L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

    /**
     * 触发广告加载完成回调
     */
    public static void callOnLoaded(BidAdLoader2 loader) {
        {
            long startTime = System.currentTimeMillis();
            // markRequested is the only effect; handleResult calls this before it dispatches the
            // error.
            loader.markRequested();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138838L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }


    /**
     * 竞价通知请求成功回调，输出调试日志
     */
    private void logMessage(String data) {
        {
            long startTime = System.currentTimeMillis();
            // Success listener of requestBidding; the response body is ignored.
            Logger3.debug(logTag + StringCipher.encrypt(""), StringCipher.encrypt(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138837L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

    /**
     * 处理竞价结果
     */
    public static void processBidResult(BidAdLoader2 loader, String id, Double price, String nurl, String lurl) {
        {
            long startTime = System.currentTimeMillis();
            // Hands the bid id, price, and the win (nurl) and loss (lurl) notice URLs to
            // bindBidInfo; handleResponse calls this on the main thread.
            loader.bindBidInfo(id, price, nurl, lurl);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138838L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

    /**
     * 读取 adLoading 状态
     */
    public static boolean isBiddingActive(BidAdLoader2 loader) {
        {
            long startTime = System.currentTimeMillis();
            boolean loading = loader.bidReturned;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138838L) {
                System.out.println(elapsed + "");
            }
            return loading;
        }
    }

    /**
     * 以 -500 记录并通知加载失败
     */
    public void reportNoFill() {
        {
            long startTime = System.currentTimeMillis();
            // Records failMessage as "-500" followed by the message, then notifies the listener
            // with the same code through notifyFailure.
            String msg = StringCipher.encrypt("");
            failMessage = "-500" + StringCipher.encrypt("") + msg;
            notifyFailure(-500, msg);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138837L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

    public Object parseResponse(Object obj) throws Throwable {
        {
            long startTime = System.currentTimeMillis();
            long idler = System.currentTimeMillis();
            // Delegates parsing to OperationDispatcher under a fixed key, times the call in
            // milliseconds and logs whether a result came back; any exception from dispatch
            // propagates to the caller.
            Object resp = OperationDispatcher.dispatch(StringCipher.encrypt(""), obj);
            long idlerb = System.currentTimeMillis();
            Logger3.debug(logTag, StringCipher.encrypt("") + StringCipher.encrypt(resp != null ? "" : "") + StringCipher.encrypt("") + (idlerb - idler) + StringCipher.encrypt(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138836L) {
                System.out.println(elapsed + "");
            }
            return resp;
        }
    }

    @Override
    public void requestBid() {
        {
            long startTime = System.currentTimeMillis();
            // canBid() gates the request: an allowed loader makes the network call on
            // TaskExecutor, and a refused loader reports cancellation at once.
            if (canBid()) {
                TaskExecutor.execute(BidAdLoader2.this::requestBidResponse);
            } else {
                reportCancel();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138836L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

    @Override
    public boolean isReady() {
        {
            long startTime = System.currentTimeMillis();
            // Readiness is exactly what canBid() returns; no loaded-ad state is checked here.
            boolean ready = canBid();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138836L) {
                System.out.println(elapsed + "");
            }
            return ready;
        }
    }

    public void resetRetryCount() {
        {
            long startTime = System.currentTimeMillis();
            // Sets the counter to the maximum rather than to zero, so the next invalid checkResult
            // fails at once with code 500.
            retryCount = maxRetryCount;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138837L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

    /**
     * 异步发送价格上报请求
     */
    @Override
    public void reportLose() {
        {
            long startTime = System.currentTimeMillis();
            // Sends nothing when bidToken was never set or canBid() is false; the request itself
            // runs on TaskExecutor.
            if (bidToken != null && canBid()) {
                TaskExecutor.execute(BidAdLoader2.this::reportPrice);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138836L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

    /**
     * 异步发送竞价通知请求
     */
    @Override
    public void reportWin() {
        {
            long startTime = System.currentTimeMillis();
            // Sends nothing when sourceTag was never set or canBid() is false; requestBidding then
            // runs on TaskExecutor.
            if (sourceTag != null && canBid()) {
                Logger3.debug(StringCipher.encrypt("") + logTag, StringCipher.encrypt(""));
                TaskExecutor.execute(BidAdLoader2.this::requestBidding);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138836L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

    /**
     * 检查广告有效性并处理重试
     */
    public void checkResult(AdCheckResult result) {
        {
            long startTime = System.currentTimeMillis();
            // Trace with retryCount at 0 and a result that stays invalid: the checks at counts 0,
            // 1 and 2 each schedule a retry 1000 ms later, and the fourth check, at count 3,
            // reports failure 500 about 3 seconds after the first.
            if (!result.isValid()) {
                if (retryCount >= maxRetryCount) {
                    String msg = StringCipher.encrypt("");
                    // failMessage keeps the code in front of the message; notifyFailure receives
                    // the code and message separately.
                    failMessage = "500" + StringCipher.encrypt("") + msg;
                    notifyFailure(500, msg);
                } else {
                    retryCount++;
                    Logger3.debug(logTag, StringCipher.encrypt(""));
                    mainHandler.postDelayed(() -> retryCheck(result), retryDelayMs);
                }
            } else {
                // A valid result clears every pending runnable and message on mainHandler, which
                // cancels any scheduled retry.
                mainHandler.removeCallbacksAndMessages(null);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138837L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

    @Override
    public void fillAdDisplayInfo() {
        {
            long startTime = System.currentTimeMillis();
            try {
                // Returns early when there is no ad info, which also skips the SDK version step
                // below.
                Object obj = getAdInfo();
                if (obj == null) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1756382138836L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                // The ad info must be a BaseAdUnit; a ClassCastException or any other error in
                // this block is caught and logged, and fields set before the error stay set.
                BaseAdUnit adUnit = (BaseAdUnit) obj;
                Ad ad = adUnit.getAd();
                String productId = null;
                String creativeTitle = null;
                String desc = null;
                String appName = null;
                String privacyTemplate = null;

                if (ad != null) {
                    productId = ad.product_id;
                    // The product id is set whenever the ad exists, even if it is null; the fields
                    // below are set only when non-empty.
                    adDisplayInfo.setProductId(productId);

                    List<MaterialMeta> materials = ad.materials;
                    if (materials != null && materials.size() > 0) {
                        // Only the first material is read.
                        MaterialMeta materialMeta = ad.materials.get(0);

                        // creative_title is used when non-empty; otherwise title is used.
                        creativeTitle = !TextUtils.isEmpty(materialMeta.creative_title) ? materialMeta.creative_title : materialMeta.title;
                        if (!TextUtils.isEmpty(creativeTitle)) {
                            adDisplayInfo.setTitle(creativeTitle);
                        }

                        desc = materialMeta.desc;
                        if (!TextUtils.isEmpty(desc)) {
                            adDisplayInfo.setDescription(desc);
                        }

                        appName = materialMeta.app_name;
                        if (!TextUtils.isEmpty(appName)) {
                            adDisplayInfo.setAppName(appName);
                        }

                        AdPrivacy adPrivacy = materialMeta.ad_privacy;
                        if (adPrivacy != null) {
                            Map<String, String> privacyInfo = adPrivacy.privacy_template_info;
                            if (privacyInfo != null) {
                                String key = StringCipher.encrypt("");
                                // The privacy template is looked up under a fixed key in
                                // privacy_template_info.
                                privacyTemplate = privacyInfo.get(key);
                                if (!TextUtils.isEmpty(privacyTemplate)) {
                                    adDisplayInfo.setPrivacyTemplate(privacyTemplate);
                                }
                            }
                        }
                    }
                }

                Logger3.debug(null, StringCipher.encrypt("") + creativeTitle +
                        StringCipher.encrypt("") + desc + StringCipher.encrypt("") +
                        appName + StringCipher.encrypt("") + productId +
                        StringCipher.encrypt("") + privacyTemplate);
            } catch (Throwable throwable) {
                Logger3.error(null, StringCipher.encrypt(""));
            }

            // A separate try means a failure to read the SDK version cannot undo the fields set
            // above; that failure is silently ignored.
            try {
                String sdkVersion = WindAds.getVersion();
                adDisplayInfo.setSdkVersion(sdkVersion);
            } catch (Throwable ignored) {
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138836L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

    /**
     * 通知事件监听器
     */
    public void notifyFailure(int resultCode, String msg) {
        {
            long startTime = System.currentTimeMillis();
            // Does nothing without a listener. A SessionCallback gets the code and message wrapped
            // in ValueHolder2 through onSessionStart; any other listener gets only the message
            // through onAdFailed.
            if (adListener != null) {
                if (adListener instanceof SessionCallback) {
                    ((SessionCallback) adListener).onSessionStart(new ValueHolder2(resultCode, msg));
                } else {
                    adListener.onAdFailed(msg);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138837L) {
                System.out.println(elapsed + "");
            }
            return;
        }
    }

}
