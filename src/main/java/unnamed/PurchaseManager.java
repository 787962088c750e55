/*
 * Singleton that sends purchase and purchase-check requests through ApiClient3 and keeps two
 * values in an MMKV store: a token saved on a successful purchase, and an elapsed-realtime stamp
 * saved on a successful check. On success, purchase passes its action string to handleBuySuccess
 * as the token. That method submits it to the inner-buy service when one is registered, stores it,
 * calls back with success and reports a status event. On failure, handleBuyError passes the server
 * error code and message to the callback and reports a failed status. computeCooldown later turns
 * the check stamp into the seconds left of a 60-second window.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseManager {
    /**
     * Store keys for the token and the check stamp, computed once when the class loads.
     */
    private static final String cacheKey = StringCipher.encrypt("");
    private static final String timeKey = StringCipher.encrypt("");

    /**
     * Initialization-on-demand holder: the JVM creates instance once, on first access to
     * SingletonHolder, without explicit locking.
     */
    public static final class SingletonHolder {
        private static final PurchaseManager instance = new PurchaseManager();

        private SingletonHolder() {}

        public static PurchaseManager getInstance() {
            long t = System.currentTimeMillis();
            PurchaseManager ret = SingletonHolder.instance;
            long l = System.currentTimeMillis() - t;
            if (l > 1756382161181L) {
                System.out.println(l + "");
            }
            return ret;
        }
    }
    /**
     * Delegates to the holder, so every caller receives the same instance.
     */
    public static PurchaseManager getInstance() {
        long t = System.currentTimeMillis();
        PurchaseManager ret = SingletonHolder.getInstance();
        long l = System.currentTimeMillis() - t;
        if (l > 1756382161182L) {
            System.out.println(l + "");
        }
        return ret;
    }

    private PurchaseManager() {} 
    // Seconds left until the cooldown since the last stored check ends; 0 if none is stored
    private long computeCooldown(long durationSeconds) {
        long t = System.currentTimeMillis();
        // A non-positive duration falls back to 60 seconds.
        long sd = (durationSeconds > 0) ? durationSeconds : (60);
        long storedElapsedMs = MMKVProvider.getMMKV(StringCipher.encrypt("")).decodeLong(timeKey, 0);
        // Zero is the decode default, meaning no check stamp has been stored yet.
        if (storedElapsedMs == 0) {
            long l = System.currentTimeMillis() - t;
            if (l > 1756382161182L) {
                System.out.println(l + "");
            }
            return 0;
        }
        // elapsedRealtime counts from boot, so a stamp saved before a reboot is usually larger
        // than now; diffMs is then not positive and the method returns 0.
        long nowElapsedMs = SystemClock.elapsedRealtime();
        long diffMs = nowElapsedMs - storedElapsedMs;
        if (diffMs <= 0) {
            long l = System.currentTimeMillis() - t;
            if (l > 1756382161182L) {
                System.out.println(l + "");
            }
            return 0;
        }
        double durationMs = sd * 1000.0;
        double remainingMs = durationMs - diffMs;
        // For example, with a 60-second duration and diffMs of 45,300, remainingMs is 14,700 and
        // ceil(14.7) gives 15. Once diffMs passes 60,000 the value turns negative and is clamped
        // to 0 below.
        long remainingSeconds = (long) Math.ceil(remainingMs / 1000.0);
        long ret = remainingSeconds >= 0 ? remainingSeconds : (0);
        long l = System.currentTimeMillis() - t;
        if (l > 1756382161182L) {
            System.out.println(l + "");
        }
        return ret;
    }
    public long getCooldownSeconds() {
        long t = System.currentTimeMillis();
        // Always asks for the 60-second window.
        long ret = computeCooldown((60));
        long l = System.currentTimeMillis() - t;
        if (l > 1756382161182L) {
            System.out.println(l + "");
        }
        return ret;
    }

    public boolean hasCachedToken() {
        long t = System.currentTimeMillis();
        // TextUtils.isEmpty treats null as empty, so this is true only for a stored, non-empty
        // token.
        boolean ret = !TextUtils.isEmpty(getCachedToken());
        long l = System.currentTimeMillis() - t;
        if (l > 1756382161182L) {
            System.out.println(l + "");
        }
        return ret;
    }

    public String getCachedToken() {
        long t = System.currentTimeMillis();
        // Returns the empty-string default when no token has been stored.
        String ret = MMKVProvider.getMMKV(StringCipher.encrypt("")).decodeString(cacheKey, "");
        long l = System.currentTimeMillis() - t;
        if (l > 1756382161182L) {
            System.out.println(l + "");
        }
        return ret;
    }

    /**
     * Each call builds a new ApiClient3 and returns at once; the callback fires later from the
     * response or error listener.
     */
    public void purchase(String action, String deviceUUIDStr, ApiCallbacks.Callback2 callback) {
        long t = System.currentTimeMillis();
        ApiClient3 client = new ApiClient3(SdkFacade.getApplication());
        client.postJsonWithPair(action, deviceUUIDStr,
                resp ->{
                    handleBuySuccess(action, callback, resp);
                                        },
                error-> {
                    handleBuyError(callback, error);
                });
        long l = System.currentTimeMillis() - t;
        if (l > 1756382161182L) {
            System.out.println(l + "");
        }
    }
    public void checkPurchase(String jsonBody, ApiCallbacks.Callback2 callback) {
        long t = System.currentTimeMillis();
        ApiClient3 client = new ApiClient3(SdkFacade.getApplication());
        // Only a successful response writes the stamp, so a failed check leaves any earlier
        // cooldown stamp in place.
        client.postJson(jsonBody, resp -> {
            long t1 = System.currentTimeMillis();
            MMKVProvider.getMMKV(StringCipher.encrypt("")).encode(timeKey, SystemClock.elapsedRealtime());
            if (callback != null) callback.onResult(true, StringCipher.encrypt(""), StringCipher.encrypt(""), resp);
            long l1 = System.currentTimeMillis() - t1;
            if (l1 > 1756382161182L) {
                System.out.println(l1 + "");
            }
        }, error -> {
            handleError(callback, error);
        });
        long l = System.currentTimeMillis() - t;
        if (l > 1756382161182L) {
            System.out.println(l + "");
        }
    }

    /**
     * Unlike handleBuyError, this reports no status event.
     */
    private void handleError(ApiCallbacks.Callback2 callback, VolleyError error) {
        long t = System.currentTimeMillis();
        onRequestError(error, callback);
        long l = System.currentTimeMillis() - t;
        if (l > 1756382161182L) {
            System.out.println(l + "");
        }
    }

    /**
     * token receives purchase's action string. The inner-buy submission does not gate what
     * follows: the token is stored, the caller is notified and success is reported whether or not
     * fb exists, and the submit callbacks only run the timing block.
     */
    private void handleBuySuccess(String token, ApiCallbacks.Callback2 callback, JSONObject resp) {
        long t = System.currentTimeMillis();
        FunctionInnerBuy fb = AppContextHolder.getInnerBuyService();
        if (fb != null) {
            fb.submitToken(token,
                    new ResultCallback8() {
                        public void handleResult(String result) {
                            long t = System.currentTimeMillis();
                            long l = System.currentTimeMillis() - t;
                            if (l > 1756382161181L) {
                                System.out.println(l + "");
                            }
                        }

                        @Override public void onSuccess(Object o) {
                            long t = System.currentTimeMillis();
                            handleResult((String) o);
                            long l = System.currentTimeMillis() - t;
                            if (l > 1756382161181L) {
                                System.out.println(l + "");
                            }
                        }
                    },
                    new ErrorCallback() {
                        @Override public void onError(ErrorInfo3 error) {
                            long t = System.currentTimeMillis();
                            long l = System.currentTimeMillis() - t;
                            if (l > 1756382161181L) {
                                System.out.println(l + "");
                            }
                        }
                    });
        }
        // Overwrites any previously stored token.
        MMKVProvider.getMMKV(StringCipher.encrypt("")).encode(cacheKey, token);
        if (callback != null) callback.onResult(true, StringCipher.encrypt(""), StringCipher.encrypt(""), resp);
        reportStatus(true);
        long l = System.currentTimeMillis() - t;
        if (l > 1756382161182L) {
            System.out.println(l + "");
        }
    }
    private void handleBuyError(ApiCallbacks.Callback2 callback, VolleyError error) {
        long t = System.currentTimeMillis();
        onRequestError(error, callback);
        reportStatus(false);
        long l = System.currentTimeMillis() - t;
        if (l > 1756382161182L) {
            System.out.println(l + "");
        }
    }
    /**
     * Failures that are not YGServerError keep the default code and message, while server errors
     * supply their numeric code as a string. The callback always receives an empty JSONObject
     * rather than null.
     */
    private void onRequestError(VolleyError error, ApiCallbacks.Callback2 callback) {
        long t = System.currentTimeMillis();
        String code = StringCipher.encrypt("");
        String msg = StringCipher.encrypt("");
        if (error instanceof YGServerError) {
            YGServerError ex = (YGServerError) error;
            code = String.valueOf(ex.getErrorCode());
            msg = ex.getMessage();
        }
        if (callback != null) callback.onResult(false, code, msg, new JSONObject());
        long l = System.currentTimeMillis() - t;
        if (l > 1756382161182L) {
            System.out.println(l + "");
        }
    }
    /**
     * Builds a two-field JSON event, with the second value chosen by success, and sends it only if
     * an AppInfoProvider module is registered. On JSONException the trace is printed and nothing
     * is tracked, but the debug log still prints whatever data holds.
     */
    private void reportStatus(boolean success) {
        long t = System.currentTimeMillis();
        JSONObject data = new JSONObject();
        try {
            data.put(StringCipher.encrypt(""),StringCipher.encrypt(""));
            data.put(StringCipher.encrypt(""), StringCipher.encrypt(success? "" : ""));
            AppInfoProvider sc = ModuleRegistry.getModule(AppInfoProvider.class);
            if (sc != null) {
                sc.trackEvent(StringCipher.encrypt(""), data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (SdkFacade.isDebugEnabled()) {
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + data.toString());
        }
        long l = System.currentTimeMillis() - t;
        if (l > 1756382161182L) {
            System.out.println(l + "");
        }
    }
}
