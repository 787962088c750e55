/*
 * Implements the bidding side of an ad loader: a subclass supplies the ad SDK object through
 * getBiddingAd, and this class reports win and loss results to it. Each result is sent as a map
 * that buildBiddingMap or buildBidResultMap fills from ecpm values, a source status code and a
 * timestamp. A won bid's price arrives encrypted; resolvePrice decrypts it with the configured
 * secret, converts it from hundredths with parsePrice, and passes it to setBidPrice. The same
 * value is kept in the price field for getPriceText. The won flag from isBiddingWon gates
 * resolvePrice and feeds getPriceText and buildRequestParameters. fillAdDisplayInfo copies fields
 * read by reflection from getRawBiddingObject into adDisplayInfo.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Subclasses must implement getBiddingAd. They may override getRawBiddingObject; when they don't,
 * display info is recorded with null values.
 */
public abstract class BiddingAdLoader extends AdLoader {

    /**
     * 价格最小值
     */
    private static final double PRICE_MIN_VALUE = Double.MIN_VALUE;

    /**
     * 价格未设置
     */
    private static final double PRICE_UNSET = -1.0;
    /**
     * 价格解析失败
     */
    private static final double PRICE_PARSE_FAILED = -2.0;

    /**
     * Holds the last result of parsePrice. It starts at Double.MIN_VALUE, the smallest positive
     * double, which getPriceText reads as "not parsed yet". parsePrice overwrites it with -1.0 for
     * empty input, -2.0 for unparsable input, or the parsed value divided by 100.
     */
    private double price = PRICE_MIN_VALUE;

    /**
     * Passes every argument straight to AdLoader. No bidding state is set here apart from the
     * price field's initial value.
     */
    public BiddingAdLoader(Context context, AdRequest request, PositionConfigBean.PositionConfigItem item, AdListener2 listener, AdViewState requestStrategy, String positionId) {
        super(context, request, item, listener, requestStrategy, positionId);
    }

    /**
     * 获取加载器的状态码
     * @param loader 广告加载器实例
     * @return 状态码
     */
    private int getLoaderStatusCode(AdLoader loader) {
        // Maps the loader's source name to a numeric code by comparing it against a series of
        // decoded names in order, so the first match wins. A match yields 1, 2, 3, 4, 5 or 9. A
        // null loader or an unmatched name yields 10, so callers can't tell those two cases apart.
        // Both report maps include this code.
        long loaderStatusCodeStart = System.currentTimeMillis();
        try {
            if (loader != null) {
                String mapping = loader.getAdRequest().getSourceName();
                if (StringCipher.decode("").equals(mapping)) {
                    return 1;
                }
                if (StringCipher.decode("").equals(mapping)) {
                    return 2;
                }
                if (StringCipher.decode("").equals(mapping)) {
                    return 3;
                }
                if (StringCipher.decode("").equals(mapping)) {
                    return 4;
                }
                if (StringCipher.decode("").equals(mapping)) {
                    return 5;
                }
                if (StringCipher.decode("").equals(mapping)) {
                    return 9;

                }
                return 10;
            } else {
                return 10;

            }
        } finally {
            // Each method in this class measures its elapsed milliseconds in a finally block and
            // prints them only above a fixed threshold. This runs after the return value is chosen
            // and does not change it.
            long loaderStatusCodeEnd = System.currentTimeMillis();
            long loaderStatusCodeDelayTime = loaderStatusCodeEnd - loaderStatusCodeStart;
            if(loaderStatusCodeDelayTime>1756382141857L){
                System.out.println(loaderStatusCodeDelayTime + "");
            }
        }
    }

    /**
     * 记录竞价成功的日志信息
     * @param success 竞价是否成功
     * @param message 事件描述
     * @param extra 包含额外信息的HashMap
     */
    private void logBiddingSuccess(boolean success, String message, HashMap extra) {
        // Serves as the BiddingListener callback that onLoaderWon passes to the SDK. It only
        // writes a debug log of the source, platform, success flag and message, and the extra map
        // is ignored.
        long logBiddingSuccessStart = System.currentTimeMillis();
        try {
            if (SdkFacade.isDebugEnabled()) {
                Logger3.debug(logTag, StringCipher.decode("") + getAdRequest().getSourceName() + StringCipher.decode("") + platformName + StringCipher.decode("") + success + StringCipher.decode("") + message);
            }
        } finally {
            long logBiddingSuccessEnd = System.currentTimeMillis();
            long logBiddingSuccessDelayTime = logBiddingSuccessEnd - logBiddingSuccessStart;
            if(logBiddingSuccessDelayTime>1756382141857L){
                System.out.println(logBiddingSuccessDelayTime + "");
            }
        }
    }

    /**
     * 将价格字符串解析为double类型的价格（除以100）
     * @param event 价格字符串
     * @return 解析后的价格，如果字符串为空或解析失败则返回特定的代表值
     */
    private double parsePrice(@Nullable String event) {
        long parsePriceStart = System.currentTimeMillis();
        try {
            // Null or empty input gives PRICE_UNSET (-1.0). That value is stored in the field as
            // well as returned, so getPriceText sees it afterwards.
            if (event == null || event.isEmpty()) {
                price = PRICE_UNSET;
            } else {
                try {
                    // The input is in hundredths: "1250" parses to 1250.0 and is stored as 12.5.
                    // An unparsable string such as "abc" throws NumberFormatException, which sets
                    // PRICE_PARSE_FAILED (-2.0).
                    price = Double.parseDouble(event);

                    price = price / 100.0;
                } catch (Exception e) {
                    price = PRICE_PARSE_FAILED;
                }
            }
            return price;
        } finally {
            long parsePriceEnd = System.currentTimeMillis();
            long parsePriceDelayTime = parsePriceEnd - parsePriceStart;
            if(parsePriceDelayTime>1756382141856L){
                System.out.println(parsePriceDelayTime + "");
            }
        }
    }

    /**
     * 解密方法，用于对传入的字符串进行解密操作
     * @param payload 需要解密的字符串
     * @return 解密后的字符串，若加密密钥为空或解密失败则返回null
     */
    private String decryptPayload(String payload) {
        long decryptPayloadStart = System.currentTimeMillis();
        try {
            // An empty payload yields null, so resolvePrice falls back to its default price.
            if (TextUtils.isEmpty(payload)) {
                return null;
            }
            String secretKey = null;
            // The key comes from the SdkFacade config. A missing config or an empty secret returns
            // null before any decoding is tried.
            if (SdkFacade.getConfig() != null) {
                secretKey = SdkFacade.getConfig().getSecret();
            }
            if (TextUtils.isEmpty(secretKey)) {
                return null;
            }

            // java.util.Base64 is only available from Android O (API 26). Below that, the method
            // returns null and resolvePrice uses the default price.
            if (secretKey != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (SdkFacade.isDebugEnabled()) {
                    Logger3.debug(logTag, StringCipher.decode("") + getAdRequest().getSourceName() + StringCipher.decode("") + platformName + StringCipher.decode("") + payload);
                }
                try {
                    // Payload layout after URL-safe Base64 decoding: the first 16 bytes are the IV
                    // and the rest is ciphertext. For example, 48 decoded bytes give a 16-byte IV
                    // and 32 bytes of data. With fewer than 16 bytes, the second copyOfRange
                    // throws, and the catch below turns that into null.
                    byte[] bytes = Base64.getUrlDecoder().decode(payload);
                    byte[] iv = Arrays.copyOfRange(bytes, 0, 16);
                    byte[] data = Arrays.copyOfRange(bytes, 16, bytes.length);
                    IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
                    // The secret's bytes are used directly as the key, encoded with a decoded
                    // charset name. If their length or the padding doesn't suit the chosen cipher,
                    // init or doFinal throws and null is returned.
                    SecretKeySpec skeySpec = new SecretKeySpec(secretKey.getBytes(StringCipher.decode("")), StringCipher.decode(""));
                    Cipher cipher = Cipher.getInstance(StringCipher.decode(""));
                    cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
                    byte[] original = cipher.doFinal(data);
                    // The plaintext is built with the platform default charset, which is UTF-8 on
                    // Android.
                    return new String(original);
                } catch (Exception e) {
                    // Any decode, key or cipher failure prints the stack trace and falls through
                    // to return null.
                    e.printStackTrace();
                }
            }

            return null;
        } finally {
            long decryptPayloadEnd = System.currentTimeMillis();
            long decryptPayloadDelayTime = decryptPayloadEnd - decryptPayloadStart;
            if(decryptPayloadDelayTime>1756382141857L){
                System.out.println(decryptPayloadDelayTime + "");
            }
        }
    }

    /**
     * 处理竞价失败的情况并记录相关信息
     * @param success 回调返回的结果标志
     * @param errorMsg 错误信息字符串
     * @param extra 包含额外信息的HashMap
     */
    private void logBiddingFail(boolean success, String errorMsg, HashMap extra) {
        // Serves as the BiddingListener callback that onBiddingFailed passes to the SDK. It only
        // writes a debug log of the SDK's acknowledgement, and the extra map is ignored.
        long logBiddingFailStart = System.currentTimeMillis();
        try {
            if (SdkFacade.isDebugEnabled()) {
                Logger3.debug(logTag, StringCipher.decode("") + getAdRequest().getSourceName() + StringCipher.decode("") + platformName + StringCipher.decode("") + success + StringCipher.decode("") + errorMsg);
            }
        } finally {
            long logBiddingFailEnd = System.currentTimeMillis();
            long logBiddingFailDelayTime = logBiddingFailEnd - logBiddingFailStart;
            if(logBiddingFailDelayTime>1756382141857L){
                System.out.println(logBiddingFailDelayTime + "");
            }
        }
    }

    /**
     * 创建竞价映射表，包含了特定竞价信息的key-value对
     * @param loader AdLoader的实例，用于获取竞价相关信息，可以为null
     * @return 包含竞价信息的LinkedHashMap对象，其中key为竞价属性名称，value为竞价属性值
     */
    public LinkedHashMap<String, Object> buildBiddingMap(AdLoader loader) {
        // Builds the map sent with a win report. It has four entries in insertion order: this
        // loader's capped ecpm in hundredths from computeEcpm, the status code of the given
        // loader, the current time in whole seconds cast to int, and a type flag. The flag is 3 if
        // the given loader is bid type, 1 if it is not, and 4 when no loader is given.
        long buildBiddingMapStart = System.currentTimeMillis();
        try {
            LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put(StringCipher.decode(""), computeEcpm(loader));

            linkedHashMap.put(StringCipher.decode(""), getLoaderStatusCode(loader));
            linkedHashMap.put(StringCipher.decode(""), (int) (System.currentTimeMillis() / 1000));
            if (loader != null) {
                linkedHashMap.put(StringCipher.decode(""), loader.isBidType() ? 3 : 1);
            } else {
                linkedHashMap.put(StringCipher.decode(""), 4);
            }
            return linkedHashMap;
        } finally {
            long buildBiddingMapEnd = System.currentTimeMillis();
            long buildBiddingMapDelayTime = buildBiddingMapEnd - buildBiddingMapStart;
            if(buildBiddingMapDelayTime>1756382141856L){
                System.out.println(buildBiddingMapDelayTime + "");
            }
        }
    }

    /**
     * 报告竞价失败的情况，并对竞价失败的信息进行处理和记录。
     * @param loader 广告加载器实例，用于获取竞价相关信息
     */
    @Override
    public void onBiddingFailed(AdLoader loader) {
        // The base class runs first, then the loss is reported only when the subclass has an SDK
        // ad object. The loss map is dispatched by runtime type to the matching biddingFail,
        // checked in the order listed. An unrecognised type is only logged as an error. Exceptions
        // thrown by the SDK are caught, so a failed report does not reach the caller.
        long reportBiddingFailStart = System.currentTimeMillis();
        try {
            super.onBiddingFailed(loader);
            Object biddingAd = getBiddingAd();
            if (biddingAd == null) {
                return;
            }
            LinkedHashMap<String, Object> bidMap = buildBidResultMap(loader);
            if (SdkFacade.isDebugEnabled()) {
                Logger3.debug(logTag, StringCipher.decode("") + getAdRequest().getSourceName() + StringCipher.decode("") + platformName + StringCipher.decode("") + bidMap.toString());
            }
            String winnerStr = bidMap.get(StringCipher.decode("")) == null ? null : String.valueOf(bidMap.get(StringCipher.decode("")));
            // The listener routes the SDK's reply to logBiddingFail, so the reply is logged and
            // nothing else happens.
            BiddingListener listener = (success, errorMsg, extra) -> logBiddingFail(success, errorMsg, extra);
            try {
                if (biddingAd instanceof SplashAd) {
                    ((SplashAd) biddingAd).biddingFail(bidMap, listener);
                } else if (biddingAd instanceof NativeResponse) {
                    ((NativeResponse) biddingAd).biddingFail(bidMap, listener);
                } else if (biddingAd instanceof ExpressResponse) {
                    ((ExpressResponse) biddingAd).biddingFail(bidMap, listener);
                } else if (biddingAd instanceof RewardVideoAd) {
                    ((RewardVideoAd) biddingAd).biddingFail(bidMap, listener);
                } else if (biddingAd instanceof ExpressInterstitialAd) {
                    ((ExpressInterstitialAd) biddingAd).biddingFail(bidMap, listener);
                } else if (biddingAd instanceof FullScreenVideoAd) {
                    ((FullScreenVideoAd) biddingAd).biddingFail(bidMap, listener);
                } else {
                    Logger3.error(logTag, StringCipher.decode("") + biddingAd);
                }
            } catch (Exception ex) {
            }
        } finally {
            long reportBiddingFailEnd = System.currentTimeMillis();
            long reportBiddingFailDelayTime = reportBiddingFailEnd - reportBiddingFailStart;
            if(reportBiddingFailDelayTime>1756382141856L){
                System.out.println(reportBiddingFailDelayTime + "");
            }
        }
    }

    /**
     * 通知错误信息给广告监听器。
     * @param code 错误代码
     * @param msg 错误消息
     */
    public void notifyError(int code, String msg) {
        // Reads adListener into a local once and does nothing if it is null. A SessionCallback
        // receives both the code and the message wrapped in a ValueHolder2 through onSessionStart.
        // Any other listener gets only the message through onAdFailed, and the code is dropped.
        long notifyErrorStart = System.currentTimeMillis();
        try {
            AdListener2 listener = adListener;
            if (listener != null) {
                if (listener instanceof SessionCallback) {
                    ((SessionCallback) listener).onSessionStart(new ValueHolder2(code, msg));
                } else {
                    listener.onAdFailed(msg);
                }
            }
        } finally {
            long notifyErrorEnd = System.currentTimeMillis();
            long notifyErrorDelayTime = notifyErrorEnd - notifyErrorStart;
            if(notifyErrorDelayTime>1756382141856L){
                System.out.println(notifyErrorDelayTime + "");
            }
        }
    }

    /**
     * 获取价格的文本描述。
     * @return 根据价格情况返回的相应文本描述
     */
    public final String getPriceText() {
        // Chooses among decoded texts by the price field. -1.0 (empty input) has its own text. The
        // initial Double.MIN_VALUE gives one of two texts depending on isBiddingWon. Every other
        // value, including -2.0 and real prices such as 12.5, falls to the last text. Exact ==
        // comparisons work because the field is assigned these same constants.
        long getPriceTextStart = System.currentTimeMillis();
        try {
            if (price == PRICE_UNSET) {
                return StringCipher.decode("");
            }
            if (price == PRICE_MIN_VALUE) {
                return isBiddingWon() ? StringCipher.decode("") : StringCipher.decode("");
            }
            return StringCipher.decode("");
        } finally {
            long getPriceTextEnd = System.currentTimeMillis();
            long getPriceTextDelayTime = getPriceTextEnd - getPriceTextStart;
            if(getPriceTextDelayTime>1756382141856L){
                System.out.println(getPriceTextDelayTime + "");
            }
        }
    }

    /**
     * 检查竞价是否成功。
     * @return 如果竞价成功返回true，否则返回false
     */
    public final boolean isBiddingWon() {
        long isBiddingWonStart = System.currentTimeMillis();
        try {
            // A won bid is identified only by the inherited state field equalling 5. resolvePrice,
            // getPriceText and buildRequestParameters all depend on this check.
            return state == 5;
        } finally {
            long isBiddingWonEnd = System.currentTimeMillis();
            long isBiddingWonDelayTime = isBiddingWonEnd - isBiddingWonStart;
            if(isBiddingWonDelayTime>1756382141856L){
                System.out.println(isBiddingWonDelayTime + "");
            }
        }
    }

    /**
     * 检查是否支持竞价。
     * @return 始终返回true
     */
    @Override
    public boolean supportsBidding() {
        long isSupportBiddingStart = System.currentTimeMillis();
        try {
            // Unconditionally true for every subclass unless it overrides this again.
            return true;
        } finally {
            long isSupportBiddingEnd = System.currentTimeMillis();
            long isSupportBiddingDelayTime = isSupportBiddingEnd - isSupportBiddingStart;
            if(isSupportBiddingDelayTime>1756382141856L){
                System.out.println(isSupportBiddingDelayTime + "");
            }
        }
    }

    /**
     * 构建请求参数构建器
     * @return 返回请求参数构建器
     */
    public RequestParameters.Builder buildRequestParameters() {
        // Fetches cached parameters from the BidCache singleton, keyed by ad type and the won
        // flag, and logs them at verbose level. When the cache returns null, the builder comes
        // back with no custom extensions and adDisplayInfo's extra is left unchanged.
        long buildRequestParametersStart = System.currentTimeMillis();
        try {
            RequestParameters.Builder builder = new RequestParameters.Builder();
            ArrayMap<String, String> params = BidCache.getInstance().buildParams(getAdType(), isBiddingWon());

            Logger3.verbose(logTag, StringCipher.decode("") + getAdType() + StringCipher.decode("") + isBiddingWon() + StringCipher.decode("") + platformName + StringCipher.decode("") + (params != null ? params.toString() : ""));
            if (params != null) {
                // Copies four cached entries into the builder as custom extensions, each looked up
                // by a decoded key. A key missing from the map gives a null value. The whole map's
                // string form is also recorded on adDisplayInfo.
                builder.addCustExt(StringCipher.decode(""), params.get(StringCipher.decode(""))).addCustExt(StringCipher.decode(""), params.get(StringCipher.decode(""))).addCustExt(StringCipher.decode(""), params.get(StringCipher.decode(""))).addCustExt(StringCipher.decode(""), params.get(StringCipher.decode("")));
                adDisplayInfo.setExtra(params.toString());
            }
            return builder;
        } finally {
            long buildRequestParametersEnd = System.currentTimeMillis();
            long buildRequestParametersDelayTime = buildRequestParametersEnd - buildRequestParametersStart;
            if(buildRequestParametersDelayTime>1756382141857L){
                System.out.println(buildRequestParametersDelayTime + "");
            }
        }
    }

    /**
     * 根据给定的加密后的字符串解析并设置价格，必要时采用默认值。仅在竞价成功时生效。
     * @param encryptedPrice 加密后的价格字符串
     * @param defaultPrice 在解密价格后为空时，使用的默认价格值
     */
    public final void resolvePrice(String encryptedPrice, String defaultPrice) {
        // Does nothing unless the bid is won. The decrypted price is preferred, and defaultPrice
        // is used when decryption returns null or empty. For example, a failed decryption with
        // default "800" passes 8.0 to setBidPrice. If both are empty, -1.0 is passed. parsePrice
        // also stores the result in the price field.
        long resolvePriceStart = System.currentTimeMillis();
        try {
            if (!isBiddingWon()) {
                return;
            }
            double parsedPrice = 0.0;
            String decryptedPrice = decryptPayload(encryptedPrice);
            String finalPrice = TextUtils.isEmpty(decryptedPrice) ? defaultPrice : decryptedPrice;

            parsedPrice = parsePrice(finalPrice);

            setBidPrice(parsedPrice);

            if (SdkFacade.isDebugEnabled()) {
                Logger3.debug(logTag, StringCipher.decode("") + getAdRequest().getSourceName() + StringCipher.decode("") + platformName + StringCipher.decode("") + defaultPrice + StringCipher.decode("") + encryptedPrice + StringCipher.decode("") + decryptedPrice + StringCipher.decode("") + parsedPrice);
            }
        } finally {
            long resolvePriceEnd = System.currentTimeMillis();
            long resolvePriceDelayTime = resolvePriceEnd - resolvePriceStart;
            if(resolvePriceDelayTime>1756382141856L){
                System.out.println(resolvePriceDelayTime + "");
            }
        }
    }

    /**
     * 计算ECPM值
     * @param loader 数据加载器
     * @return 计算得到的ECPM值
     */
    public int computeEcpm(AdLoader loader) {
        long computeEcpmStart = System.currentTimeMillis();
        try {
            // Negative own ecpm is clamped to 0. With a loader, the value is also capped at that
            // loader's ecpm plus 1, then multiplied by 100 and truncated to int. Example: own 15.3
            // and other 12.0 give min(15.3, 13.0) = 13.0, which becomes 1300. Without a loader,
            // 7.456 gives 745.6, which truncates to 745.
            double bidEcpm = Math.max(getEcpm(), 0.0);
            int ecpm;
            if (loader != null) {
                ecpm = BigDecimal.valueOf(Math.min(bidEcpm, BigDecimal.valueOf(loader.getEcpm()).add(BigDecimal.valueOf(1.0)).doubleValue())).multiply(BigDecimal.valueOf(100.0)).intValue();
                // Unlike most logs here, this debug line is written whether or not the debug flag
                // is on.
                Logger3.debug(logTag, StringCipher.decode("") + getAdRequest().getSourceName() + StringCipher.decode("") + platformName + StringCipher.decode("") + ecpm + StringCipher.decode("") + loader.getEcpm());
            } else {
                ecpm = BigDecimal.valueOf(bidEcpm).multiply(BigDecimal.valueOf(100.0)).intValue();
                Logger3.debug(logTag, StringCipher.decode("") + getAdRequest().getSourceName() + StringCipher.decode("") + platformName + StringCipher.decode("") + ecpm + StringCipher.decode(""));
            }
            return ecpm;
        } finally {
            long computeEcpmEnd = System.currentTimeMillis();
            long computeEcpmDelayTime = computeEcpmEnd - computeEcpmStart;
            if(computeEcpmDelayTime>1756382141856L){
                System.out.println(computeEcpmDelayTime + "");
            }
        }
    }

    /**
     * 获取用于竞价的原始对象
     * @return 原始竞价对象
     */
    public Object getRawBiddingObject() throws Throwable {
        // The default returns null, which makes fillAdDisplayInfo skip reflection. The throws
        // Throwable clause lets overrides fail, and fillAdDisplayInfo catches that.
        long getRawBiddingObjectStart = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long getRawBiddingObjectEnd = System.currentTimeMillis();
            long getRawBiddingObjectDelayTime = getRawBiddingObjectEnd - getRawBiddingObjectStart;
            if(getRawBiddingObjectDelayTime>1756382141857L){
                System.out.println(getRawBiddingObjectDelayTime + "");
            }
        }
    }

    /**
     * 构建竞价结果映射
     * @param loader AdLoader实例，可空
     * @return 包含竞价结果各项信息的LinkedHashMap
     */
    public LinkedHashMap<String, Object> buildBidResultMap(AdLoader loader) {
        long buildBidResultMapStart = System.currentTimeMillis();
        try {
            // Builds the map sent with a loss report. It holds the price text, the given loader's
            // ecpm in hundredths (only when a loader is present; 9.99 becomes 999), the status
            // code, the time in whole seconds and the same 3/1/4 type flag as the win map. Two
            // fixed entries of 2 follow, and finally the loader's description when that is
            // non-null.
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put(StringCipher.decode(""), getPriceText());
            if (loader != null) {
                map.put(StringCipher.decode(""), BigDecimal.valueOf(loader.getEcpm()).multiply(BigDecimal.valueOf(100.0)).intValue());
            }

            map.put(StringCipher.decode(""), getLoaderStatusCode(loader));
            map.put(StringCipher.decode(""), (int) (System.currentTimeMillis() / 1000));
            if (loader != null) {
                map.put(StringCipher.decode(""), loader.isBidType() ? 3 : 1);
            } else {
                map.put(StringCipher.decode(""), 4);
            }
            map.put(StringCipher.decode(""), 2);
            map.put(StringCipher.decode(""), 2);
            String statistics = loader.getDescription();
            if (statistics != null) {
                map.put(StringCipher.decode(""), statistics);
            }
            return map;
        } finally {
            long buildBidResultMapEnd = System.currentTimeMillis();
            long buildBidResultMapDelayTime = buildBidResultMapEnd - buildBidResultMapStart;
            if(buildBidResultMapDelayTime>1756382141856L){
                System.out.println(buildBidResultMapDelayTime + "");
            }
        }
    }

    /**
     * 格式化对象字段为字符串
     * @param obj 待格式化的对象
     * @return 格式化后的字符串
     */
    public String dumpFields(Object obj) {
        // Lists the declared fields of obj's runtime class, one per line, using a separator read
        // from a system property. Inherited fields are not included. setAccessible allows private
        // fields to be read. A field that still can't be read shows as "null". obj must be
        // non-null, since getClass is called on it first.
        long dumpFieldsStart = System.currentTimeMillis();
        try {
            Class<?> clazz = obj.getClass();
            StringBuilder sb = new StringBuilder();
            String separator = System.getProperty(StringCipher.decode(""));
            sb.append(clazz.getName()).append(StringCipher.decode("")).append(separator);
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                sb.append("  ").append(field.getName()).append(StringCipher.decode(""));
                Object value = null;
                try {
                    value = field.get(obj);
                } catch (IllegalAccessException e) {

                }
                sb.append(value);
                sb.append(separator);
            }
            return sb.append(StringCipher.decode("")).toString();
        } finally {
            long dumpFieldsEnd = System.currentTimeMillis();
            long dumpFieldsDelayTime = dumpFieldsEnd - dumpFieldsStart;
            if(dumpFieldsDelayTime>1756382141857L){
                System.out.println(dumpFieldsDelayTime + "");
            }
        }
    }

    /**
     * 报告竞价成功的情况
     * @param loader 广告加载器，用于获取竞价信息
     */
    @Override
    public void onLoaderWon(AdLoader loader) {
        // Mirrors onBiddingFailed for a win. The base class runs first, the map from
        // buildBiddingMap is sent to the matching SDK type's biddingSuccess, and an unrecognised
        // type is logged as an error. SDK exceptions are caught here.
        long reportBiddingSuccessStart = System.currentTimeMillis();
        try {
            super.onLoaderWon(loader);
            Object biddingAd = getBiddingAd();
            if (biddingAd == null) {
                return;
            }
            LinkedHashMap<String, Object> winMap = buildBiddingMap(loader);
            if (SdkFacade.isDebugEnabled()) {
                Logger3.debug(logTag, StringCipher.decode("") + getAdRequest().getSourceName() + StringCipher.decode("") + platformName + StringCipher.decode("") + winMap.toString());
            }
            String winnerStr = winMap.get(StringCipher.decode("")) == null ? null : String.valueOf(winMap.get(StringCipher.decode("")));
            // The listener routes the SDK's reply to logBiddingSuccess, which only logs it.
            BiddingListener listener = (success, errorMsg, extra) -> logBiddingSuccess(success, errorMsg, extra);

            try {
                if (biddingAd instanceof SplashAd) {
                    ((SplashAd) biddingAd).biddingSuccess(winMap, listener);
                } else if (biddingAd instanceof NativeResponse) {
                    ((NativeResponse) biddingAd).biddingSuccess(winMap, listener);
                } else if (biddingAd instanceof ExpressResponse) {
                    ((ExpressResponse) biddingAd).biddingSuccess(winMap, listener);
                } else if (biddingAd instanceof RewardVideoAd) {
                    ((RewardVideoAd) biddingAd).biddingSuccess(winMap, listener);
                } else if (biddingAd instanceof ExpressInterstitialAd) {
                    ((ExpressInterstitialAd) biddingAd).biddingSuccess(winMap, listener);
                } else if (biddingAd instanceof FullScreenVideoAd) {
                    ((FullScreenVideoAd) biddingAd).biddingSuccess(winMap, listener);
                } else {
                    Logger3.error(logTag, StringCipher.decode("") + biddingAd);
                }
            } catch (Exception ex) {
            }

        } finally {
            long reportBiddingSuccessEnd = System.currentTimeMillis();
            long reportBiddingSuccessDelayTime = reportBiddingSuccessEnd - reportBiddingSuccessStart;
            if(reportBiddingSuccessDelayTime>1756382141856L){
                System.out.println(reportBiddingSuccessDelayTime + "");
            }
        }
    }

    /**
     * 通过反射读取原始竞价对象的字段，并交给上报对象记录。
     */
    @Override
    public void fillAdDisplayInfo() {
        // Collects title, ad id, creative URL, package name and app name from the raw bidding
        // object by reflection. adDisplayInfo is then updated with whatever was found.
        long reportBiddingInfoStart = System.currentTimeMillis();
        try {
            String adId = null;
            String appName = null;
            String pkgName = null;
            String title = null;
            String creativeUrl = null;
            try {
                Object rawBiddingObject = getRawBiddingObject();
                // 原始对象为空时不读取字段，直接以空值记录
                if (rawBiddingObject != null) {
                    // All field reads happen before any local is assigned. If any read throws, for
                    // example because a field is missing, all five values stay null.
                    ReflectUtils reflectUtils = ReflectUtils.reflect(rawBiddingObject);
                    Object appNameObj = reflectUtils.field(StringCipher.decode("")).get();
                    Object pkgNameObj = reflectUtils.field(StringCipher.decode("")).get();
                    Object titileObj = reflectUtils.field(StringCipher.decode("")).get();
                    Object imageUrlObj = reflectUtils.field(StringCipher.decode("")).get();
                    Object mediaCreativeObj = reflectUtils.field(StringCipher.decode("")).get();
                    Object adDataObj = reflectUtils.field(StringCipher.decode("")).get();
                    Object VideoUrlObj = reflectUtils.field(StringCipher.decode("")).get();
                    // A value is kept only if it is a String. null and other types leave the local
                    // null.
                    if (appNameObj instanceof String) {
                        appName = (String) appNameObj;
                    }
                    if (pkgNameObj instanceof String) {
                        pkgName = (String) pkgNameObj;
                    }
                    if (titileObj instanceof String) {
                        title = (String) titileObj;
                    }
                    if (imageUrlObj instanceof String) {
                        creativeUrl = (String) imageUrlObj;
                    }
                    if (mediaCreativeObj instanceof String) {
                        adId = (String) mediaCreativeObj;
                    }
                    Logger3.debug(logTag, StringCipher.decode("") + appName + StringCipher.decode("") + pkgName + StringCipher.decode("") + title + StringCipher.decode("") + creativeUrl + StringCipher.decode("") + adId + StringCipher.decode("") + adDataObj);
                }
            } catch (Throwable throwable) {
                Logger3.debug(logTag, StringCipher.decode(""));

            }
            // All five setters run on every call, so values from an earlier call are replaced,
            // possibly by null.
            adDisplayInfo.setTitle(title);
            adDisplayInfo.setAdId(adId);
            adDisplayInfo.setCreativeUrl(creativeUrl);
            adDisplayInfo.setPackageName(pkgName);
            adDisplayInfo.setAppName(appName);
        } finally {
            long reportBiddingInfoEnd = System.currentTimeMillis();
            long reportBiddingInfoDelayTime = reportBiddingInfoEnd - reportBiddingInfoStart;
            if(reportBiddingInfoDelayTime>1756382141857L){
                System.out.println(reportBiddingInfoDelayTime + "");
            }
        }
    }

    /**
     * 获取竞价广告对象
     * @return 返回一个对象，可能是广告对象或任何其他类型的对象。
     */
    public abstract Object getBiddingAd();
}
