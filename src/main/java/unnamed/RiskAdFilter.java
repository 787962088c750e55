/*
 * Finds cached ad loaders that match a server-supplied list of per-platform risk rules and starts
 * a fresh load for each one that passes a set of busy checks. refreshAds is the entry point: it
 * uses the shared refreshing flag to block a second run, compares the caller's ecpm to a
 * configured minimum, then asks fetchRiskPlatforms for the rule list asynchronously. In the
 * callback, toPlatformMap keys the rules by lowercase platform, and filterLoaders runs over the
 * four CacheManager stores, writing into one shared map keyed by instance key. loadFilteredAds
 * then passes each match through isLoaderAllowed before requestAd. The refreshing flag is cleared
 * only at the early returns and at the end of the callback, so a new refresh can start only after
 * the callback has run.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.yao.guang.adcore.ad.data.AbnormalParamResp;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds no instance state; every member is static, and refreshing is the only mutable field shared
 * between calls.
 */
public class RiskAdFilter {
    /**
     * Tag passed to every Logger3 call in this class.
     */
    public static final String logTag = StringCipher.encrypt("");

    static {
        // Runs once when the class is loaded, so the source is registered before any method here
        // logs.
        LogLevels.registerSource(StringCipher.encrypt(""), 2);
    }

    /**
     * True from the moment refreshAds passes its guard until the refresh ends, either at an early
     * return or at the end of the rule callback.
     */
    private static final AtomicBoolean refreshing = new AtomicBoolean(false);

    // Collects the loaders whose platform, ad id, position type, ecpm and bidding mode match a risk entry
    private static void filterLoaders(Collection<? extends SortedSet<LoaderEntry>> loaderCollectionList, ArrayMap<String, AbnormalParamResp.AbnormalParam> riskAbnormalList, ArrayMap<String, AdLoader> filteredLoaderList, String configType) {
        // The caller's map is only added to, never cleared, so matches from several calls build up
        // in the same map.
        long currentMonitorStartTime = System.currentTimeMillis();
        // A null or empty collection adds nothing, and the map is left as it was.
        if (loaderCollectionList == null || loaderCollectionList.isEmpty()) {
            Logger3.info(logTag, StringCipher.encrypt("") + configType + StringCipher.encrypt(""));
            long currentMonitorEndtime = System.currentTimeMillis();
            long currentMonitorTimeDiff = currentMonitorEndtime - currentMonitorStartTime;
            if (currentMonitorTimeDiff > 1756382160901L) {
                System.out.println(currentMonitorTimeDiff + "");
            }
            return;
        }
        // Null sets, null entries and entries without a loader are skipped one by one, so a single
        // bad element does not stop the scan.
        for (SortedSet<LoaderEntry> entrySortedSet : loaderCollectionList) {
            if (entrySortedSet == null) {
                continue;
            }
            for (LoaderEntry loaderEntry : entrySortedSet) {
                if (loaderEntry == null) {
                    continue;
                }
                AdLoader loader = loaderEntry.loader;
                if (loader == null) {
                    continue;
                }
                if (Logger3.isEnabled()) Logger3.info(logTag, StringCipher.encrypt("") + configType + StringCipher.encrypt("") + loaderEntry.toString());
                // With no ad source the platform falls back to a fixed string, which is then
                // looked up in the rule map like any other platform.
                String platform;
                if (loader.getAdSource() != null) {
                    platform = loader.getAdSource().getSourceType();
                } else {
                    platform = StringCipher.encrypt("");
                }
                // Rule keys are lowercased in toPlatformMap, so the platform is lowercased too;
                // "ABC" and "abc" find the same rule.
                if (!riskAbnormalList.containsKey(platform.toLowerCase())) {
                    if (Logger3.isEnabled()) Logger3.info(logTag, StringCipher.encrypt("") + riskAbnormalList.keySet().toString());
                    continue;
                }
                // ArrayMap allows null values, so a key can be present while its rule is null.
                AbnormalParamResp.AbnormalParam param = riskAbnormalList.get(platform.toLowerCase());
                if (param == null) {
                    continue;
                }
                // One fixed marker entry in the ad id list matches every position id. Without it,
                // the loader's own position id must be listed.
                if (!param.getAdIds().contains(StringCipher.encrypt("")) && !param.getAdIds().contains(loader.getPositionId())) {
                    Logger3.info(logTag, StringCipher.encrypt("") + configType + StringCipher.encrypt("") + loader.getPositionId());
                    continue;
                }
                // A -99 entry in the position types acts as a wildcard. Otherwise the loader's
                // position type must appear in the list.
                if (!param.getAdPosTypes().contains(-99) && !param.getAdPosTypes().contains(loader.getAdPosType())) {
                    Logger3.info(logTag, StringCipher.encrypt("") + configType + StringCipher.encrypt("") + loader.getAdPosType());
                    continue;
                }
                // The loader's ecpm must be strictly above the rule's. With a rule ecpm of 100, a
                // loader at 100 is skipped and one at 100.5 is kept.
                if (param.getEcpm() >= loader.getEcpm()) {
                    Logger3.info(logTag, StringCipher.encrypt("") + configType + StringCipher.encrypt("") + loader.getEcpm() + StringCipher.encrypt("") + param.getEcpm());
                    continue;
                }
                // Client-side and server-side bidding loaders are kept only when the rule sets
                // includeBid.
                if (!param.isIncludeBid() && (loader.isBidType() || loader.isServerBid())) {
                    Logger3.info(logTag, StringCipher.encrypt("") + configType + StringCipher.encrypt(""));
                    continue;
                }
                // The key is the unique id, or the position id when the unique id is null or
                // empty. Because every call writes to the same map, a later match with the same
                // key replaces an earlier one.
                String instanceKey = TextUtils.isEmpty(loader.getUniqueId()) ? loader.getPositionId() : loader.getUniqueId();
                Logger3.infoAtLevel(logTag, StringCipher.encrypt("") + configType + StringCipher.encrypt("") + instanceKey, 1);
                // These flags are set on the cached loader itself, before isLoaderAllowed runs, so
                // they stay set even if the loader is rejected later.
                loader.setRiskLoad(true);
                loader.setLoadType(2);
                filteredLoaderList.put(instanceKey, loader);
            }
        }
        long currentMonitorEndtime = System.currentTimeMillis();
        long currentMonitorTimeDiff = currentMonitorEndtime - currentMonitorStartTime;
        if (currentMonitorTimeDiff > 1756382160901L) {
            System.out.println(currentMonitorTimeDiff + "");
        }
    }

    /**
     * Sends each filtered loader that passes isLoaderAllowed to requestAd; loaders are checked and
     * requested one at a time in the map's key order.
     */
    private static void loadFilteredAds(Context context, ArrayMap<String, AdLoader> filteredAdLoaderArrayMap) {
        long currentMonitorStartTime = System.currentTimeMillis();
        // A null or empty map means no rule matched, so nothing is requested.
        if (filteredAdLoaderArrayMap == null || filteredAdLoaderArrayMap.isEmpty()) {
            long currentMonitorEndTime = System.currentTimeMillis();
            long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
            if (currentMonitorTimeDiff > 1756382160901L) {
                System.out.println(currentMonitorTimeDiff + "");
            }
            return;
        }
        for (String instanceKey : filteredAdLoaderArrayMap.keySet()) {
            AdLoader loader = filteredAdLoaderArrayMap.get(instanceKey);
            if (loader == null) {
                continue;
            }
            if (!isLoaderAllowed(loader)) {
                continue;
            }
            requestAd(context, loader);
        }
        long currentMonitorEndTime = System.currentTimeMillis();
        long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
        if (currentMonitorTimeDiff > 1756382160901L) {
            System.out.println(currentMonitorTimeDiff + "");
        }
    }

    /**
     * Requests the risk rule list and reports the outcome to the observer exactly once: the parsed
     * list on success, or null on a null response, an unparsed body or a network error.
     */
    private static void fetchRiskPlatforms(Observer<List<AbnormalParamResp.AbnormalParam>> observer) {
        long currentMonitorStartTime = System.currentTimeMillis();
        String timestamp = StringCipher.encrypt(ModuleRegistry.getModule(AppInfoProvider.class).getTimeout() == 0 ? "" : "");
        String nonce = StringCipher.encrypt("");
        String subAppId = StringCipher.encrypt("");
        // The string built from timestamp, nonce and sub-app id is what setBaseUrl receives. The
        // request uses Volley's DefaultRetryPolicy with a 15000 ms timeout, 3 retries and a
        // backoff multiplier of 1.0, so every attempt waits up to 15 s. executeAsync returns
        // before any response arrives.
        String sign = DeviceInfoHelper.buildSignature(timestamp, nonce, subAppId);
        ((JsonApiRequest2) new BaseApiClient.RequestBuilder(SdkFacade.getApplication(), NetworkManager.getRequestQueue(SdkFacade.getApplication()))
                .setBaseUrl(sign)
                .setListener(response -> {
                    long currentMonitorStartTime1 = System.currentTimeMillis();
                    List<AbnormalParamResp.AbnormalParam> abnormalParamList = null;
                    // A null response skips parsing and leaves the list null for the observer.
                    if (response != null) {
                        if (SdkFacade.isDebugEnabled()) Logger3.info(logTag, StringCipher.encrypt("") + response.toString());
                        // The body text is parsed with fastjson into AbnormalParamResp.
                        // getRiskPlatforms may itself be null, and it is passed on unchanged.
                        AbnormalParamResp paramResp = JSON.parseObject(response.toString(), AbnormalParamResp.class);
                        if (paramResp != null) {
                            abnormalParamList = paramResp.getRiskPlatforms();
                        }
                    }
                    // The observer is called even with a null list, so the caller's callback
                    // always runs and can clear its flag.
                    if (observer != null) {
                        observer.onChanged(abnormalParamList);
                    }
                    long currentMonitorEndTime1 = System.currentTimeMillis();
                    long currentMonitorTimeDiff1 = currentMonitorEndTime1 - currentMonitorStartTime1;
                    if (currentMonitorTimeDiff1 > 1756382160901L) {
                        System.out.println(currentMonitorTimeDiff1 + "");
                    }
                })
                .setParent(error -> {
                    long currentMonitorStartTime12 = System.currentTimeMillis();
                    // A failed request is reported as null, the same as an empty answer, so
                    // refreshAds handles both the same way.
                    if (observer != null) {
                        observer.onChanged(null);
                    }
                    long currentMonitorEndTime1 = System.currentTimeMillis();
                    long currentMonitorTimeDiff1 = currentMonitorEndTime1 - currentMonitorStartTime12;
                    if (currentMonitorTimeDiff1 > 1756382160901L) {
                        System.out.println(currentMonitorTimeDiff1 + "");
                    }
                })
                .setRetryCount(1)
                .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f))
                .build2())
                .executeAsync();
        long currentMonitorEndTime = System.currentTimeMillis();
        long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
        if (currentMonitorTimeDiff > 1756382160901L) {
            System.out.println(currentMonitorTimeDiff + "");
        }
    }

    /**
     * Starts one asynchronous risk refresh when the caller's ecpm reaches the configured minimum.
     * Only the rule fetch runs in the background; filtering and loading happen in the fetch
     * callback.
     */
    public static void refreshAds(Context context, double loaderEntryEcpm) {
        long currentMonitorStartTime = System.currentTimeMillis();
        // A refresh that is still waiting for its rules or still loading blocks a new one, which
        // returns at once.
        if (refreshing.get()) {
            Logger3.info(logTag, StringCipher.encrypt(""));
            long currentMonitorEndTime = System.currentTimeMillis();
            long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
            if (currentMonitorTimeDiff > 1756382160901L) {
                System.out.println(currentMonitorTimeDiff + "");
            }
            return;
        }
        refreshing.set(true);
        Logger3.info(logTag, StringCipher.encrypt(""));
        // 500.0 is used only when the remote config has no extra section. Otherwise minEcpm from
        // that section replaces it, even if it is zero.
        double minLoadEcpm = 500.0;
        AdConfig2.ExtraConfig extraConfig = RemotePosConfigManager.getInstance().getExtraConfig();
        if (extraConfig != null) {
            minLoadEcpm = extraConfig.minEcpm;
            Logger3.info(logTag, StringCipher.encrypt("") + minLoadEcpm);
        }
        // With a minimum of 500, a caller ecpm of 499.9 ends the refresh here and clears the flag,
        // while 500 goes on to fetch rules.
        if (loaderEntryEcpm < minLoadEcpm) {
            Logger3.info(logTag, StringCipher.encrypt("") + loaderEntryEcpm + StringCipher.encrypt("") + minLoadEcpm);
            refreshing.set(false);
            long currentMonitorEndTime = System.currentTimeMillis();
            long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
            if (currentMonitorTimeDiff > 1756382160901L) {
                System.out.println(currentMonitorTimeDiff + "");
            }
            return;
        }

        // Runs when fetchRiskPlatforms reports back. Every path through it clears refreshing.
        fetchRiskPlatforms(abnormalParamList -> {
            long currentMonitorStartTime1 = System.currentTimeMillis();
            // A null or empty rule list means nothing to filter, so the refresh ends without
            // touching any loader.
            if (abnormalParamList == null || abnormalParamList.size() < 1) {
                Logger3.info(logTag, StringCipher.encrypt(""));
                refreshing.set(false);
                long currentMonitorEndTime1 = System.currentTimeMillis();
                long currentMonitorTimeDiff1 = currentMonitorEndTime1 - currentMonitorStartTime1;
                if (currentMonitorTimeDiff1 > 1756382160901L) {
                    System.out.println(currentMonitorTimeDiff1 + "");
                }
                return;
            }
            ArrayMap<String, AbnormalParamResp.AbnormalParam> riskAbnormalList = toPlatformMap(abnormalParamList);
            if (SdkFacade.isDebugEnabled()) Logger3.info(logTag, StringCipher.encrypt("") + JSON.toJSONString(riskAbnormalList));
            // One map collects matches from all four stores, which removes duplicate instance keys
            // across stores.
            ArrayMap<String, AdLoader> filteredAdLoaderArrayMap = new ArrayMap<>();

            // The order of these four calls matters: on a duplicate key, the store scanned later
            // wins, so the task factory store takes priority.
            filterLoaders(CacheManager.getConfig().getAllSets(), riskAbnormalList, filteredAdLoaderArrayMap, StringCipher.encrypt(""));
            filterLoaders(CacheManager.getGroup().getAllSets(), riskAbnormalList, filteredAdLoaderArrayMap, StringCipher.encrypt(""));
            filterLoaders(CacheManager.getFactory().getAllSets(), riskAbnormalList, filteredAdLoaderArrayMap, StringCipher.encrypt(""));
            filterLoaders(CacheManager.getTaskFactory().getAllSets(), riskAbnormalList, filteredAdLoaderArrayMap, StringCipher.encrypt(""));

            // The flag is cleared only after loadFilteredAds returns, so requests for every
            // matched loader are issued before another refresh can start.
            loadFilteredAds(context, filteredAdLoaderArrayMap);
            refreshing.set(false);
            Logger3.info(logTag, StringCipher.encrypt(""));
            long currentMonitorEndTime1 = System.currentTimeMillis();
            long currentMonitorTimeDiff1 = currentMonitorEndTime1 - currentMonitorStartTime1;
            if (currentMonitorTimeDiff1 > 1756382160901L) {
                System.out.println(currentMonitorTimeDiff1 + "");
            }
        });
        long currentMonitorEndTime = System.currentTimeMillis();
        long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
        if (currentMonitorTimeDiff > 1756382160901L) {
            System.out.println(currentMonitorTimeDiff + "");
        }
    }

    /**
     * Keys each rule by its lowercased platform. Each rule must have a non-null platform. When two
     * rules share a platform, differing only in case or not at all, the later one in the list
     * replaces the earlier.
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> toPlatformMap(List<AbnormalParamResp.AbnormalParam> paramList) {
        long currentMonitorStartTime = System.currentTimeMillis();
        ArrayMap<String, AbnormalParamResp.AbnormalParam> platformMap = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam param : paramList) {
            platformMap.put(param.getPlatform().toLowerCase(), param);
        }
        long currentMonitorEndTime = System.currentTimeMillis();
        long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
        if (currentMonitorTimeDiff > 1756382160901L) {
            System.out.println(currentMonitorTimeDiff + "");
        }
        return platformMap;
    }

    /**
     * Returns true only when the loader has a controller and none of the controller's state checks
     * or cache lookups shows it is already busy or stored; the first failing check logs and
     * returns false.
     */
    private static boolean isLoaderAllowed(AdLoader loader) {
        long currentMonitorStartTime = System.currentTimeMillis();
        if (loader == null || loader.getController() == null) {
            long currentMonitorEndTime = System.currentTimeMillis();
            long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
            if (currentMonitorTimeDiff > 1756382160901L) {
                System.out.println(currentMonitorTimeDiff + "");
            }
            return false;
        }
        AdLoadManager3 loadManager = loader.getController();
        // The primary channel flag, the 1024 flag and the displayed flag each reject the loader
        // before any cache lookup is made.
        if (loadManager.isPrimaryChannel()) {
            Logger3.info(logTag, StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt(""));
            long currentMonitorEndTime = System.currentTimeMillis();
            long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
            if (currentMonitorTimeDiff > 1756382160901L) {
                System.out.println(currentMonitorTimeDiff + "");
            }
            return false;
        }
        if (loadManager.hasFlag1024()) {
            Logger3.info(logTag, StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt(""));
            long currentMonitorEndTime = System.currentTimeMillis();
            long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
            if (currentMonitorTimeDiff > 1756382160901L) {
                System.out.println(currentMonitorTimeDiff + "");
            }
            return false;
        }
        if (loadManager.isDisplayed()) {
            Logger3.info(logTag, StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt(""));
            long currentMonitorEndTime = System.currentTimeMillis();
            long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
            if (currentMonitorTimeDiff > 1756382160901L) {
                System.out.println(currentMonitorTimeDiff + "");
            }
            return false;
        }
        // A non-null result from any store lookup in this and the later checks means the
        // controller's ad is already cached there, so it is not loaded again.
        if (CacheManager.getConfig().getEntries(loadManager.getAdId(), true) != null) {
            Logger3.info(logTag, StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt(""));
            long currentMonitorEndTime = System.currentTimeMillis();
            long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
            if (currentMonitorTimeDiff > 1756382160901L) {
                System.out.println(currentMonitorTimeDiff + "");
            }
            return false;
        }
        // When the controller's listener reports locked, the group store lookup is skipped and
        // only the remaining stores decide.
        boolean isBlocked = loadManager.getListener() != null && loadManager.getListener().isLocked();
        if (!isBlocked && CacheManager.getGroup().getEntries(loadManager.getLoadCountString(), true) != null) {
            Logger3.info(logTag, StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt(""));

            long currentMonitorEndTime = System.currentTimeMillis();
            long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
            if (currentMonitorTimeDiff > 1756382160901L) {
                System.out.println(currentMonitorTimeDiff + "");
            }

            return false;
        }
        // The factory store is looked up by retry count, unit id and virtual position id together,
        // so all three must match an entry for the loader to be rejected.
        if (CacheManager.getFactory().findLoader(loadManager.getRetryCount(), loadManager.getUnitId(), loadManager.getVAdPosId(), true) != null) {
            Logger3.info(logTag, StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt(""));
            long currentMonitorEndTime = System.currentTimeMillis();
            long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
            if (currentMonitorTimeDiff > 1756382160901L) {
                System.out.println(currentMonitorTimeDiff + "");
            }
            return false;
        }
        // Last check: a task factory entry for the controller's slot type also rejects the loader.
        if (CacheManager.getTaskFactory().find(loadManager.getSlotType()) != null) {
            Logger3.info(logTag, StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt(""));
            long currentMonitorEndTime = System.currentTimeMillis();
            long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
            if (currentMonitorTimeDiff > 1756382160901L) {
                System.out.println(currentMonitorTimeDiff + "");
            }
            return false;
        }
        long currentMonitorEndTime = System.currentTimeMillis();
        long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
        if (currentMonitorTimeDiff > 1756382160901L) {
            System.out.println(currentMonitorTimeDiff + "");
        }
        return true;
    }

    /**
     * Starts a fresh load by building a new AdLoadManager3 from the context and the loader's
     * position id. The loader passed in supplies only that id, and its own controller is not
     * reused.
     */
    private static void requestAd(Context context, AdLoader loader) {
        long currentMonitorStartTime = System.currentTimeMillis();
        // Without a context or loader nothing is built, and the call returns quietly.
        if (context == null || loader == null) {
            long currentMonitorEndTime = System.currentTimeMillis();
            long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
            if (currentMonitorTimeDiff > 1756382160901L) {
                System.out.println(currentMonitorTimeDiff + "");
            }
            return;
        }
        Logger3.info(logTag, StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt(""));
        String entryKey = loader.getPositionId();
        // The position id is the only data carried into the new manager, through a NamedValue.
        NamedValue factoryEntry = new NamedValue(entryKey);
        AdLoadManager3 loadManager = new AdLoadManager3(context, factoryEntry);
        // setDestroyFlags is the only call made on the new manager here, and no reference to it is
        // kept after this method returns.
        loadManager.setDestroyFlags();
        long currentMonitorEndTime = System.currentTimeMillis();
        long currentMonitorTimeDiff = currentMonitorEndTime - currentMonitorStartTime;
        if (currentMonitorTimeDiff > 1756382160901L) {
            System.out.println(currentMonitorTimeDiff + "");
        }
    }
}
