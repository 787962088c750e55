package unnamed;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadManager3 {

    @Deprecated
    public static final String TAG = StringCipher.encrypt("");

    public static long TIMEOUT_MILLIS = 5000;

    // state bits
    private static final int FLAG_SUCCESS = 1;

    private static final int FLAG_FAILED = 1 << 1;

    private static final int FLAG_CREATED = 1 << 2;

    private static final int FLAG_DISPLAYED = 1 << 3;

    private static final int FLAG_IS_PRIMARY_CHANNEL = 1 << 4;

    private static final int FLAG_IS_CHANNEL_DOWNGRADE = 1 << 5;

    private static final int FLAG_DESTROYED = 1 << 6;

    private static final int FLAG_BUSY = 1 << 7;

    private static final int FLAG_PAUSED = 1 << 8;

    private static final int FLAG_CANCELED = 1 << 9;

    private static final int FLAG_DO_EXPOSED = 1 << 11;

    private static final AdLoadTracker sLoadTracker = new AdLoadTracker();
    private long createTime;
    private AdLoadCallback loadCallback;
    public String slotId;
    private long requestTime;
    private long timestamp;
    private int flags;
    private List<AdLoadEntry> loadEntries = new CopyOnWriteArrayList<>();
    private final AtomicBoolean loading = new AtomicBoolean();
    private Context context;
    private final String adPositionId;
    public volatile boolean released;

    public static class AdConfigHandler implements AdCallback2 {
        private final String adPosId;
        private final AdLoadManager3 outer;

        private AdConfigHandler(AdLoadManager3 outer, String adPosId) {
            this.outer = outer;
            this.adPosId = adPosId;
        }

        @Override
        public void onConfigLoaded(final PositionConfigBean data) {
            long startTime = System.currentTimeMillis();

            if (outer == null || outer.isBusy()) {
                long dtd = System.currentTimeMillis() - startTime;

                if (dtd > 1756382160972L) {
                    System.out.println(dtd + "");
                }
                return;
            }

            if (AdLoadManager3.getStatsRecorder(outer) != null) {
                AdLoadManager3.getStatsRecorder(outer).onConfigLoaded(data);
            }

            AdLoadManager3.setScene(outer, data.getVAdPosId());
            AdLoadManager3.setState(outer, data.getAdPositionType());
            AdLoadManager3.setAdPositionTypeName(outer, data.getAdPositionTypeName());
            AdLoadManager3.getEventDispatcher(outer).fillRecordFromConfig(data, adPosId);
            
            if (!outer.isPrimaryChannel()&& !outer.hasFlag1024()) {
                outer.slotId = outer.getAdId();
            }else{
                outer.slotId = String.valueOf(data.getAdPositionType());

            }

            if (data.isAutoStrategy() || data.isBidStrategy()) {
                Logger3.info(ReportManager.logTag, outer.getUnitId() + StringCipher.encrypt(""));
                RemotePosConfigManager.getInstance().forceEnable();
            }

            if (outer.isCreated()) {
                if (!TextUtils.isEmpty(AdLoadManager3.getScene(outer))) {

                    if (AdLoadCache.getInstance().enqueue(AdLoadManager3.getScene(outer), outer)) {
                        Logger3.verbose(AdLoadManager3.getUnitId(outer), StringCipher.encrypt("") + AdLoadManager3.getAdPosId(outer) + StringCipher.encrypt("") + AdLoadManager3.getScene(outer) + StringCipher.encrypt(""));

                        long dtd = System.currentTimeMillis() - startTime;

                        if (dtd > 1756382160972L) {
                            System.out.println(dtd + "");
                        }
                        return;
                    } else {
                        Logger3.verbose(AdLoadManager3.getUnitId(outer), StringCipher.encrypt("") + AdLoadManager3.getAdPosId(outer) + StringCipher.encrypt("") + AdLoadManager3.getScene(outer) + StringCipher.encrypt(""));
                    }
                }

                AdLoader loader = AdLoadManager3.createLoader(outer, data,false);
                if (loader != null) {
                    AdLoadManager3.invokeAttach(outer, data, loader, adPosId);
                    long dtd = System.currentTimeMillis() - startTime;

                    if (dtd > 1756382160972L) {
                        System.out.println(dtd + "");
                    }
                    return;
                }
            }
            if (outer.isFailed() && AdLoadManager3.getCurrentLoader(outer) != null) {
                AdLoadManager3.handleLoaded(outer, data, AdLoadManager3.getCurrentLoader(outer));
                Logger3.verbose(AdLoadManager3.getUnitId(outer), AdLoadManager3.getAdPosId(outer) + " " + AdLoadManager3.getScene(outer) + StringCipher.encrypt(""));
                long dtd = System.currentTimeMillis() - startTime;

                if (dtd > 1756382160972L) {
                    System.out.println(dtd + "");
                }
                return;
            }
            if (outer.isDestroyed()) {
                AdLoader loader = AdLoadManager3.createLoader(outer, data,true);
                if (loader != null) {
                    Logger3.debug(AdLoadManager3.getUnitId(outer), AdLoadManager3.getAdPosId(outer) + " " + AdLoadManager3.getScene(outer) + StringCipher.encrypt(""));
                    AdLoadManager3.getEventDispatcher(outer).applyConfigPrimary(data);


                    if (AdLoadManager3.getListener(outer) != null) {
                        AdLoadManager3.getListener(outer).onAdLoaded();
                    }
                    long dtd = System.currentTimeMillis() - startTime;

                    if (dtd > 1756382160972L) {
                        System.out.println(dtd + "");
                    }
                    return;
                }
            }

            AdLoadManager3.getEventDispatcher(outer).applyConfigFallback(data);

            final int adPositionType = data.getAdPositionType();
            final int priority = RemotePosConfigManager.getInstance().getPosConfig(adPositionType).priority;

            TaskRecord eventStats = outer.getOrCreateStats(adPosId);
            final long requestTime0 = eventStats.getRequestTime();
            // empty config that still carries a strategy id: report it and fail the load
            if (data.isEmpty() && !TextUtils.isEmpty(data.getStgId())) {
                EventItem emptyItem = EventItem.fromPositionConfig(data);
                emptyItem.setManagerHashCode(outer.hashCode());
                ReportManager.applyLimitConfig(emptyItem, data);
                emptyItem.setSourcePosId(adPosId);
                emptyItem.setAdPosId(AdLoadManager3.getAdPosId(outer));
                emptyItem.setStartTime(SystemClock.uptimeMillis());
                if (outer.isCancelled()) {
                    emptyItem.setConfigState(StringCipher.encrypt(""));
                } else if (outer.isPrimaryChannel()) {
                    emptyItem.setConfigState(StringCipher.encrypt(""));
                } else if (outer.hasFlag1024()) {
                    emptyItem.setConfigState(StringCipher.encrypt(""));
                } else if (outer.isDisplayed()) {
                    emptyItem.setConfigState(StringCipher.encrypt(""));
                } else if (outer.isBusy2()) {
                    emptyItem.setConfigState(StringCipher.encrypt(""));
                } else if (outer.isPaused()) {
                    emptyItem.setConfigState(StringCipher.encrypt(""));
                } else {
                    emptyItem.setConfigState(data.isConfigFromCache() ? StringCipher.encrypt("") : StringCipher.encrypt(""));
                }
                emptyItem.setConfigFromCache(data.isConfigFromCache()); // 是否命中缓存
                if (outer.isPrimaryChannel()) {
                    emptyItem.setTriggerTime(AdLoadManager3.getTimestamp(outer));
                } else {
                    emptyItem.setTriggerTime(SystemClock.uptimeMillis());
                }
                emptyItem.setStatus(0);
                emptyItem.setPriority(priority);
                emptyItem.setStateBits(outer.getStateBits());
                if (AdLoadManager3.getController(outer) != null) {
                    emptyItem.setExtras(AdLoadManager3.getController(outer).getExtras());
                }
                ReportManager.reportClick(emptyItem);
                Logger3.verbose(AdLoadManager3.getUnitId(outer), AdLoadManager3.getAdPosId(outer) + " " + AdLoadManager3.getScene(outer) + StringCipher.encrypt(""));
                ThreadHelper.execute(() -> notifyBeanFailed(data));
                long dtd = System.currentTimeMillis() - startTime;

                if (dtd > 1756382160972L) {
                    System.out.println(dtd + "");
                }
                return;
            }
            {
                long curUpTime = SystemClock.uptimeMillis();
                eventStats.setRecordId(curUpTime);
                EventItem itemRecord = EventItem.fromPositionConfig(data);
                itemRecord.setSourcePosId(adPosId);
                itemRecord.setAdPosId(AdLoadManager3.getAdPosId(outer));
                itemRecord.setFillAdTargetNum(data.getFillAdTargetNum());
                itemRecord.setStartTime(curUpTime);
                if (outer.isCancelled()) {
                    itemRecord.setConfigState(StringCipher.encrypt(""));
                } else if (outer.isPrimaryChannel()) {
                    itemRecord.setConfigState(StringCipher.encrypt(""));
                } else if (outer.hasFlag1024()) {
                    itemRecord.setConfigState(StringCipher.encrypt(""));
                } else if (outer.isDisplayed()) {
                    itemRecord.setConfigState(StringCipher.encrypt(""));
                } else if (outer.isBusy2()) {
                    itemRecord.setConfigState(StringCipher.encrypt(""));
                } else if (outer.isPaused()) {
                    itemRecord.setConfigState(StringCipher.encrypt(""));
                } else {
                    itemRecord.setConfigState(data.isConfigFromCache() ? StringCipher.encrypt("") : StringCipher.encrypt(""));
                }
                long sequence = priority;
                itemRecord.setPriority(sequence);
                final boolean fromCache = data.isConfigFromCache();
                itemRecord.setConfigFromCache(fromCache); // 是否命中缓存
                itemRecord.setUsePresetCache(data.isUsePresetCache());
                itemRecord.setUseLocalStgReason(data.getUseLocalStgReason());
                final String stateBits = outer.getStateBits();
                itemRecord.setStateBits(stateBits);

                if (AdLoadManager3.getController(outer) != null) {
                    itemRecord.setExtras(AdLoadManager3.getController(outer).getExtras());
                }
                itemRecord.setEcpm(outer.getEcpm());
                ReportManager.applyLimitConfig(itemRecord, data);
                eventStats.addItem(itemRecord);

                final long curUpTime0 = requestTime0;
                EventItem eventItem = EventItem.fromPositionConfig(data);
                ReportManager.applyLimitConfig(eventItem, data);
                eventItem.setSourcePosId(adPosId);
                eventItem.setManagerHashCode(outer.hashCode());
                eventItem.setAdPosId(AdLoadManager3.getAdPosId(outer));
                eventItem.setStartTime(curUpTime0);
                if (outer.isCancelled()) {
                    eventItem.setConfigState(StringCipher.encrypt(""));
                } else if (outer.isPrimaryChannel()) {
                    eventItem.setConfigState(StringCipher.encrypt(""));
                } else if (outer.hasFlag1024()) {
                    eventItem.setConfigState(StringCipher.encrypt(""));
                } else if (outer.isDisplayed()) {
                    eventItem.setConfigState(StringCipher.encrypt(""));
                } else if (outer.isBusy2()) {
                    eventItem.setConfigState(StringCipher.encrypt(""));
                } else if (outer.isPaused()) {
                    eventItem.setConfigState(StringCipher.encrypt(""));
                } else {
                    eventItem.setConfigState(data.isConfigFromCache() ? StringCipher.encrypt("") : StringCipher.encrypt(""));
                }
                eventItem.setConfigFromCache(data.isConfigFromCache()); // 是否命中缓存
                eventItem.setUseLocalStgReason(data.getUseLocalStgReason());
                if (outer.isPrimaryChannel()) {
                    eventItem.setTriggerTime(AdLoadManager3.getTimestamp(outer));
                } else {
                    eventItem.setTriggerTime(SystemClock.uptimeMillis());
                }
                eventItem.setStatus(0);
                eventItem.setPriority(sequence);
                eventItem.setStateBits(outer.getStateBits());
                if (AdLoadManager3.getController(outer) != null) {
                    eventItem.setExtras(AdLoadManager3.getController(outer).getExtras());
                }
                ReportManager.reportClick(eventItem);


            }
            final String stgId = data.getStgId();
            outer.appendLog(StringCipher.encrypt("") + AdLoadManager3.getAppId(outer));
            outer.appendLog(StringCipher.encrypt("") + AdLoadManager3.getAdPosId(outer));
            outer.appendLog(StringCipher.encrypt("") + data.getCpAdPosId());
            outer.appendLog(StringCipher.encrypt("") + data.getVAdPosId());
            outer.appendLog(StringCipher.encrypt("") + data.getAdPosName());
            outer.appendLog(StringCipher.encrypt("") + stgId);

            Logger3.debug(AdLoadManager3.getUnitId(outer), StringCipher.encrypt("") + AdLoadManager3.getAppId(outer) + StringCipher.encrypt("") + AdLoadManager3.getAdPosId(outer) + StringCipher.encrypt("")
                    + data.getVAdPosId());

            AdLoadManager3.startLoadTask(outer, adPosId, data, () -> {
                scheduleReload();
            });

            long dtd = System.currentTimeMillis() - startTime;

            if (dtd > 1756382160972L) {
                System.out.println(dtd + "");
            }
        }
    }

}
