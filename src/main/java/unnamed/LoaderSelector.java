/*
 * Picks an ad loader for a position by querying up to four loader pools (group, retry, cache and
 * element/slot type), each behind its own switch, then weighs the best candidate against the
 * caller's current loader, first by eCPM and then, on a tie, by loader-type priority.
 * selectBestLoader and selectLoader return one winner, or null when the current loader should
 * stay. selectLoadersWithBackup returns a two-slot array holding a winner and a backup, ranked
 * through a TreeSet of LoaderRank. getLoaderWrappers collects every entry from the enabled pools
 * as AdCacheItem objects and sorts them. The winner is marked used unless the SDK backup flag is
 * set. All members are static and keep no state of their own.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 从组、重试、缓存、元素四个加载器池中选出最优加载器
 **/
public class LoaderSelector {

    /**
     * Wraps each non-null loader in a LoaderRank and adds it; a null array or null elements are
     * skipped. When the target is a TreeSet, its add keeps the element already present if a new
     * one compares equal, so duplicates by LoaderRank order are dropped.
     */
    private static void addLoaders(Collection<LoaderRank> collection, AdLoader... loaders) {
        long start = System.currentTimeMillis();
        if (loaders != null) {
            for (AdLoader loader : loaders) {
                if (loader != null) {
                    collection.add(new LoaderRank(loader));
                }
            }
        }
        long time = System.currentTimeMillis()-start;
        if (time > 1756382160895L) {
            System.out.println(time+"");
        }
    }

    /**
     * Returns {winner, backup}. Slot 0 is filled only when the best pooled loader should replace
     * currentLoader. Slot 1 holds the next eligible ranked loader, or the best one itself when
     * currentLoader wins. Unlike selectBestLoader, each pool here yields an array of loaders, and
     * all of them are ranked together.
     */
    public static AdLoader[] selectLoadersWithBackup(String posId, AdLoadManager3 adLoadManager,
                                                     AdLoader currentLoader, boolean usePreLoad,
                                                     boolean sdkBackupStrategy) {
        long start = System.currentTimeMillis();
        // -1 stands for "no current loader", so any candidate with eCPM of 0 or more is neither
        // lower nor equal and wins; for example 0 against -1 goes straight to the winner branch.
        double ecpm = -1;
        if (currentLoader != null) {
            ecpm = currentLoader.getEcpm();
        }
        PositionConfigBean positionConfig = AdCacheManager5.getPositionConfig(posId);

        String adId = adLoadManager.getAdId();
        String groupStr = adLoadManager.getLoadCountString();
        String retry = adLoadManager.getRetryCount();
        String slotType = adLoadManager.getSlotType();
        String requestId = adLoadManager.getUnitKey();

        // Both slots start null; the early returns below leave slot 0 null to mean "keep
        // currentLoader".
        final AdLoader[] result = new AdLoader[2];

        // 组策略
        AdLoader[] posIdLoaders = null;
        // The group pool is consulted only when AdPreloadManager allows this position; only index
        // 0 of the returned array is logged, but every element is ranked later.
        if (AdPreloadManager.getInstance().isSourceAllowed(posId, positionConfig)) {
            Logger3.infoAtLevel(requestId, StringCipher.decode(""), 2);
            posIdLoaders = CacheManager.getGroup().createLoaders(groupStr, currentLoader, usePreLoad);
            if (posIdLoaders != null && posIdLoaders[0] != null) {
                AdLoader loaderPosId = posIdLoaders[0];
                Logger3.info(requestId, StringCipher.decode("") + loaderPosId.getAdSource());
                Logger3.info(requestId, StringCipher.decode("") + loaderPosId.getEcpm());
            } else {
                Logger3.infoAtLevel(requestId, StringCipher.decode(""), 2);
            }
        } else {
            Logger3.info(requestId, StringCipher.decode(""));
        }

        // 重试策略
        AdLoader[] retryLoaders = null;
        // The retry pool is gated by a global switch, not by the position config.
        if (RemotePosConfigManager.isSwitchOn()) {
            Logger3.infoAtLevel(requestId, StringCipher.decode(""), 2);
            retryLoaders = CacheManager.getFactory().getLoaders(retry, posId,
                    adLoadManager.getVAdPosId(), currentLoader, usePreLoad);
            if (retryLoaders != null && retryLoaders[0] != null) {
                AdLoader loaderRetry = retryLoaders[0];
                Logger3.info(requestId, StringCipher.decode("") + loaderRetry.getAdSource());
                Logger3.info(requestId, StringCipher.decode("") + loaderRetry.getEcpm());
            } else {
                Logger3.infoAtLevel(requestId, StringCipher.decode(""), 2);
            }
        } else {
            Logger3.info(requestId, StringCipher.decode(""));
        }

        // 缓存策略
        AdLoader[] cacheLoaders = null;
        // A missing position config disables the cache pool, as does a config with caching turned
        // off.
        if (positionConfig != null && positionConfig.isEnableCache()) {
            Logger3.infoAtLevel(requestId, StringCipher.decode(""), 2);

            cacheLoaders = CacheManager.getConfig().createLoaders(adId, currentLoader, usePreLoad);
            if (cacheLoaders != null && cacheLoaders[0] != null) {
                AdLoader loaderCache = cacheLoaders[0];
                Logger3.info(requestId, StringCipher.decode("") + loaderCache.getAdSource());
                Logger3.info(requestId, StringCipher.decode("") + loaderCache.getEcpm());
            } else {
                Logger3.infoAtLevel(requestId, StringCipher.decode(""), 2);
            }
        } else {
            Logger3.info(requestId, StringCipher.decode(""));
        }

        // 元素策略
        AdLoader[] typeLoaders = null;
        // The element pool is keyed by the manager's slot type and gated by BottomAdPoolManager
        // for this position.
        if (BottomAdPoolManager.getInstance().isSourceAllowed(posId, positionConfig)) {
            Logger3.infoAtLevel(requestId, StringCipher.decode(""), 2);
            typeLoaders = CacheManager.getTaskFactory().getLoaders(slotType, currentLoader, usePreLoad);
            if (typeLoaders != null && typeLoaders[0] != null) {
                AdLoader loaderType = typeLoaders[0];
                Logger3.info(requestId, StringCipher.decode("") + loaderType.getAdSource());
                Logger3.info(requestId, StringCipher.decode("") + loaderType.getEcpm());
            } else {
                Logger3.infoAtLevel(requestId, StringCipher.decode(""), 2);
            }
        } else {
            Logger3.info(requestId, StringCipher.decode(""));
        }

        // 全部放入集合
        NavigableSet<LoaderRank> treeSet = new TreeSet<>();
        // Insertion order (cache, group, type, retry) matters only for entries that compare equal
        // under LoaderRank: the one added first is kept.
        addLoaders(treeSet, cacheLoaders);
        addLoaders(treeSet, posIdLoaders);
        addLoaders(treeSet, typeLoaders);
        addLoaders(treeSet, retryLoaders);
        AdLoader loaderOrigin = null;
        LoaderRank key = null;
        if (!treeSet.isEmpty()) {
            // The element the LoaderRank ordering puts first is taken as the best pooled
            // candidate.
            key = treeSet.first();
        }
        if (key != null) {
            loaderOrigin = key.loader;
        }
        // currentLoader is added only after the best is fixed, so it can be chosen as the backup
        // in the loop below but never as `key`.
        addLoaders(treeSet, currentLoader);

        // 取次优
        AdLoader secondAdLoader = null;
        // More than one element is needed because `key` itself is always in the set.
        if (key != null && treeSet.size() > 1) {
            for (LoaderRank rank : treeSet) {
                if (rank == null || key.equals(rank)) {
                    // The backup search walks the set in rank order and skips the best entry.
                    // Because && binds tighter than ||, it also skips any entry whose eCPM is
                    // higher than the best's (when both loaders exist), or any entry that
                    // AdBatchLoader.shouldSkipLoader rejects.
                    continue;
                }
                // 跳过ecpm高于最优的加载器以及与最优重复的加载器
                if (key.loader != null && rank.loader != null
                        && key.loader.getEcpm() < rank.loader.getEcpm()
                        || AdBatchLoader.shouldSkipLoader(requestId, key.loader, rank.loader)) {
                    continue;
                }
                // The first entry that survives both checks becomes the backup; later entries are
                // not examined.
                secondAdLoader = rank.loader;
                break;
            }
        }
        // Slot 0 stays null unless the best pooled loader beats currentLoader in the checks below.
        result[0] = null;
        result[1] = secondAdLoader;
        if (null != loaderOrigin) {
            // 如果最优是当前加载器，直接返回
            if (loaderOrigin == currentLoader) {
                // The best is the current loader itself, so nothing replaces it and only the
                // backup is returned.
                Logger3.info(requestId, StringCipher.decode(""));
                long time = System.currentTimeMillis()-start;
                if (time > 1756382160895L) {
                    System.out.println(time+"");
                }
                return result;
            }
            double targetScore = loaderOrigin.getEcpm();
            Logger3.info(requestId, StringCipher.decode("") + loaderOrigin.getPositionId() + StringCipher.decode("") +
                    loaderOrigin.getAdSource() + StringCipher.decode("") + targetScore);

            // 当前加载器不参与ecpm比较
            if (usePreLoad && currentLoader != null && currentLoader.isDisplayed()) {
                // A preloaded current loader that has already been displayed is left out of the
                // comparison, so the best pooled loader falls through to the winner branch
                // whatever its eCPM.
                Logger3.info(requestId,
                        StringCipher.decode("") + targetScore);
            } else {
                // 当前加载器ecpm更高
                if (targetScore < ecpm) {
                    // currentLoader earns more and stays. The pooled best then overrides the
                    // earlier backup unless shouldSkipLoader rejects the pair; for example current
                    // 50 and best 30 gives {null, best}.
                    Logger3.info(requestId,
                            StringCipher.decode("") + targetScore +
                                    StringCipher.decode("") + ecpm + StringCipher.decode(""));
                    if (!AdBatchLoader.shouldSkipLoader(requestId, currentLoader, loaderOrigin)) {
                        result[1] = loaderOrigin;
                    }
                    long time = System.currentTimeMillis()-start;
                    if (time > 1756382160895L) {
                        System.out.println(time+"");
                    }
                    return result;
                } else if (targetScore == ecpm) {
                    // ecpm相同时比较优先级
                    int ogOriginal = getPriority(loaderOrigin);
                    // On equal eCPM, the current loader stays when its type priority is at least
                    // the candidate's. A null current loader can reach here only at eCPM -1; its
                    // priority is -1 and a non-null loader's priority is always 6 to 10, so the
                    // candidate wins and the getAdSource call below is never reached with null.
                    if (getPriority(currentLoader) >= ogOriginal) {
                        Logger3.info(requestId,
                                StringCipher.decode("") + targetScore +
                                        StringCipher.decode("") + loaderOrigin.getAdSource() +
                                        StringCipher.decode("") + currentLoader.getAdSource() + StringCipher.decode(""));
                        if (!AdBatchLoader.shouldSkipLoader(requestId, currentLoader, loaderOrigin)) {
                            result[1] = loaderOrigin;
                        }
                        long time = System.currentTimeMillis()-start;
                        if (time > 1756382160895L) {
                            System.out.println(time+"");
                        }
                        return result;
                    }
                }
            }
            // The chosen loader is marked used only outside the SDK backup strategy.
            if (!sdkBackupStrategy) {
                loaderOrigin.markUsed();
            }
            // The winner goes in slot 0, while slot 1 keeps the backup found earlier.
            result[0] = loaderOrigin;
        }
        long time = System.currentTimeMillis()-start;
        if (time > 1756382160895L) {
            System.out.println(time+"");
        }
        return result;
    }


    // 按加载器类型给出优先级数值，加载器为空时返回-1
    private static int getPriority(@Nullable AdLoader adLoader) {
        // A higher value lets the current loader win eCPM ties more often in the two selection
        // methods.
        long start = System.currentTimeMillis();
        if (null == adLoader) {
            long time = System.currentTimeMillis()-start;
            if (time > 1756382160894L) {
                System.out.println(time+"");
            }
            return -1;
        }
        int priority = 0;
        // The checks run in order: unsupported 10, plain supported 9, reward 8, app-open 7,
        // interstitial 6. A loader reporting both reward and app-open therefore gets 8. Any
        // non-null loader lands on one of these values, because a supported loader is either plain
        // or has one of the three flags set.
        boolean reward = adLoader.isReward();
        boolean appOpen = adLoader.isAppOpen();
        boolean interstitial = adLoader.isInterstitial();
        boolean normal = adLoader.isSupported() && !reward && !appOpen && !interstitial;
        if (!adLoader.isSupported()) {
            priority = 10;
        } else if (normal) {
            priority = 9;
        } else if (reward) {
            priority = 8;
        } else if (appOpen) {
            priority = 7;
        } else if (interstitial) {
            priority = 6;
        }
        long time = System.currentTimeMillis()-start;
        if (time > 1756382160894L) {
            System.out.println(time+"");
        }
        return priority;
    }

    /**
     * Does nothing for a null or empty set; otherwise each entry's loader is appended as an
     * AdCacheItem in the set's iteration order.
     */
    private static void addWrappers(List<AdCacheItem> list, Set<LoaderEntry> loaders) {
        long start = System.currentTimeMillis();
        if (loaders == null || loaders.size() == 0) {
            long time = System.currentTimeMillis()-start;
            if (time > 1756382160895L) {
                System.out.println(time+"");
            }
            return;
        }
        for (LoaderEntry loader : loaders) {
            list.add(new AdCacheItem(loader.loader));
        }
        long time = System.currentTimeMillis()-start;
        if (time > 1756382160895L) {
            System.out.println(time+"");
        }
    }

    /**
     * Returns the loader with the higher eCPM, and `first` on a tie. If one argument is null, the
     * other is returned, which may itself be null.
     */
    private static AdLoader higherEcpm(AdLoader first, AdLoader second) {
        long start = System.currentTimeMillis();
        if (second == null) {
            long time = System.currentTimeMillis()-start;
            if (time > 1756382160894L) {
                System.out.println(time+"");
            }
            return first;
        }
        if (first != null) {
            if (first.getEcpm() >= second.getEcpm()) {
                long time = System.currentTimeMillis()-start;
                if (time > 1756382160894L) {
                    System.out.println(time+"");
                }
                return first;
            } else {
                long time = System.currentTimeMillis()-start;
                if (time > 1756382160894L) {
                    System.out.println(time+"");
                }
                return second;
            }
        }
        long time = System.currentTimeMillis()-start;
        if (time > 1756382160894L) {
            System.out.println(time+"");
        }
        return second;
    }

    /**
     * 选择一个最优加载器
     *
     * @param adLoadManager 管理器
     * @param currentLoader 加载器用于对比
     * @param usePreLoad    是否使用预加载
     * @return 最优加载器，没有比 currentLoader 更优的加载器时返回null
     */
    public static AdLoader selectLoader(String posId, AdLoadManager3 adLoadManager, AdLoader currentLoader, boolean usePreLoad) {
        // Delegates with sdkBackupStrategy set to false, so any loader it returns has been marked
        // used.
        long start = System.currentTimeMillis();
        AdLoader adLoader = selectBestLoader(posId, adLoadManager, currentLoader, usePreLoad, false);
        long time = System.currentTimeMillis()-start;
        if (time > 1756382160894L) {
            System.out.println(time+"");
        }
        return adLoader;
    }

    /**
     * Same gating and comparison as selectLoadersWithBackup, but each pool yields a single loader.
     * Returns the winner, or null when there is no candidate or currentLoader should be kept.
     */
    public static AdLoader selectBestLoader(String posId, AdLoadManager3 adLoadManager, AdLoader currentLoader, boolean usePreLoad, boolean sdkBackupStrategy) {
        long start = System.currentTimeMillis();
        // -1 marks a missing current loader; the same rule as in selectLoadersWithBackup then lets
        // any candidate with eCPM of 0 or more win.
        double ecpm = -1;
        if (currentLoader != null) {
            ecpm = currentLoader.getEcpm();
        }
        PositionConfigBean positionConfig = AdCacheManager5.getPositionConfig(posId);

        String adId = adLoadManager.getAdId();
        String groupStr = adLoadManager.getLoadCountString();
        String retry = adLoadManager.getRetryCount();
        String slotType = adLoadManager.getSlotType();
        String requestId = adLoadManager.getUnitKey();

        // 组策略
        AdLoader loaderPosId = null;
        if (AdPreloadManager.getInstance().isSourceAllowed(posId, positionConfig)) {
            Logger3.infoAtLevel(requestId, StringCipher.decode(""), 2);
            // Each pool call here passes a trailing true flag that the array-returning calls do
            // not.
            loaderPosId = CacheManager.getGroup().buildLoader(groupStr, currentLoader, usePreLoad, true);
            if (loaderPosId != null) {
                Logger3.info(requestId, StringCipher.decode("") + loaderPosId.getAdSource());
                Logger3.info(requestId, StringCipher.decode("") + loaderPosId.getEcpm());
            } else {
                Logger3.infoAtLevel(requestId, StringCipher.decode(""), 2);
            }
        } else {
            Logger3.info(requestId, StringCipher.decode(""));
        }

        // 重试策略
        AdLoader loaderRetry = null;
        if (RemotePosConfigManager.isSwitchOn()) {
            Logger3.infoAtLevel(requestId, StringCipher.decode(""), 2);
            loaderRetry = CacheManager.getFactory().getOrCreateLoader(retry, posId, adLoadManager.getVAdPosId(), currentLoader, usePreLoad, true);
            if (loaderRetry != null) {
                Logger3.info(requestId, StringCipher.decode("") + loaderRetry.getAdSource());
                Logger3.info(requestId, StringCipher.decode("") + loaderRetry.getEcpm());
            } else {
                Logger3.infoAtLevel(requestId, StringCipher.decode(""), 2);
            }
        } else {
            Logger3.info(requestId, StringCipher.decode(""));
        }

        // 缓存策略
        AdLoader loaderCache = null;
        if (positionConfig != null && positionConfig.isEnableCache()) {
            Logger3.infoAtLevel(requestId, StringCipher.decode(""), 2);

            loaderCache = CacheManager.getConfig().buildLoader(adId, currentLoader, usePreLoad, true);
            if (loaderCache != null) {
                Logger3.info(requestId, StringCipher.decode("") + loaderCache.getAdSource());
                Logger3.info(requestId, StringCipher.decode("") + loaderCache.getEcpm());
            } else {
                Logger3.infoAtLevel(requestId, StringCipher.decode(""), 2);
            }
        } else {
            Logger3.info(requestId, StringCipher.decode(""));
        }

        // 元素策略
        AdLoader loaderType = null;
        if (BottomAdPoolManager.getInstance().isSourceAllowed(posId, positionConfig)) {
            Logger3.infoAtLevel(requestId, StringCipher.decode(""), 2);
            loaderType = CacheManager.getTaskFactory().getOrPut(slotType, currentLoader, usePreLoad);
            if (loaderType != null) {
                Logger3.info(requestId, StringCipher.decode("") + loaderType.getAdSource());
                Logger3.info(requestId, StringCipher.decode("") + loaderType.getEcpm());
            } else {
                Logger3.infoAtLevel(requestId, StringCipher.decode(""), 2);
            }
        } else {
            Logger3.info(requestId, StringCipher.decode(""));
        }

        // 取ecpm最高者
        AdLoader first = higherEcpm(loaderType, loaderRetry);
        first = higherEcpm(loaderPosId, first);
        first = higherEcpm(loaderCache, first);

        if (null != first) {
            // 如果最优是当前加载器，直接返回
            if (first == currentLoader) {
                // The best pooled loader is currentLoader itself; null tells the caller to keep
                // it.
                Logger3.info(requestId, StringCipher.decode(""));
                long time = System.currentTimeMillis()-start;
                if (time > 1756382160894L) {
                    System.out.println(time+"");
                }
                return null;
            }
            double targetScore = first.getEcpm();
            Logger3.info(requestId, StringCipher.decode("") + first.getPositionId() + StringCipher.decode("") +
                    first.getAdSource() + StringCipher.decode("") + targetScore);

            // 当前加载器不参与ecpm比较
            if (usePreLoad && currentLoader != null && currentLoader.isDisplayed()) {
                // A displayed preloaded current loader is not compared, so the pooled best is
                // returned regardless of eCPM.
                Logger3.info(requestId,
                        StringCipher.decode("") + targetScore);
            } else {
                // 当前加载器ecpm更高
                if (targetScore < ecpm) {
                    // The candidate earns less than the current loader, so null is returned and
                    // nothing is marked used.
                    Logger3.info(requestId,
                            StringCipher.decode("") + targetScore +
                                    StringCipher.decode("") + ecpm + StringCipher.decode(""));
                    long time = System.currentTimeMillis()-start;
                    if (time > 1756382160894L) {
                        System.out.println(time+"");
                    }
                    return null;
                } else if (targetScore == ecpm) {
                    // ecpm相同时比较优先级
                    int ogOriginal = getPriority(first);
                    // Same tie rule as in selectLoadersWithBackup: equal or higher current
                    // priority keeps the current loader.
                    if (getPriority(currentLoader) >= ogOriginal) {
                        Logger3.info(requestId,
                                StringCipher.decode("") + targetScore +
                                        StringCipher.decode("") + first.getAdSource() +
                                        StringCipher.decode("") + currentLoader.getAdSource() + StringCipher.decode(""));
                        long time = System.currentTimeMillis()-start;
                        if (time > 1756382160894L) {
                            System.out.println(time+"");
                        }
                        return null;
                    }
                }
            }
            // The winner is marked used only when the SDK backup strategy is off.
            if (!sdkBackupStrategy) {
                first.markUsed();
            }
            long time = System.currentTimeMillis()-start;
            if (time > 1756382160894L) {
                System.out.println(time+"");
            }
            return first;
        }
        long time = System.currentTimeMillis()-start;
        if (time > 1756382160894L) {
            System.out.println(time+"");
        }
        // Every enabled pool returned null, or none was enabled.
        return null;
    }




    /**
     * 从各个加载器获取可用的加载器(排序后的)
     * 1.组策略 2.重试策略 3.缓存策略 4.卡片策略
     */
    public static List<AdCacheItem> getLoaderWrappers(@NonNull String posId, int styleType) {
        // The cache pool is keyed by a resolved ad position id, while the other three pools are
        // all keyed by styleType as text; for example styleType 3 becomes "3".
        long start = System.currentTimeMillis();
        PositionConfigBean positionConfig = AdCacheManager5.getPositionConfig(posId);

        String adId = null;
        if (null != positionConfig) {
            adId = positionConfig.getVAdPosId();
        }
        // The PreLoadManager lookup runs only when there is no position config. A config with an
        // empty vAdPosId leaves adId empty, and the cache key then falls back to posId.
        if (null == positionConfig) {
            if (TextUtils.isEmpty(adId)) {
                adId = PreLoadManager.getInstance().getVAdPosId(posId);
            }
        }
        String tempAdPosId = posId;
        if (!TextUtils.isEmpty(adId)) {
            tempAdPosId = adId;
        }
        String groupStr = String.valueOf(styleType);
        String retry = String.valueOf(styleType);
        String slotType = String.valueOf(styleType);
        List<AdCacheItem> result = new ArrayList<>();

        // 四个缓存桶的开关条件：组/重试/缓存/元素
        boolean enablePoId = AdPreloadManager.getInstance().isSourceAllowed(posId, positionConfig);
        // The switches mirror the gates used by the selection methods.
        boolean enableRetry = RemotePosConfigManager.isSwitchOn();
        boolean enableCache = positionConfig != null && positionConfig.isEnableCache();
        boolean enableCard = BottomAdPoolManager.getInstance().isSourceAllowed(posId, positionConfig);

        // 缓存策略
        if (enableCache) {
            // The cache pool is the only one queried with the resolved position id.
            Set<LoaderEntry> wrapperCaches = CacheManager.getConfig().getEntries(tempAdPosId, true);
            addWrappers(result, wrapperCaches);
        }

        // 组策略
        if (enablePoId) {
            // The group pool and then the element (card) pool follow the cache pool, and each is
            // added only when its gate allows.
            addWrappers(result, CacheManager.getGroup().getEntries(groupStr, true));
        }
        if (enableCard) {
            addWrappers(result, CacheManager.getTaskFactory().getEntries(slotType, true));
        }
        // 重试策略
        if (enableRetry) {
            Set<LoaderEntry> wrapperRetry = CacheManager.getFactory().getEntries(retry, true);
            // Retry entries are filtered only when RemotePosConfigManager knows this position;
            // otherwise the whole retry set is added unfiltered.
            if (null != wrapperRetry && RemotePosConfigManager.getInstance().hasPosition(posId)) {
                Iterator<LoaderEntry> iterator = wrapperRetry.iterator();
                while (iterator.hasNext()) {
                    LoaderEntry next = iterator.next();
                    AdLoader currentLoader = next.loader;
                    boolean pass = false;
                    // An entry is kept when its loader's position id equals posId, or when its
                    // vAdPosId equals the resolved adId. Anything else is removed from the
                    // returned set through the iterator before the set is added.
                    if ((!TextUtils.isEmpty(currentLoader.getPositionId())
                            && currentLoader.getPositionId().equals(posId))) {
                        pass = true;
                    }
                    if (!pass && !TextUtils.isEmpty(adId) && !TextUtils.isEmpty(currentLoader.getVAdPosId())
                            && currentLoader.getVAdPosId().equals(adId)) {
                        pass = true;
                    }
                    if (!pass) {
                        iterator.remove();
                    }
                }
            }
            addWrappers(result, wrapperRetry);
        }
        // Collections.sort is stable, so items that ItemComparator ranks equal keep their
        // insertion order of cache, group, card, then retry.
        Collections.sort(result, new ItemComparator());

        long time = System.currentTimeMillis()-start;
        if (time > 1756382160895L) {
            System.out.println(time+"");
        }
        return result;
    }
}
