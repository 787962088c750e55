package unnamed;
import android.content.Context;
import android.os.SystemClock;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 负责广告加载调度。
 */
public class AdLoadManager3 {

    private static final int FLAG_1 = 1;

    private static final int FLAG_2 = 2;

    private static final int FLAG_CACHED = 4;

    private static final int FLAG_8 = 8;

    private static final int FLAG_32 = 32;

    private static final int FLAG_CLICKED = 64;

    private static final int BUFFER_SIZE = 1024;

    private static final int BUFFER_TINY = 16;

    private static final int BUFFER_LIMIT = 128;

    private static final int BATCH_SIZE = 256;

    private static final int BUFFER_LARGE = 2048;

    @Deprecated
    public static final String LEGACY_TAG = StringCipher.encrypt("");

    public static long TIMEOUT_MILLIS = 5000;

    private static final ConfigCache CONFIG_CACHE = new ConfigCache();

    private final String adPositionId;

    private final String adModuleId;

    private final AtomicBoolean loading2 = new AtomicBoolean();

    public String slotId;
    private boolean loading;
    private Context context;
    private String scene;
    private List<AdListener2> listeners = new CopyOnWriteArrayList<>();
    private CacheStore cache;
    private long startUptime;
    private int retryCount;
    private long requestTime;
    private String adPositionTypeName;

    public static final class TimedAdFacade {

        private final AdLoadManager3 controller;

        public TimedAdFacade(AdLoadManager3 controller) {
            this.controller = controller;
        }

        public static Map<String, String> getInfoMap() {
            long time = System.currentTimeMillis();
            Map<String, String> infoMap = getCache().getInfoMap();
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160971L) {
                System.out.println(elapsed + "");
            }
            return infoMap;
        }

        public static boolean checkReady() {
            long time = System.currentTimeMillis();
            boolean ready = getCache().isReady();
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160971L) {
                System.out.println(elapsed + "");
            }
            return ready;
        }

        public static void applyConfig(JSONObject config) {
            long time = System.currentTimeMillis();
            getCache().applyConfig(config);
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160971L) {
                System.out.println(elapsed + "");
            }
        }

        public void startLoad() {
            long time = System.currentTimeMillis();
            getEventDispatcher(controller).markStrategyAd();
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160971L) {
                System.out.println(elapsed + "");
            }
        }

        public void cancelLoad() {
            long time = System.currentTimeMillis();
            getEventDispatcher(controller).markNoAd();
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160971L) {
                System.out.println(elapsed + "");
            }
        }

        public boolean isLoading() {
            long time = System.currentTimeMillis();
            boolean destroyed = isDestroyed(controller);
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160971L) {
                System.out.println(elapsed + "");
            }
            return destroyed;
        }

        public void setCallback(VariantSelector.Variant strategyInfo) {
            long time = System.currentTimeMillis();
            getEventDispatcher(controller).updateSessionId(strategyInfo);
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160971L) {
                System.out.println(elapsed + "");
            }
        }

        public void updatePrice(double price, String adSourceName, String adCacheKey) {
            long time = System.currentTimeMillis();
            ItemRecord ad = controller.getOrCreateStats(adCacheKey).getDetail();
            if (ad != null) {
                ad.setScale(price);
                ad.setRating(price);
                ad.setLabel3(adSourceName);
                ad.setCode(adSourceName);
            }
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160971L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public static class AdConfigHandler implements AdCallback2 {

        private final AdLoadManager3 outer;

        private final String adPosId;

        public AdConfigHandler(AdLoadManager3 outer, String adPosId) {
            this.adPosId = adPosId;
            this.outer = outer;
        }

        private void scheduleReload() {
            long time = System.currentTimeMillis();
            if (getBidder(outer) == null) {
                Logger3.error(getUnitId(outer), StringCipher.encrypt("") + getAppId(outer) + StringCipher.encrypt("") + getAdPosId(outer) + StringCipher.encrypt(""));
                ThreadHelper.postToMainThread(() -> notifyFailure());
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1756382160972L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            applyPosition(outer, adPosId);
            Logger3.debug(getUnitId(outer), StringCipher.encrypt("") + getAdPosId(outer));
            setLoading(outer, false);
            getBidder(outer).load();
            int bidCount = outer.countChain();
            getHandler(outer).removeCallbacksAndMessages(null);
            AdLoadManager3 item = outer;
            getHandler(outer).postDelayed(() -> {
                long time3 = System.currentTimeMillis();
                forwardAdStep(item);
                long elapsed3 = System.currentTimeMillis() - time3;
                if (elapsed3 > 1756382160972L) {
                    System.out.println(elapsed3 + "");
                }
            }, getBidder(outer).getLoadTime() * bidCount);
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160972L) {
                System.out.println(elapsed + "");
            }
        }

        private void notifyFailure() {
            long time = System.currentTimeMillis();
            if (outer.isBusy()) {
                Logger3.info(getUnitId(outer), StringCipher.encrypt(""));
                outer.processAdRequest(adPosId);
            }
            if (getListener(outer) != null) {
                getListener(outer).onAdFailed(StringCipher.encrypt("") + getAppId(outer) + StringCipher.encrypt("") + getAdPosId(outer) + StringCipher.encrypt(""));
            }
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160972L) {
                System.out.println(elapsed + "");
            }
        }

        private void failWith(String errorMessage) {
            long time = System.currentTimeMillis();
            outer.appendLog(errorMessage);
            if (getListener(outer) != null) {
                getListener(outer).onAdFailed(errorMessage);
            }
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160972L) {
                System.out.println(elapsed + "");
            }
        }

        private void notifyBeanFailed(PositionConfigBean posConfig) {
            long time = System.currentTimeMillis();
            outer.appendLog(posConfig.getAdPosName());
            if (getListener(outer) != null) {
                getListener(outer).onAdFailed(posConfig.getAdPosName() + StringCipher.encrypt(""));
            }
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160972L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void onLoadError(int error, String errorMsg) {
            long time = System.currentTimeMillis();
            if (!(outer == null) && !outer.isCancelled()) {
                if (getStatsRecorder(outer) != null) {
                    getStatsRecorder(outer).onLoadError(error, errorMsg);
                }
                long adFactChain = outer.getOrCreateStats(adPosId).getDeadline();
                if ((-2 == error)) {
                    Logger3.error(null, StringCipher.encrypt(""));
                    Logger3.error(null, StringCipher.encrypt("") + getAdPosId(outer) + StringCipher.encrypt("") + error + " " + errorMsg + StringCipher.encrypt(""));
                    Logger3.error(null, StringCipher.encrypt(""));
                    Logger3.error(null, StringCipher.encrypt(""));
                    Logger3.error(null, StringCipher.encrypt(""));
                    Logger3.error(null, StringCipher.encrypt(""));
                } else {
                    Logger3.error(null, getAdPosId(outer) + StringCipher.encrypt("") + error + " " + errorMsg);
                }
                long duration = (SystemClock.uptimeMillis() - adFactChain);
                Logger3.info(null, StringCipher.encrypt("") + getAdPosId(outer) + StringCipher.encrypt("") + duration);
                ItemRecord record = new ItemRecord();
                record.setIndex(outer.hashCode());
                record.setStringKey9(adPosId);
                record.setStringKey2(getAdPosId(outer));
                record.setTimestamp(adFactChain);
                if (outer.isPreloadMode()) {
                    record.setDuration2(getTimestamp(outer));
                } else {
                    record.setDuration2(SystemClock.uptimeMillis());
                }
                if (outer.isBusy()) {
                    record.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isPreloadMode()) {
                    record.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isBiddingMode()) {
                    record.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isParallelMode()) {
                    record.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isFillMode()) {
                    record.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isSerialMode()) {
                    record.setPredictId(StringCipher.encrypt(""));
                } else {
                    record.setPredictId(StringCipher.encrypt(""));
                }
                record.setPosition(error);
                record.setLabel2(errorMsg);
                record.setStringKey6(outer.getStateBits());
                if (getController(outer) != null) {
                    record.setExtraJson(getController(outer).getExtras());
                }
                ReportManager.reportClick(record);
                StatEventReporter.getInstance(getContext(outer)).reportRecord(3, getAdPosId(outer), "", "", errorMsg);
                ThreadHelper.postToMainThread(() -> failWith(errorMsg));
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1756382160972L) {
                    System.out.println(elapsed + "");
                }
            } else {
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1756382160972L) {
                    System.out.println(elapsed + "");
                }
            }
        }
    }
}
