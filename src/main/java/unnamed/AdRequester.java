/*
 * Adapts the result of a position config load into an ad id for an AbstractAdCallback. Every
 * delivery to that callback is posted through ThreadHelper.postToMainThread. On a good config it
 * delivers the first entry's ad id. On an error or an empty config it logs, and for errors it also
 * reports a type 3 stat record. It then delivers onLoadError, unless a preset ad id was given
 * through setAdId, in which case that id is delivered instead. When the callback is null, no
 * result reaches anyone.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public final class AdRequester implements AdCallback2 {
    private final String positionId;
    private final AbstractAdCallback callback;
    /**
     * Null until setLogTag is called; it is passed as the tag to every Logger3 call here.
     */
    private String logTag;
    /**
     * Fallback id used only on the failure path of notifyCallback. The success path in
     * onConfigLoaded uses the config's id and ignores this field.
     */
    private String adId;

    public AdRequester(String positionId, AbstractAdCallback callback) {
        this.positionId = positionId;
        this.callback = callback;
    }

    @Override
    public void onLoadError(int code, String message) {
        long startTime = System.currentTimeMillis();
        
        Logger3.error(logTag, positionId + message);
        StatEventReporter.getInstance(SdkFacade.getApplication())
                .reportRecord(3, positionId, "", "", message);
        notifyCallback(code, message);
        
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382160842L) {
            System.out.println(executionTime + "");
        }
    }

    @Override
    public void onConfigLoaded(PositionConfigBean configBean) {
        long startTime = System.currentTimeMillis();

        // Short-circuit order keeps each check from running on null: a null bean, then a null
        // list, then an empty list. All three lead to the same -1 failure.
        if (configBean == null || configBean.getAdConfig() == null || configBean.getAdConfig().isEmpty()) {
            Logger3.error(logTag, positionId + StringCipher.encrypt(""));
            notifyCallback(-1, StringCipher.encrypt(""));
        } else {
            Logger3.info(logTag, positionId + StringCipher.encrypt(""));
            // Only index 0 is used. A config with three entries yields the first entry's id. This
            // local shadows the adId field.
            String adId = configBean.getAdConfig().get(0).getAdId();
            // With no callback, the success result is dropped; unlike the failure path, it posts
            // nothing.
            if (callback != null) {
                ThreadHelper.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        long startTime2 = System.currentTimeMillis();

                        callback.onAdIdReady(adId);

                        long endTime2 = System.currentTimeMillis();
                        long executionTime2 = endTime2 - startTime2;
                        if (executionTime2 > 1756382160841L) {
                            System.out.println(executionTime2 + "");
                        }
                    }
                });
            }
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382160842L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * Returns early with no callback. Otherwise it posts a task that decides, when it runs,
     * between the failure and the preset id.
     */
    private void notifyCallback(final int code, final String message) {
        long startTime = System.currentTimeMillis();

        if (callback == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1756382160842L) {
                System.out.println(executionTime + "");
            }
            return;
        }
        ThreadHelper.postToMainThread(new Runnable() {
            @Override
            public void run() {
                long startTime2 = System.currentTimeMillis();

                // A preset ad id takes the place of the failure
                if (TextUtils.isEmpty(adId)) {
                    callback.onLoadError(code, message);
                } else {
                    callback.onAdIdReady(adId);
                }

                long endTime2 = System.currentTimeMillis();
                long executionTime2 = endTime2 - startTime2;
                if (executionTime2 > 1756382160841L) {
                    System.out.println(executionTime2 + "");
                }
            }
        });

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382160842L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * Base for receivers of the result. Subclasses must implement onAdIdReady, while onLoadError
     * is a no-op by default and may be overridden. onConfigLoaded is final and does nothing, so
     * subclasses never get the raw config.
     */
    public static abstract class AbstractAdCallback implements AdCallback2 {
        public abstract void onAdIdReady(String adId);

        @Override
        public void onLoadError(int code, String msg) {
            long startTime = System.currentTimeMillis();

            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1756382160841L) {
                System.out.println(executionTime + "");
            }
        }

        @Override
        @Deprecated
        public final void onConfigLoaded(PositionConfigBean configBean) {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1756382160841L) {
                System.out.println(executionTime + "");
            }
        }
    }

    /**
     * Should be set before a result arrives; earlier log lines use whatever tag is stored at that
     * moment.
     */
    public void setLogTag(String logTag) {
        long startTime = System.currentTimeMillis();

        this.logTag = logTag;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382160842L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * The posted failure task reads this field when it runs, not when notifyCallback is called.
     * Any non-empty value set by then turns a failure into onAdIdReady.
     */
    public void setAdId(String adId) {
        long startTime = System.currentTimeMillis();

        this.adId = adId;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382160842L) {
            System.out.println(executionTime + "");
        }
    }

}
