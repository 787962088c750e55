/*
 * Looks up a device id through the Main SDK in the background and reports the outcome to an
 * OpenIdCallback, bounded by a timeout on the main looper. start() arms the timeout, initializes
 * the SDK, then after RUN_DELAY_MS issues a primary id request and, on matching ROMs, a fallback
 * request. Each listener stores its id and calls notifyResult(), which waits until every enabled
 * request has answered before choosing an id and cancelling the timeout. pendingId, fallbackId and
 * fallbackEnabled are shared between start()'s background task and the listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

public class OpenIdFetcher {
    public interface OpenIdCallback {
        void onSuccess(@NonNull String openId);
        void onFailure(int errorCode);
    }
    private OpenIdCallback callback ;
    public static final int RUN_DELAY_MS = 200; // 毫秒
    public static final int ERROR_CODE = -1;
    private static final long TIMEOUT_MS = 3000;
    // Marks an id that has not been delivered yet
    private static final String DEFAULT_VALUE = StringCodec.decode("");
    private Handler handler;
    private Runnable timeoutRunnable;
    private boolean fallbackEnabled = false;
    private String pendingId =  StringCodec.decode("");
    private String fallbackId =  StringCodec.decode("");
    public OpenIdFetcher(OpenIdCallback callback) {
        this.callback = callback;
    }
    /**
     * Runs after TIMEOUT_MS unless notifyResult() removed it first; nulling the callback stops any
     * late result from being delivered.
     */
    private void onTimeout() {
        if (callback == null){
            return;
        }
        callback.onFailure(RETRY_DELAY_MS);
        Logger3.info(null,      StringCodec.decode(""));
        callback = null;
    }
    /**
     * Stays silent until pendingId has been delivered and, when the fallback is enabled,
     * fallbackId too, so the second listener to answer triggers the report. The primary id wins
     * unless isEmptyId rejects it and a non-empty fallback exists; for example, an empty pendingId
     * with fallbackId "abc" yields onSuccess("abc"). The timeout is removed before reporting so it
     * cannot fire afterwards.
     */
    private void notifyResult() {
        if (DEFAULT_VALUE.equals(pendingId)) {
            return;
        }
        if (fallbackEnabled && DEFAULT_VALUE.equals(fallbackId) ) {
            return;
        }
        String result = pendingId;
        if (isEmptyId(result)
                && fallbackEnabled && !isEmptyId(fallbackId)) {
            result = fallbackId;
        }
        // 清除超时任务
        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
            handler = null;
        }
        if (isEmptyId(result)) {
            Logger3.info(null,      StringCodec.decode("")+result);
            if (callback != null)
                callback.onFailure(ERROR_CODE);
        } else {
            Logger3.info(null,      StringCodec.decode("")+result);
            if (callback != null)
                callback.onSuccess(result);

        }
    }
    public static final int RETRY_DELAY_MS = 500;
    /**
     * The timeout is posted before SDK initialization, so the 3000 ms window covers init, the
     * RUN_DELAY_MS wait and both lookups.
     */
    public void start( Context context ,String apiKey) {
        // 设置超时任务
        handler = new Handler(Looper.getMainLooper());
        timeoutRunnable = this::onTimeout;
        handler.postDelayed(timeoutRunnable, TIMEOUT_MS);
        Main.init(context, apiKey);
        Main.setConfig(StringCodec.decode(""), StringCodec.decode(""));
        Main.setConfig(StringCodec.decode(""), StringCodec.decode(""));
        ThreadHelper.postDelayedOnBackground(new Runnable() {
            @Override
            public void run() {
                // Both ids are reset before any request is issued, so notifyResult() only sees
                // values written by this round's listeners.
                pendingId = StringCodec.decode("");
                fallbackId = StringCodec.decode("");
                // Only this ROM check enables the fallback; elsewhere notifyResult() waits for the
                // primary id alone.
                if (com.blankj.utilcode.util.RomUtils.isHuawei()) {
                    fallbackEnabled = true;
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String id) {
                            fallbackId = id;
                            notifyResult();
                        }
                    });
                } else {
                    fallbackEnabled = false;
                }

                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String id) {
                        pendingId = id;
                        notifyResult();
                    }
                });
            }
        }, RUN_DELAY_MS);
    }
    /**
     * Rejects null or empty text and three further fixed strings, so an id equal to any of them
     * counts as no id.
     */
    private boolean isEmptyId(String id) {
        return TextUtils.isEmpty(id)
                || StringCodec.decode("").equals(id)
                || StringCodec.decode("").equals(id)
                || StringCodec.decode("").equals(id);
    }
}
