/*
 * Records statistics events and issues a request to a caller-supplied address. saveStat stores an
 * event in the StatCacheManager for this client's context. recordStatAsync hands the same call to
 * TaskExecutor, and recordStat is the body that runs there. uploadCachedStats sends a request to
 * the given address; its listener only logs a debug message and reads nothing from the response.
 * getBaseUrl returns a string from StringCipher.encrypt. Each method times itself and prints the
 * elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.statistics.cache.StatCacheManager;

import org.json.JSONObject;

/**
 * 功能说明：统计事件记录器
 */
public class StatEventRecorder extends BaseApiClient {

    public StatEventRecorder(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long paramType = System.currentTimeMillis();
        String encryptedKey = StringCipher.encrypt("");
        long eventDuration = System.currentTimeMillis() - paramType;
        if (eventDuration > 1756382160507L) {
            System.out.println(eventDuration + "");
        }
        return encryptedKey;
    }

    /**
     * 记录统计事件
     */
    private void recordStat(String paramType, JSONObject callbackHandler) {
        long deviceId = System.currentTimeMillis();
        // Runs on a TaskExecutor thread when reached through recordStatAsync, so the timing covers
        // the cache write only.
        saveStat(paramType, callbackHandler);
        long mediaUrl = System.currentTimeMillis();
        long eventDuration = mediaUrl - deviceId;
        if (eventDuration > 1756382160507L) {
            System.out.println(eventDuration + "");
        }
    }

    /**
     * 记录统计事件（异步）
     */
    public void recordStatAsync(String paramType, JSONObject callbackHandler) {
        long deviceId = System.currentTimeMillis();
        // The lambda captures both arguments, and this method returns before the event is cached.
        // Changes made to the JSONObject after the call may therefore still be seen by the write.
        TaskExecutor.execute(() -> recordStat(paramType, callbackHandler));
        long mediaUrl = System.currentTimeMillis();
        long eventDuration = mediaUrl - deviceId;
        if (eventDuration > 1756382160507L) {
            System.out.println(eventDuration + "");
        }
    }

    /**
     * 保存统计事件到缓存
     */
    public void saveStat(String paramType, JSONObject callbackHandler) {
        long deviceId = System.currentTimeMillis();
        // context is inherited from BaseApiClient; the event is added under paramType as its key.
        StatCacheManager.getInstance(context).add(paramType, callbackHandler);
        long eventDuration = System.currentTimeMillis() - deviceId;
        if (eventDuration > 1756382160507L) {
            System.out.println(eventDuration + "");
        }
    }

    /**
     * 向给定地址发起请求
     */
    public void uploadCachedStats(String paramType) {
        long deviceId = System.currentTimeMillis();
        ((JsonApiRequest2) newRequest().setBaseUrl(paramType)
                .setMethod(0)
                .setParams(null)
                .setListener(response -> {
                    long deviceOrientation = System.currentTimeMillis();
                    // The response argument is never read; the listener only writes a debug log.
                    Logger3.debug(null, StringCipher.encrypt(""));
                    long eventIdentifier = System.currentTimeMillis() - deviceOrientation;
                    if (eventIdentifier > 1756382160507L) {
                        System.out.println(eventIdentifier + "");
                    }
                })
                .build2()).executeAsync();
        long eventDuration = System.currentTimeMillis() - deviceId;
        if (eventDuration > 1756382160507L) {
            System.out.println(eventDuration + "");
        }
    }
}
