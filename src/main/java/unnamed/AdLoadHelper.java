/*
 * Runs a staged check-and-request flow for one ad loader and, on a valid server response, swaps a
 * newly created platform loader into the shared loader pools. runLoadFlow checks each gate in
 * order: hot switch, config, loader status, record, detail, request service, loader type and
 * caption. Any failed gate ends in recordStage, which logs, appends to a shared trace, reports an
 * event through EventReporter5 and notifies the LoadCallback. If all gates pass, a report built
 * from the record is sent; the response listener validates it, creates and prepares the loader,
 * then scans each pool with collectCandidates. applyPendingLoads then discards the matched entries
 * and inserts the new loader.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.android.volley.VolleyError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

import org.json.JSONObject;

/**
 * All members are static and the class keeps no instance state; debugParams is the only mutable
 * static field.
 */
public class AdLoadHelper {

    /**
     * Receives the outcome of a flow: recordStage calls onSuccess(null, null) for STAGE_LOADED and
     * onFail(stage, msg) for every other stage code, so both onSuccess arguments are null in the
     * calls shown here.
     */
    public interface LoadCallback {

        void onSuccess(AdLoader localAd, AdLoader assistAd);

        /**
         * Implementations that don't override this receive failure stages without any handling of
         * their own; stage is one of the STAGE_ constants passed to recordStage.
         */
        default void onFail(int stage, String msg) {
            long timer = System.currentTimeMillis();
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160828L) {
                System.out.println(timer + "");
            }
        }
    }

    /**
     * Stage codes are appended to the trace and reported with each event. The pre-request gates
     * use 21 to 29 and the response-side stages use 1 to 9. Only STAGE_LOADED (1) makes
     * recordStage call onSuccess; every other code goes to onFail.
     */
    public static final int STAGE_START = 21;
    public static final int STAGE_CONFIG_CHECK = 22;
    public static final int STAGE_CACHE_ONLY = 23;
    public static final int STAGE_AD_OBJECT = 24;
    public static final int STAGE_ID_CHECK = 25;
    public static final int STAGE_REQUEST = 3;
    public static final int STAGE_REQUEST_ERROR = 4;
    public static final int STAGE_CACHE_CHECK = 27;
    public static final int STAGE_STATUS_CHECK = 28;
    public static final int STAGE_SHOW = 29;
    public static final int STAGE_RESPONSE_PARSE = 7;
    public static final int STAGE_LOADER_CREATE = 9;
    public static final int STAGE_LOADER_READY = 6;
    public static final int STAGE_FILTER = 8;
    public static final int STAGE_LOADED = 1;
    public static final int STAGE_ALREADY_LOADED = 2;
    /**
     * Results of collectCandidates for one pool: OK means nothing matched, RETRY means a same-URL
     * loader that has not loaded yet, PENDING means a same-URL loader that already loaded, and
     * SKIPPED means only non-exclusive same-key entries matched. They share numbers with stage
     * codes but are never passed as stages.
     */
    public static final int RESULT_OK = 1;
    public static final int RESULT_RETRY = 2;
    public static final int RESULT_PENDING = 3;
    public static final int RESULT_SKIPPED = 4;
    /**
     * Reported at the end of the response flow when no pool returned RESULT_RETRY, so the new
     * loader was never applied.
     */
    public static final int STAGE_NOT_APPLIED = 5;
    /**
     * Public mutable value shared by all flows; in debug mode a non-empty value overwrites the
     * record summary before the detail check in runLoadFlow.
     */
    public static String debugParams;

    /**
     * Called with the record detail when the response is null or misses a required field, just
     * before the STAGE_RESPONSE_PARSE or STAGE_REQUEST report.
     */
    public static void traceMessage(String debugDetail) {
        long timer = System.currentTimeMillis();
        logTrace(debugDetail);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1756382160828L) {
            System.out.println(timer + "");
        }
    }

    private static void logTrace(String message) {
        long timer = System.currentTimeMillis();
        timer = System.currentTimeMillis() - timer;
        if (timer > 1756382160828L) {
            System.out.println(timer + "");
        }
    }

    /**
     * 若池中已有同来源的独占加载器，则将该加载器（或其池中条目）标记为废弃。
     */
    private static boolean tryReuseLoader(AdLoader loader, String caption) {
        // Walks the pools in a fixed order: the holder's loader sets (only when the loader has a
        // holder), then the config, group, factory and task-factory caches. Returns true only if
        // some other entry with the same source key is exclusive.
        long timer = System.currentTimeMillis();
        if (loader == null) {
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160828L) {
                System.out.println(timer + "");
            }
            return false;
        }

        // Each pair is a label and a collection of sorted sets; only the collection is read here,
        // while the label matters in the response flow.
        List<Pair<String, Collection<? extends SortedSet<LoaderEntry>>>> pools = new ArrayList<>();
        AdLoaderManagerHolder holder = loader.getManagerHolder();
        if (holder != null) {
            pools.add(new Pair<>(StringCipher.decode(""), holder.getAdParams().getLoaderSets()));
        }
        pools.add(new Pair<>(StringCipher.decode(""), CacheManager.getConfig().getAllSets()));
        pools.add(new Pair<>(StringCipher.decode(""), CacheManager.getGroup().getAllSets()));
        pools.add(new Pair<>(StringCipher.decode(""), CacheManager.getFactory().getAllSets()));
        pools.add(new Pair<>(StringCipher.decode(""), CacheManager.getTaskFactory().getAllSets()));

        LoaderEntry target = null;
        // Compared with sourceKey.equals, so the loader's source key must be non-null or the scan
        // throws.
        String sourceKey = loader.getSourceKey();
        boolean exclusiveFound = false;
        for (Pair<String, Collection<? extends SortedSet<LoaderEntry>>> pool : pools) {
            if (pool == null) {
                continue;
            }
            Collection<? extends SortedSet<LoaderEntry>> sets = pool.second;
            if (sets == null) {
                continue;
            }
            // The three nested loops stop early only after both an exclusive peer and the loader's
            // own entry are known; until then the scan continues across all pools, so target ends
            // as the last matching entry seen.
            if (exclusiveFound && target != null) {
                break;
            }
            for (SortedSet<LoaderEntry> set : sets) {
                if (set == null) {
                    continue;
                }
                if (exclusiveFound && target != null) {
                    break;
                }
                for (LoaderEntry entry : set) {
                    if (entry == null) {
                        continue;
                    }
                    if (exclusiveFound && target != null) {
                        break;
                    }
                    AdLoader other = entry.loader;
                    // The loader's own entry is recorded and skipped, so it never counts as its
                    // own exclusive peer.
                    if (loader.equals(other)) {
                        target = entry;
                        continue;
                    }
                    // Only entries sharing the source key count; a same-key entry that is not
                    // exclusive leaves exclusiveFound unchanged.
                    if (sourceKey.equals(other.getSourceKey())) {
                        if (other.isExclusive()) {
                            exclusiveFound = true;
                        }
                    }
                }
            }
        }
        // When the loader's own pool entry was found, its loader is marked; otherwise the passed
        // loader is. Either way status 16 is added, which is one of the bits that makes
        // runLoadFlow stop at STAGE_CACHE_ONLY on a later run.
        if (exclusiveFound) {
            if (target != null) {
                target.loader.setDiscarded(true);
                target.loader.addStatus(16);
            } else {
                loader.setDiscarded(true);
                loader.addStatus(16);
            }
            // target may still be null here, in which case String.valueOf writes the text null
            // into the log.
            if (SdkFacade.isDebug()) {
                Logger3.info(StringCipher.decode(""), caption + StringCipher.decode("") + String.valueOf(target));
            }
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160828L) {
                System.out.println(timer + "");
            }
            return true;
        }
        timer = System.currentTimeMillis() - timer;
        if (timer > 1756382160828L) {
            System.out.println(timer + "");
        }
        return false;
    }

    public static void preloadAd(Context context, String adPosition, AdLoader loader, PositionConfigBean.PositionConfigItem positionConfig) {
        long timer = System.currentTimeMillis();
        timer = System.currentTimeMillis() - timer;
        if (timer > 1756382160828L) {
            System.out.println(timer + "");
        }
    }

    /**
     * Returns total device RAM in bytes from ActivityManager.MemoryInfo.totalMem, or 0 when
     * anything fails.
     */
    public static long getTotalMemory() {
        long timer = System.currentTimeMillis();
        long totalMemory = 0;
        // Throwable is caught so that a missing application or a failed service lookup yields 0
        // instead of an exception; buildReportJson then reports 0.
        try {
            Context context = SdkFacade.getApplication();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringCipher.decode(""));
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memInfo);
            totalMemory = memInfo.totalMem;
        } catch (Throwable ignored) {
            // ignored
        }
        timer = System.currentTimeMillis() - timer;
        if (timer > 1756382160828L) {
            System.out.println(timer + "");
        }
        return totalMemory;
    }

    /**
     * Copies record fields plus the source name, report id, device id, config and total memory
     * into one JSON object. A null record gives an empty object. An exception stops the filling
     * partway, and the keys already put stay in the object.
     */
    private static JSONObject buildReportJson(ItemRecord record) {
        long timer = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        if (record != null) {
            try {
                json.put(StringCipher.decode(""), record.getAdPlatform());
                json.put(StringCipher.decode(""), record.getAdId());
                // The source name is optional: it is added only when the lookup returns non-null,
                // and the following puts run either way.
                SourceInfo sourceInfo = AdSourceManager.getSourceInfo(StringCipher.decode(""));
                if (sourceInfo != null) {
                    json.put(StringCipher.decode(""), sourceInfo.name);
                }
                json.put(StringCipher.decode(""), AdEventReporter.getReportId());
                json.put(StringCipher.decode(""), record.getPlatformName());
                json.put(StringCipher.decode(""), record.getAdType());
                json.put(StringCipher.decode(""), record.getSdkVersion());
                json.put(StringCipher.decode(""), record.getBidType());
                json.put(StringCipher.decode(""), record.getCaption3());
                json.put(StringCipher.decode(""), record.getDisplayName());
                json.put(StringCipher.decode(""), record.getUrl());
                json.put(StringCipher.decode(""), record.getModuleName());
                json.put(StringCipher.decode(""), record.getLanguage());
                json.put(StringCipher.decode(""), record.getSubtitle3());
                json.put(StringCipher.decode(""), record.getContent());
                json.put(StringCipher.decode(""), record.getDetail());
                json.put(StringCipher.decode(""), DeviceIdProvider.getDeviceId(SdkFacade.getApplication()));
                json.put(StringCipher.decode(""), ConfigCenter.getInstance().getConfig());
                json.put(StringCipher.decode(""), getTotalMemory());
            } catch (Exception e) {
                // ignored
            }
        }
        timer = System.currentTimeMillis() - timer;
        if (timer > 1756382160828L) {
            System.out.println(timer + "");
        }
        return json;
    }

    /**
     * Builds a one-line debug description of a loader from its type, position id, source id,
     * priority, source type and ecpm, joined by StringCipher separators. A null loader gives an
     * empty string, while a non-null loader must have a non-null source config.
     */
    private static String describeLoader(AdLoader loader) {
        long timer = System.currentTimeMillis();
        if (loader == null) {
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160828L) {
                System.out.println(timer + "");
            }
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringCipher.decode(""))
                .append(loader.getLoaderType())
                .append(StringCipher.decode(""))
                .append(loader.getPositionId())
                .append(StringCipher.decode(""))
                .append(loader.getSourceId())
                .append(StringCipher.decode(""))
                .append(loader.getPriority())
                .append(StringCipher.decode(""))
                .append(loader.getSourceConfig().getType())
                .append(StringCipher.decode(""))
                .append(loader.getEcpm())
                .append(StringCipher.decode(""));
        timer = System.currentTimeMillis() - timer;
        if (timer > 1756382160828L) {
            System.out.println(timer + "");
        }
        return sb.toString();
    }

    /**
     * Scans one pool's sorted sets and appends a PendingLoad for each match. A source-URL match
     * adds a primary entry; a same-key, non-exclusive entry of a particular source type adds a
     * non-primary one. One entry can match both tests and be added twice.
     */
    private static int collectCandidates(
            Collection<? extends SortedSet<LoaderEntry>> candidates,
            String loaderId,
            String loaderVersion,
            List<PendingLoad> pendingLoads,
            String location,
            String loaderName
    ) {
        long timer = System.currentTimeMillis();
        // A null or empty pool counts as RESULT_OK, which the response flow treats as nothing
        // found and only logs in debug mode.
        if (candidates == null || candidates.isEmpty()) {
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160828L) {
                System.out.println(timer + "");
            }
            return RESULT_OK;
        }

        int result = RESULT_OK;
        for (SortedSet<LoaderEntry> set : candidates) {
            if (set == null) {
                continue;
            }

            Iterator<LoaderEntry> it = set.iterator();
            while (it.hasNext()) {
                LoaderEntry entry = it.next();
                if (entry == null) {
                    continue;
                }
                AdLoader loader = entry.loader;
                if (loader == null) {
                    continue;
                }

                // loaderVersion is compared with the loader's source URL, and the response flow
                // passes the record URL here, so it must be non-null.
                if (loaderVersion.equals(loader.getSourceUrl())) {
                    if (loader.isLoadSucceeded()) {
                        if (SdkFacade.isDebug()) {
                            Logger3.info(StringCipher.decode(""), loaderName + StringCipher.decode("") + location + StringCipher.decode("") + entry.toString());
                        }
                        timer = System.currentTimeMillis() - timer;
                        if (timer > 1756382160828L) {
                            System.out.println(timer + "");
                        }
                        // Returns at once and leaves the remaining sets unscanned, but any
                        // PendingLoad already added from this pool stays in the caller's list.
                        return RESULT_PENDING;
                    }
                    if (SdkFacade.isDebug()) {
                        Logger3.info(StringCipher.decode(""), loaderName + StringCipher.decode("") + location + StringCipher.decode("") + entry.toString());
                    }
                    // RETRY overrides both OK and an earlier SKIPPED.
                    result = RESULT_RETRY;
                    // The available and prefetched flags depend only on whether the pool label
                    // (location) contains certain StringCipher substrings, so the same entry can
                    // get different flags in different pools.
                    pendingLoads
                            .add(new PendingLoad(set, entry, true,
                                    location.contains(StringCipher.decode("")),
                                    location.contains(StringCipher.decode(""))));
                }

                // sourceType stays null when there is no source config; the constant-first equals
                // below then gives false instead of throwing.
                String sourceType = null;
                if (loader.getSourceConfig() != null) {
                    sourceType = loader.getSourceConfig().getType();
                }
                if (StringCipher.decode("").equals(sourceType) && loaderId.equals(loader.getSourceKey())
                        && !loader.isExclusive()) {
                    if (SdkFacade.isDebug()) {
                        Logger3.info(StringCipher.decode(""), loaderName + StringCipher.decode("") + location + StringCipher.decode("") + entry.toString());
                    }
                    // SKIPPED replaces only OK. For example, a set with a RETRY match followed by
                    // a same-key match still returns RETRY, while a set with only the same-key
                    // match returns SKIPPED.
                    if (result == RESULT_OK) {
                        result = RESULT_SKIPPED;
                    }
                    pendingLoads
                            .add(new PendingLoad(set, entry, false,
                                    location.contains(StringCipher.decode("")),
                                    location.contains(StringCipher.decode(""))));
                }
            }
        }
        timer = System.currentTimeMillis() - timer;
        if (timer > 1756382160828L) {
            System.out.println(timer + "");
        }
        return result;
    }

    /**
     * Public raw-typed pass-through to collectCandidates. The raw parameters are unchecked, so the
     * list must hold PendingLoad objects and the collection must hold sorted sets of LoaderEntry.
     */
    public static int collectCandidatesLogged(
            Collection candidates, String loaderId, String loaderVersion,
            List pendingLoads, String loaderCaption, String loaderName
    ) {
        long timer = System.currentTimeMillis();
        int i = collectCandidates(candidates, loaderId, loaderVersion, pendingLoads, loaderCaption, loaderName);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1756382160829L) {
            System.out.println(timer + "");
        }
        return i;
    }


    /**
     * Each gate either ends the flow through recordStage and returns, or appends its stage code
     * and elapsed time to the trace. runLoadFlow itself returns once the request is queued; the
     * response and error listeners finish the flow later.
     */
    private static void runLoadFlow(
            Context context,
            String adId,
            AdLoader local,
            PositionConfigBean.PositionConfigItem adItem, LoadCallback loadCallback) {
        long timer = System.currentTimeMillis();
        // Base time for every elapsed value reported in this flow; uptimeMillis does not move when
        // the wall clock is changed.
        long flowStart = SystemClock.uptimeMillis();
        // One trace is shared by this method and the asynchronous listeners; recordStage appends
        // the final stage and never resets it, so several reports from one flow add to the same
        // text.
        StringBuilder trace = new StringBuilder();
        String logPrefix = StringCipher.decode("");
        if (SdkFacade.isDebug()) {
            Logger3.info(StringCipher.decode(""),
                    logPrefix + StringCipher.decode(""));
        }
        // Payload for the pre-request reports; it holds the ad id and, once known, the detail,
        // while later reports use reportJson instead.
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put(StringCipher.decode(""), adId);
        } catch (Exception e) {
            // ignored
        }
        long switchStart = SystemClock.uptimeMillis();
        // Turning the remote hot switch off stops every flow here with STAGE_START before any
        // other check.
        if (!RemotePosConfigManager.getInstance().isHotSwitchOn()) {
            recordStage(STAGE_START, StringCipher.decode(""), logPrefix,
                    loadCallback, true, requestJson, null, flowStart, switchStart, SystemClock.uptimeMillis() - flowStart, 0L, trace);
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160828L) {
                System.out.println(timer + "");
            }
            return;
        } else {
            trace.append(STAGE_START).append(StringCipher.decode("")).append(SystemClock.uptimeMillis() - switchStart).append(StringCipher.decode(""));
        }

        long configStart = SystemClock.uptimeMillis();
        // Must come before the first use of local or adItem, because everything below dereferences
        // both.
        if (local == null || adItem == null) {
            recordStage(STAGE_CONFIG_CHECK, StringCipher.decode(""), logPrefix,
                    loadCallback, true, requestJson, null, flowStart, configStart, SystemClock.uptimeMillis() - flowStart, 0L, trace);
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160828L) {
                System.out.println(timer + "");
            }
            return;
        } else {
            trace.append(STAGE_CONFIG_CHECK).append(StringCipher.decode("")).append(SystemClock.uptimeMillis() - configStart).append(StringCipher.decode(""));
        }

        long statusStart = SystemClock.uptimeMillis();
        // 已加载出广告或带有任一错误状态时不再继续
        if (local.isLoadSucceeded()
                || local.hasStatus(2)
                || local.hasStatus(4)
                || local.hasStatus(8)
                || local.hasStatus(16)) {
            // Status 16 is the bit tryReuseLoader and applyPendingLoads add when they discard a
            // loader, so a loader that was already replaced ends here.
            recordStage(STAGE_CACHE_ONLY, StringCipher.decode(""), logPrefix,
                    loadCallback, true, requestJson, null, flowStart, statusStart, SystemClock.uptimeMillis() - flowStart, 0L, trace);
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160828L) {
                System.out.println(timer + "");
            }
            return;
        }
        trace.append(STAGE_CACHE_ONLY).append(StringCipher.decode("")).append(SystemClock.uptimeMillis() - statusStart).append(StringCipher.decode(""));

        long recordStart = SystemClock.uptimeMillis();
        // Built from the original platform and id before the response handler rewrites adItem, and
        // captured as a finished string, so later logs keep the original values.
        String adPrefix = logPrefix + StringCipher.decode("") +
                adItem.getAdPlatform()
                + StringCipher.decode("")
                + adItem.getAdId() + StringCipher.decode("");
        ItemRecord record = local.getRecord();
        // Every later step reads this record, so a loader without one stops here with
        // STAGE_AD_OBJECT.
        if (record == null) {
            recordStage(STAGE_AD_OBJECT, StringCipher.decode(""), adPrefix,
                    loadCallback, true, requestJson, null, flowStart, recordStart, SystemClock.uptimeMillis() - flowStart, 0L, trace);
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160828L) {
                System.out.println(timer + "");
            }
            return;
        } else {
            trace.append(STAGE_AD_OBJECT).append(StringCipher.decode("")).append(SystemClock.uptimeMillis() - recordStart).append(StringCipher.decode(""));
        }

        long detailStart = SystemClock.uptimeMillis();
        // Runs before the detail check, so a debug override applies even when the flow then stops
        // for a missing detail.
        if (SdkFacade.isDebug() && !TextUtils.isEmpty(debugParams)) {
            record.setSummary3(debugParams);
        }

        String detail = record.getDetail();
        // A null or empty detail stops the flow; otherwise the detail is added to requestJson and
        // later passed to traceMessage on response failures.
        if (TextUtils.isEmpty(detail)) {
            recordStage(STAGE_ID_CHECK, StringCipher.decode(""), adPrefix,
                    loadCallback, true, requestJson, null, flowStart, detailStart, SystemClock.uptimeMillis() - flowStart, 0L, trace);
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160828L) {
                System.out.println(timer + "");
            }
            return;
        } else {
            try {
                requestJson.put(StringCipher.decode(""), detail);
            } catch (Exception e) {
                // ignored
            }
        }
        trace.append(STAGE_ID_CHECK).append(StringCipher.decode("")).append(SystemClock.uptimeMillis() - detailStart).append(StringCipher.decode(""));

        long serviceStart = SystemClock.uptimeMillis();
        // A DefaultService instance is treated the same as no service, and both end the flow with
        // STAGE_CACHE_CHECK.
        AdRequest adService = AdSourceManager.getInstance().getLoader(StringCipher.decode(""));
        if (adService == null || adService instanceof DefaultService) {
            recordStage(STAGE_CACHE_CHECK, StringCipher.decode(""), adPrefix,
                    loadCallback, true, requestJson, null, flowStart, serviceStart, SystemClock.uptimeMillis() - flowStart, 0L, trace);
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160828L) {
                System.out.println(timer + "");
            }
            return;
        } else {
            trace.append(STAGE_CACHE_CHECK).append(StringCipher.decode("")).append(SystemClock.uptimeMillis() - serviceStart).append(StringCipher.decode(""));
        }

        long typeStart = SystemClock.uptimeMillis();
        int loaderType = local.getLoaderType();
        // Only loader types 1, 3, 4, 5, 6 and 8 continue. Any other value, for example 2 or 7,
        // stops with STAGE_STATUS_CHECK, with the type appended to the message and both elapsed
        // arguments passed as 0.
        if (loaderType != 6 && loaderType != 5 && loaderType != 4
                && loaderType != 3 && loaderType != 1 && loaderType != 8) {
            recordStage(STAGE_STATUS_CHECK, StringCipher.decode("") + loaderType, adPrefix,
                    loadCallback, true, requestJson, null, flowStart, typeStart, 0L, 0L, trace);
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160828L) {
                System.out.println(timer + "");
            }
            return;
        } else {
            trace.append(STAGE_STATUS_CHECK).append(StringCipher.decode("")).append(SystemClock.uptimeMillis() - typeStart).append(StringCipher.decode(""));
        }

        long captionStart = SystemClock.uptimeMillis();
        String caption = record.getCaption3();
        // A caption equal to a StringCipher constant, ignoring case, skips the request and runs
        // tryReuseLoader instead; a null caption never matches and falls through.
        if (StringCipher.decode("").equalsIgnoreCase(caption)) {
            // The method returns before this task runs, so for this path the STAGE_SHOW report and
            // the callback happen on the background thread; the message suffix depends on whether
            // tryReuseLoader returned true.
            ThreadHelper.postToBackground(() -> {
                long taskTimer = System.currentTimeMillis();
                boolean reused = tryReuseLoader(local, adPrefix);
                recordStage(STAGE_SHOW, StringCipher.decode("") + StringCipher.decode(reused ? "" : ""), adPrefix,
                        loadCallback, true, requestJson, null, flowStart, captionStart, 0L, 0L, trace);
                taskTimer = System.currentTimeMillis() - taskTimer;
                if (taskTimer > 1756382160828L) {
                    System.out.println(taskTimer + "");
                }
            });
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160828L) {
                System.out.println(timer + "");
            }
            return;
        } else {
            trace.append(STAGE_SHOW).append(StringCipher.decode("")).append(SystemClock.uptimeMillis() - captionStart).append(StringCipher.decode(""));
        }

        // Built only after every gate has passed; the same object is the request body and the
        // payload of every later report.
        JSONObject reportJson = buildReportJson(record);
        // Time from flow start until the request is sent, reused as the request elapsed value in
        // every response-side report.
        long requestElapsed = SystemClock.uptimeMillis() - flowStart;
        if (SdkFacade.isDebug()) {
            Logger3.info(StringCipher.decode(""), adPrefix + StringCipher.decode(""));
        }
        // Both listeners capture the local loader, adItem, the record and the trace; the code
        // after this call runs before either listener.
        RequestSender.send(SdkFacade.getApplication(), reportJson, new CallbackContracts.ResponseListener() {
            // Second half of the flow: it validates the response, creates and prepares the
            // platform loader, then offers it to each pool in order.
            public void handleResponse(JSONObject response) {
                long callbackTimer = System.currentTimeMillis();
                String responsePrefix = adPrefix;
                if (SdkFacade.isDebug()) {
                    Logger3.info(StringCipher.decode(""), responsePrefix + StringCipher.decode(""));
                }
                long responseStart = SystemClock.uptimeMillis();
                long parseStart = SystemClock.uptimeMillis();
                // A null response stops with STAGE_RESPONSE_PARSE and reports no response object.
                if (response == null) {
                    traceMessage(detail);
                    reportStage(STAGE_RESPONSE_PARSE, StringCipher.decode(""), responsePrefix, loadCallback,
                            true, reportJson, null, flowStart, parseStart, requestElapsed,
                            SystemClock.uptimeMillis() - responseStart, trace);
                    callbackTimer = System.currentTimeMillis() - callbackTimer;
                    if (callbackTimer > 1756382160826L) {
                        System.out.println(callbackTimer + "");
                    }
                    return;
                } else {
                    trace.append(STAGE_RESPONSE_PARSE).append(StringCipher.decode("")).append(SystemClock.uptimeMillis() - parseStart).append(StringCipher.decode(""));
                }

                long checkStart = SystemClock.uptimeMillis();
                // Missing fields fall back to an empty string, -1.0 for ecpm and -1 for sort
                // order. Sort order is not validated, so -1 can reach the new record.
                String thirdAdId = response.optString(StringCipher.decode(""), "");
                double ecpm = response.optDouble(StringCipher.decode(""), -1.0);
                int sortOrder = response.optInt(StringCipher.decode(""), -1);
                String requiredValue = response.optString(StringCipher.decode(""), "");
                String requiredExtra = response.optString(StringCipher.decode(""), "");
                String resultPrefix = responsePrefix + StringCipher.decode("")
                        + thirdAdId + StringCipher.decode("");

                // The response needs a non-empty id, two more non-empty strings and an ecpm that
                // is not negative: 0.0 passes, and because the test is written as !(ecpm < 0.0) a
                // NaN also passes.
                if (!TextUtils.isEmpty(thirdAdId) && !(ecpm < 0.0) && !TextUtils.isEmpty(requiredValue) && !TextUtils.isEmpty(requiredExtra)) {
                    trace.append(STAGE_REQUEST).append(StringCipher.decode("")).append(SystemClock.uptimeMillis() - checkStart).append(StringCipher.decode(""));

                    long filterStart = SystemClock.uptimeMillis();
                    // Re-checked because the request took time: the loader may have loaded or been
                    // discarded meanwhile, in which case the flow stops with STAGE_FILTER.
                    if (local.isLoadSucceeded()
                            || local.hasStatus(2)
                            || local.hasStatus(4)
                            || local.hasStatus(8)
                            || local.hasStatus(16)) {
                        reportStage(STAGE_FILTER, StringCipher.decode(""), resultPrefix,
                                loadCallback, true, reportJson, response, flowStart,
                                filterStart, requestElapsed, SystemClock.uptimeMillis() - responseStart, trace);
                        callbackTimer = System.currentTimeMillis() - callbackTimer;
                        if (callbackTimer > 1756382160826L) {
                            System.out.println(callbackTimer + "");
                        }
                        return;
                    }
                    trace.append(STAGE_FILTER).append(StringCipher.decode("")).append(SystemClock.uptimeMillis() - filterStart).append(StringCipher.decode(""));
                    long createStart = SystemClock.uptimeMillis();
                    // Read before adItem is changed; platformName picks the loader factory and is
                    // also the key matched in the pools, while sourceUrl is the URL matched there.
                    String platformName = record.getPlatformName();
                    String sourceUrl = record.getUrl();
                    String sdkVersion = record.getSdkVersion();

                    // adItem is changed in place, so the caller's object keeps the new platform,
                    // id, ecpm and prefixed names after the flow. A second run on the same item
                    // would add the prefixes again.
                    adItem.setAdPlatform(StringCipher.decode(""));
                    adItem.setAdId(thirdAdId);
                    adItem.setAdName(StringCipher.decode("") + adItem.getAdName());
                    adItem.setAdType(adItem.getAdPositionType());
                    adItem.setAdTypeName(StringCipher.decode("") + adItem.getAdTypeName());

                    adItem.setThirdEcpm(ecpm);
                    // Priority comes from the remote position config for this loader type, and
                    // getPosConfig must return non-null for the types that pass the gate.
                    int priority = RemotePosConfigManager.getInstance().getPosConfig(loaderType).priority;
                    long createElapsed = SystemClock.uptimeMillis() - flowStart;

                    SessionCallback sessionCallback = null;
                    // The local listener is handed on only when it is a SessionCallback; otherwise
                    // the new loader is created with null.
                    if (local.getAdListener() instanceof SessionCallback) {
                        sessionCallback = (SessionCallback) local.getAdListener();
                    }
                    // The creation elapsed time and the local load parameters, mode and manager
                    // holder are passed through, so the new loader shares the local loader's
                    // holder; a null result stops with STAGE_LOADER_CREATE.
                    AdLoader remote = AdLoaderFactory3.createPlatformLoader(
                            platformName,
                            context,
                            adItem,
                            sessionCallback,
                            local.getLoadParams(),
                            local.getLoadMode(),
                            createElapsed,
                            sdkVersion,
                            local.getManagerHolder(),
                            priority
                    );

                    if (remote == null) {
                        reportStage(STAGE_LOADER_CREATE, StringCipher.decode(""), resultPrefix,
                                loadCallback, true, reportJson, response, flowStart,
                                createStart, requestElapsed, SystemClock.uptimeMillis() - responseStart, trace);
                        callbackTimer = System.currentTimeMillis() - callbackTimer;
                        if (callbackTimer > 1756382160826L) {
                            System.out.println(callbackTimer + "");
                        }
                        return;
                    } else {
                        if (SdkFacade.isDebug()) {
                            Logger3.info(StringCipher.decode(""),
                                    resultPrefix + StringCipher.decode(""));
                        }
                        trace.append(STAGE_LOADER_CREATE).append(StringCipher.decode("")).append(SystemClock.uptimeMillis() - createStart).append(StringCipher.decode(""));
                    }

                    long prepareStart = SystemClock.uptimeMillis();
                    // The new record gets the flow start time and the response sort order and is
                    // not pinned, and the preload flag and load tag are copied from the local
                    // loader.
                    remote.getRecord().setTimestamp(flowStart);
                    remote.getRecord().setSortOrder(sortOrder);
                    // Tracks whether any pool has accepted the new loader; it makes STAGE_LOADED
                    // fire once and turns later pools into merge-only passes.
                    boolean loaded = false;
                    remote.getRecord().setPinned(false);
                    if (local.isPreload()) {
                        remote.enablePreload();
                    }
                    remote.setLoadTag(local.getLoadTag());
                    // The load data wraps reportJson, which now also carries flowStart, together
                    // with the raw response; since reportJson itself is changed, every later
                    // report includes that field too.
                    JSONObject loadData = new JSONObject();
                    try {
                        reportJson.put(StringCipher.decode(""), flowStart);
                        loadData.put(StringCipher.decode(""), reportJson);
                        loadData.put(StringCipher.decode(""), response);
                    } catch (Exception e) {
                        // ignored
                    }

                    // prepare must succeed before any pool is touched; a false result stops with
                    // STAGE_LOADER_READY and nothing is discarded.
                    if (remote.prepare(loadData)) {
                        if (SdkFacade.isDebug()) {
                            Logger3.info(StringCipher.decode(""),
                                    resultPrefix + StringCipher.decode(""));
                        }
                        trace.append(STAGE_LOADER_READY).append(StringCipher.decode("")).append(SystemClock.uptimeMillis() - prepareStart).append(StringCipher.decode(""));
                    } else {
                        reportStage(STAGE_LOADER_READY, StringCipher.decode(""), resultPrefix,
                                loadCallback, true, reportJson, response, flowStart,
                                prepareStart, requestElapsed, SystemClock.uptimeMillis() - responseStart, trace);
                        callbackTimer = System.currentTimeMillis() - callbackTimer;
                        if (callbackTimer > 1756382160826L) {
                            System.out.println(callbackTimer + "");
                        }
                        return;
                    }

                    long collectStart = SystemClock.uptimeMillis();
                    // Same pool order as tryReuseLoader, and each label is passed as the location
                    // that sets the available and prefetched flags.
                    List<PendingLoad> pendingLoads = new ArrayList<>();
                    ArrayList<Pair<String, Collection<? extends SortedSet<LoaderEntry>>>> pools = new ArrayList<>();
                    AdLoaderManagerHolder holder = local.getManagerHolder();
                    if (holder != null) {
                        pools.add(new Pair<>(StringCipher.decode(""), holder.getAdParams().getLoaderSets()));
                    }
                    pools.add(new Pair<>(StringCipher.decode(""), CacheManager.getConfig().getAllSets()));
                    pools.add(new Pair<>(StringCipher.decode(""), CacheManager.getGroup().getAllSets()));
                    pools.add(new Pair<>(StringCipher.decode(""), CacheManager.getFactory().getAllSets()));
                    pools.add(new Pair<>(StringCipher.decode(""), CacheManager.getTaskFactory().getAllSets()));

                    // Per pool: PENDING stops the flow, and the first RETRY inserts the new loader
                    // and reports STAGE_LOADED. After that, RETRY or SKIPPED only discards. A
                    // SKIPPED pool seen before any RETRY keeps its entries in the list, so if pool
                    // A returns SKIPPED and pool B returns RETRY, the one applying call discards
                    // both A's and B's entries.
                    for (Pair<String, Collection<? extends SortedSet<LoaderEntry>>> pool : pools) {
                        int result = collectCandidatesLogged(pool.second, platformName, sourceUrl, pendingLoads, pool.first, resultPrefix);
                        // This applies even after STAGE_LOADED was already reported for an earlier
                        // pool, in which case the callback also receives STAGE_ALREADY_LOADED.
                        if (result == RESULT_PENDING) {
                            reportStage(STAGE_ALREADY_LOADED, StringCipher.decode(""), resultPrefix,
                                    loadCallback, true, reportJson, response, flowStart,
                                    collectStart, requestElapsed, SystemClock.uptimeMillis() - responseStart, trace);
                            callbackTimer = System.currentTimeMillis() - callbackTimer;
                            if (callbackTimer > 1756382160826L) {
                                System.out.println(callbackTimer + "");
                            }
                            return;
                        } else if (result == RESULT_RETRY && !loaded) {
                            // Passes the current false value as replacePrevious, so each primary
                            // PendingLoad inserts the new loader and not only discards.
                            loaded = applyCandidates(pendingLoads, remote, loaded, resultPrefix);
                            if (loaded) {
                                reportStage(STAGE_LOADED, StringCipher.decode(""), resultPrefix,
                                        loadCallback, true, reportJson, response, flowStart,
                                        collectStart, requestElapsed, SystemClock.uptimeMillis() - responseStart, trace);
                                // Loading starts only after the STAGE_LOADED report, so onSuccess
                                // runs before remote.load.
                                remote.load(loadData);
                                if (local != null && local.getManagerHolder() != null
                                        && local.getManagerHolder().shouldCheckPreload()
                                        && remote.isPreload()) {
                                    // Started only when the shared holder asks for preload checks
                                    // and the new loader is in preload mode.
                                    LoaderChecker.startLoader(remote, -2);
                                }
                            }
                        } else if ((result == RESULT_SKIPPED || result == RESULT_RETRY) && loaded) {
                            // Merge mode discards the matched entries but adds no new copy, so the
                            // new loader is inserted only during the first applying call.
                            applyCandidates(pendingLoads, remote, true, resultPrefix);
                        } else if (result == RESULT_OK && SdkFacade.isDebug()) {
                            Logger3.info(StringCipher.decode(""),
                                    resultPrefix + StringCipher.decode("") + pool.first + StringCipher.decode(""));
                        }
                    }

                    // Reached when no pool returned RETRY, so the new loader was created and
                    // prepared but never inserted or loaded.
                    if (!loaded) {
                        reportStage(STAGE_NOT_APPLIED, StringCipher.decode(""), resultPrefix,
                                loadCallback, true, reportJson, response, flowStart,
                                collectStart, requestElapsed, SystemClock.uptimeMillis() - responseStart, trace);
                    }
                    if (SdkFacade.isDebug()) {
                        Logger3.info(StringCipher.decode(""),
                                resultPrefix + StringCipher.decode(""));
                    }
                } else {
                    // Runs when the response misses the id or one of the required strings, or has
                    // a negative ecpm, and reports STAGE_REQUEST with the raw response.
                    traceMessage(detail);
                    reportStage(STAGE_REQUEST, StringCipher.decode(""), resultPrefix,
                            loadCallback, true, reportJson, response, flowStart,
                            checkStart, requestElapsed, SystemClock.uptimeMillis() - responseStart, trace);
                }
                callbackTimer = System.currentTimeMillis() - callbackTimer;
                if (callbackTimer > 1756382160826L) {
                    System.out.println(callbackTimer + "");
                }
            }

            @Override
            public void onResponse(Object response) {
                long callbackTimer = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                callbackTimer = System.currentTimeMillis() - callbackTimer;
                if (callbackTimer > 1756382160826L) {
                    System.out.println(callbackTimer + "");
                }
            }
        }, new CallbackContracts.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                // Both branches append getMessage, so the message text is the same either way; a
                // null error leaves only the prefix, and a null message appends the text null.
                long callbackTimer = System.currentTimeMillis();
                StringBuilder builder = new StringBuilder(StringCipher.decode(""));
                if (error != null) {
                    if (error instanceof YGServerError) {
                        YGServerError serverError = (YGServerError) error;
                        builder.append(serverError.getMessage());
                    } else {
                        builder.append(error.getMessage());
                    }
                }
                // The stage start passed is the current time, so the trace segment for this stage
                // is close to 0, and no response elapsed time exists, so 0 is passed.
                reportStage(STAGE_REQUEST_ERROR, builder.toString(), adPrefix,
                        loadCallback, true, reportJson, null, flowStart,
                        SystemClock.uptimeMillis(), requestElapsed, 0L, trace);
                callbackTimer = System.currentTimeMillis() - callbackTimer;
                if (callbackTimer > 1756382160827L) {
                    System.out.println(callbackTimer + "");
                }
            }
        });
        timer = System.currentTimeMillis() - timer;
        if (timer > 1756382160828L) {
            System.out.println(timer + "");
        }
    }

    /**
     * Public pass-through to recordStage with the same arguments; the response listeners report
     * through this method.
     */
    public static void reportStage(int stage, String msg, String prefixNetErrorMsg,
                                   LoadCallback loadCallback, boolean reportUploadData, JSONObject reportJson,
                                   JSONObject reportRequestData, long tB, long tC, long tD, long tE, StringBuilder trace) {
        long timer = System.currentTimeMillis();
        recordStage(stage, msg, prefixNetErrorMsg, loadCallback, reportUploadData,
                reportJson, reportRequestData, tB, tC, tD, tE, trace);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1756382160829L) {
            System.out.println(timer + "");
        }
    }

    /**
     * Public raw-typed pass-through to applyPendingLoads; the list must hold PendingLoad objects,
     * and it is emptied by the call.
     */
    public static boolean applyCandidates(List candidates, AdLoader target,
                                          boolean replacePrevious, String logPrefix) {
        long timer = System.currentTimeMillis();
        boolean applied = applyPendingLoads(candidates, target, replacePrevious, logPrefix);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1756382160829L) {
            System.out.println(timer + "");
        }
        return applied;
    }

    /**
     * Discards every pending entry's loader. Then, only when not merging, it inserts the new
     * loader once for each primary entry. With a holder, the target is a CacheManager cache chosen
     * by the holder's mode or the holder's own pool; without a holder, it is the set the entry
     * came from. Returns true if any primary entry was handled.
     */
    private static boolean applyPendingLoads(List<PendingLoad> pendingLoads, AdLoader extraLoadsLoader,
                                             boolean mergeLoadStatics, String logPrefix) {
        long timer = System.currentTimeMillis();
        boolean applied = false;
        // A null or empty list returns false and nothing is cleared.
        if (pendingLoads == null || pendingLoads.isEmpty()) {
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160828L) {
                System.out.println(timer + "");
            }
            return applied;
        }

        for (PendingLoad p : pendingLoads) {
            if (p == null) {
                continue;
            }
            if (PendingLoad.getPool(p) == null) {
                continue;
            }
            if (PendingLoad.getEntry(p) != null) {
                // Every matched entry is discarded, primary or not and in merge mode too, using
                // the same status 16 that runLoadFlow checks before it continues.
                PendingLoad.getEntry(p).loader.setDiscarded(true);
                PendingLoad.getEntry(p).loader.addStatus(16);
                if (SdkFacade.isDebug()) {
                    Logger3.info(StringCipher.decode(""), logPrefix + StringCipher.decode("")
                            + PendingLoad.getEntry(p).toString());
                }
            }
            // Non-primary entries found by source key are only discarded and never receive the new
            // loader.
            if (!mergeLoadStatics
                    && PendingLoad.isPrimary(p)) {
                // available comes from the pool label in collectCandidates, so a loader from a
                // pool whose label lacks that substring is routed as needing a reload.
                boolean needReloadAd = !PendingLoad.isAvailable(p);
                AdLoaderManagerHolder holder = extraLoadsLoader.getManagerHolder();
                if (holder != null) {
                    if (needReloadAd) {
                        // Group mode is checked before task mode, so a holder reporting both goes
                        // to the group cache.
                        if (holder.isGroupMode()) {
                            CacheManager.getGroup().addLoader(holder.getLoadCountString(), extraLoadsLoader);
                            if (SdkFacade.isDebug()) {
                                Logger3.info(StringCipher.decode(""),
                                        logPrefix + StringCipher.decode("")
                                                + describeLoader(extraLoadsLoader));
                            }
                        } else if (holder.isTaskMode()) {
                            CacheManager.getTaskFactory().addLoader(holder.getTaskKey(), extraLoadsLoader);
                            if (SdkFacade.isDebug()) {
                                Logger3.info(StringCipher.decode(""),
                                        logPrefix + StringCipher.decode("")
                                                + describeLoader(extraLoadsLoader));
                            }
                        } else {
                            // Outside group and task mode, the prefetched flag from the pool label
                            // chooses between the factory cache and the config cache.
                            if (PendingLoad.isPrefetched(p)) {
                                CacheManager.getFactory().addLoader(holder.getFactoryKey(),
                                        extraLoadsLoader);
                                if (SdkFacade.isDebug()) {
                                    Logger3.info(StringCipher.decode(""),
                                            logPrefix + StringCipher.decode("")
                                                    + describeLoader(extraLoadsLoader));
                                }
                            } else {
                                CacheManager.getConfig().addLoader(holder.getConfigKey(), extraLoadsLoader);
                                if (SdkFacade.isDebug()) {
                                    Logger3.info(StringCipher.decode(""),
                                            logPrefix + StringCipher.decode("")
                                                    + describeLoader(extraLoadsLoader));
                                }
                            }
                        }
                    } else {
                        // An available entry puts the new loader back into the holder's own pool
                        // instead of a CacheManager cache.
                        String poolKey = holder.getPoolKey();
                        holder.addLoader(poolKey, extraLoadsLoader);
                        if (SdkFacade.isDebug()) {
                            Logger3.info(StringCipher.decode(""),
                                    logPrefix + StringCipher.decode("")
                                            + describeLoader(extraLoadsLoader));
                        }
                    }
                } else {
                    if (needReloadAd) {
                        extraLoadsLoader.markReload();
                    }
                    // Without a holder, the new loader is wrapped in a fresh LoaderEntry and added
                    // to the same sorted set, so its place follows that set's ordering.
                    PendingLoad.getPool(p).add(LoaderEntry.create(extraLoadsLoader));
                    if (SdkFacade.isDebug()) {
                        Logger3.info(StringCipher.decode(""),
                                logPrefix + StringCipher.decode("")
                                        + describeLoader(extraLoadsLoader));
                    }
                }
                // Set for each primary entry handled, whichever branch above received the new
                // loader.
                applied = true;
            }
        }
        // Clearing the caller's list means an entry is processed by at most one call, however many
        // pools follow.
        pendingLoads.clear();
        timer = System.currentTimeMillis() - timer;
        if (timer > 1756382160828L) {
            System.out.println(timer + "");
        }
        return applied;
    }

    /**
     * Logs in debug mode, then, when reportUploadData is true (every call here passes true),
     * appends this stage to the trace and reports the event. Finally it calls onSuccess for
     * STAGE_LOADED and onFail for anything else. tB is the flow start, tC the stage start, tD the
     * request elapsed time and tE the response elapsed time.
     */
    private static void recordStage(int stage, String msg, String prefixNetErrorMsg,
                                    LoadCallback loadCallback, boolean reportUploadData, JSONObject reportJson,
                                    JSONObject reportRequestData, long tB, long tC, long tD, long tE, StringBuilder trace) {
        long timer = System.currentTimeMillis();
        if (SdkFacade.isDebug()) {
            Logger3.info(StringCipher.decode(""),
                    prefixNetErrorMsg + msg);
        }
        if (reportUploadData) {
            // Total elapsed time since the flow start, clamped so it is never negative.
            long tA = Math.max(SystemClock.uptimeMillis() - tB, 0L);
            // The reported trace ends with this stage's code and its elapsed time since tC, after
            // the segments of every stage that passed before it.
            trace.append(stage);
            trace.append(StringCipher.decode("")).append(SystemClock.uptimeMillis() - tC).append(StringCipher.decode(""));
            EventReporter5.reportEvent(reportJson, reportRequestData, stage, msg, tD,
                    tE, tA, trace.toString());
        }
        // A null callback is allowed: the report is still sent, but nobody is notified.
        if (loadCallback != null) {
            if (stage == STAGE_LOADED) {
                loadCallback.onSuccess(null, null);
            } else {
                loadCallback.onFail(stage, msg);
            }

        }
        timer = System.currentTimeMillis() - timer;
        if (timer > 1756382160828L) {
            System.out.println(timer + "");
        }
    }

    /**
     * Links a matched pool entry to the sorted set it came from, with flags set by
     * collectCandidates that steer applyPendingLoads. The static accessors take the instance as an
     * argument.
     */
    public static class PendingLoad {
        /**
         * The set the entry was found in; when the holder is null the new loader is added back
         * into this set.
         */
        private final SortedSet<LoaderEntry> pool;
        private final LoaderEntry entry;
        /**
         * True for a source-URL match, which receives the new loader; false for a source-key
         * match, which is only discarded.
         */
        private boolean primary = false;
        /**
         * Both flags come from substrings of the pool label. A false available flag makes
         * applyPendingLoads mark the loader for reload or route it to a CacheManager cache;
         * prefetched picks the factory cache over the config cache.
         */
        private boolean available = false;
        private boolean prefetched = false;

        public PendingLoad(SortedSet<LoaderEntry> pool, LoaderEntry entry,
                           boolean primary, boolean available, boolean prefetched
        ) {
            this.pool = pool;
            this.entry = entry;
            this.primary = primary;
            this.available = available;
            this.prefetched = prefetched;
        }

        /**
         * Returns the raw type, so callers get an unchecked SortedSet; applyPendingLoads adds
         * LoaderEntry objects to it.
         */
        public static SortedSet getPool(PendingLoad p) {
            long timer = System.currentTimeMillis();
            SortedSet<LoaderEntry> value = p.pool;
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160827L) {
                System.out.println(timer + "");
            }
            return value;
        }

        public static boolean isPrimary(PendingLoad p) {
            long timer = System.currentTimeMillis();
            boolean value = p.primary;
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160827L) {
                System.out.println(timer + "");
            }
            return value;
        }

        public static LoaderEntry getEntry(PendingLoad p) {
            long timer = System.currentTimeMillis();
            LoaderEntry value = p.entry;
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160827L) {
                System.out.println(timer + "");
            }
            return value;
        }

        public static boolean isAvailable(PendingLoad p) {
            long timer = System.currentTimeMillis();
            boolean value = p.available;
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160827L) {
                System.out.println(timer + "");
            }
            return value;
        }

        public static boolean isPrefetched(PendingLoad p) {
            long timer = System.currentTimeMillis();
            boolean value = p.prefetched;
            timer = System.currentTimeMillis() - timer;
            if (timer > 1756382160827L) {
                System.out.println(timer + "");
            }
            return value;
        }

    }
}
