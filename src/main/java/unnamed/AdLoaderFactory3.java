/*
 * Builds ad loaders for configured ad positions and links them into load chains. createLoader
 * tries three factories in turn and falls back to a FeedAdController. createPlatformLoader wraps
 * that with an ad-source lookup and loader setup, and it rejects that fallback type. requestAd
 * screens one config item through a platform filter, a cancelled-slot eCPM check, bid readiness
 * and a show-count cap, then returns a LoadResult. loadWaterfall reads LoadParams, groups the bid
 * items under one controller, links the waterfall items into per-priority AdLoadChain nodes, and
 * passes either the controller or the root node to the callback exactly once.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.ToastUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/***
 *
 *
 * 流程: 获取配置 --> 前置过滤 --> 实例化广告策略 --> 运行广告策略
 */
public class AdLoaderFactory3 {
    /**
     * 实例化广告平台
     */
    public static AdLoader createLoader(Context context, AdRequest adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener, AdViewState viewState, String unitId) {
        // The first factory that returns a non-null loader wins, and the later factories are never
        // consulted. Factory order therefore decides which implementation a platform gets when
        // more than one factory recognises the source.
        long createLoaderTime = System.currentTimeMillis();
        AdLoader loader;
        loader = AdLoaderFactory.createLoader(context, adSource, positionConfigItem, listener, viewState, unitId);
        if (loader != null) {
            long diff = System.currentTimeMillis() - createLoaderTime;
            if (diff > 1756382160872L) {
                System.out.println(diff + "");
            }
            return loader;
        }
        loader = AdLoaderFactory2.createAdLoader(context, adSource, positionConfigItem, listener, viewState, unitId);
        if (loader != null) {
            long diff = System.currentTimeMillis() - createLoaderTime;
            if (diff > 1756382160873L) {
                System.out.println(diff + "");
            }
            return loader;
        }
        // If this last factory also returns null, a FeedAdController is built, so createLoader
        // itself never returns null. createPlatformLoader relies on that class to detect that no
        // platform-specific loader could be made.
        loader = new DefaultAdLoaderFactory().createLoader(context, adSource, positionConfigItem, listener, viewState, unitId);
        if (loader != null) {
            long diff = System.currentTimeMillis() - createLoaderTime;
            if (diff > 1756382160873L) {
                System.out.println(diff + "");
            }
            return loader;
        }
        //  Default Loader
        loader = new FeedAdController(context, adSource, positionConfigItem, listener, viewState, unitId);
        long diff = System.currentTimeMillis() - createLoaderTime;
        if (diff > 1756382160873L) {
            System.out.println(diff + "");
        }
        return loader;
    }

    /**
     * 计算请求参数，获取广告配置条目
     */
    public static LoadResult requestAd(
            LoadParams params,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdConfig2.AdConfigSet positionConfigSet,
            @Nullable PlatformFilter platformFilter
    ) {
        // Each rejection path returns a result whose loader is null. Only the final success path
        // fills result.loader, and loadWaterfall skips items whose result has no loader.
        long startTime = System.currentTimeMillis();
        LoadResult result = new LoadResult();

        String scene = params.scene;
        final boolean bidMode = params.bidMode;


        final Context context = params.context;
        final PositionConfigBean positionConfig = params.positionConfig;

        final AdLoadManager3 slot = params.slot;
        final String unitId = slot.getUnitId();
        final SessionCallback adListener = slot.getAdListener();
        final AdViewState viewState = slot.getListener();

        final NamedValue extra = params.extra;
        long timeout = params.timeout;

        final int primaryType = positionConfigSet.primaryType;
        final int secondaryType = positionConfigSet.secondaryType;


        // The filter exists only in debug builds. When its isAllowed returns true for this item,
        // the item is marked filtered and dropped, and the flag later makes loadWaterfall show a
        // toast.
        if (platformFilter != null && platformFilter.isAllowed(positionConfigItem)) {
            // 根据广告平台过滤广告
            result.filtered = true;
            result.reason = StringCipher.encrypt("");
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1756382160873L) {
                System.out.println(diff + "");
            }
            return result;
        }

        Double ecpm = positionConfigItem.getThirdEcpm();
        // The item is skipped when the slot is cancelled and already holds an eCPM at least as
        // high as this item's. For example, slot 12.0 and item 10.0 is skipped, while item 15.0
        // goes on. A null on either side disables this check.
        if (slot.isCancelled() && slot.getEcpm() != null && ecpm != null && slot.getEcpm() >= ecpm) {
            result.reason = StringCipher.encrypt("") + positionConfigItem.getAdId() + StringCipher.encrypt("") + ecpm + StringCipher.encrypt("") + slot.getEcpm() + StringCipher.encrypt("");
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1756382160873L) {
                System.out.println(diff + "");
            }
            return result;
        }


        // A null loader means either no ad source is registered for the platform or only the
        // fallback controller could be built. createPlatformLoader has already reported both cases
        // with codes 501 and 502.
        final AdLoader loader = createPlatformLoader(scene, context, positionConfigItem, adListener, viewState, extra, timeout, unitId, slot, primaryType);
        if (loader == null) {
            result.reason = StringCipher.encrypt("") + positionConfigItem.getAdPlatform();
            Logger3.error(null, result.reason);
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1756382160873L) {
                System.out.println(diff + "");
            }
            return result;
        }
        loader.setPositionConfig(positionConfig);
        // In bid mode, a loader that is not bid-ready is disabled and reported with code 508, and
        // the result carries no loader. The same rule is applied in loadWaterfall's bid loop.
        if (bidMode && !loader.isBidReady()) {
            // 竞价模式下的广告没有准备好
            loader.setEnabled(false);
            AdEventReporter.reportRequestResult(loader.getItemRecord(), 508, StringCipher.encrypt(""));
            result.reason = StringCipher.encrypt("") + positionConfigItem.getAdPlatform();
            Logger3.error(null, result.reason);
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1756382160873L) {
                System.out.println(diff + "");
            }
            return result;
        }


        // The loader stays non-countable unless all of these hold: a record key exists, an eCPM
        // limit is set, the item's eCPM is non-null, and that eCPM reaches the limit.
        boolean isCountable = false;     //是否记入展示次数
        loader.setCountable(isCountable);
        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));

        String recordKey = positionConfigItem.getRecordShowCountKey();//展示计数key值

        if (recordKey == null) {
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
        } else {
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + recordKey);
            int ecpmLimit = positionConfig.getEcpmLimit();
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + ecpmLimit);
            // An ecpmLimit of Integer.MAX_VALUE skips counting and the show cap entirely, so the
            // loader is accepted as non-countable.
            if (ecpmLimit == Integer.MAX_VALUE) {
                Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
            } else {
                Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + ecpm);
                if (ecpm != null) {
                    // For example, with limit 50, an item eCPM of 60, maxCount 3 and a stored
                    // count of 3, status event 4 is reported and the item is rejected. With a
                    // count of 2 it is accepted as countable. With an eCPM of 40 it is neither
                    // counted nor capped.
                    if (ecpm >= ecpmLimit) {
                        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                        int maxCount = positionConfigItem.getMaxShowCount();
                        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + maxCount);
                        //count
                        int currentCount = AdCounter.getInstance().getStringCount(recordKey);
                        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + currentCount);
                        loader.setCountable(true);
                        if (currentCount >= maxCount) {
                            AdEventReporter.reportStatusEvent(loader.getItemRecord(), 4);
                            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                            result.reason = StringCipher.encrypt("");
                            long diff = System.currentTimeMillis() - startTime;
                            if (diff > 1756382160873L) {
                                System.out.println(diff + "");
                            }
                            return result;
                        }
                    } else {
                        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                    }
                } else {
                    Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                }
            }
        }
        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));


        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));

        // The secondary type from the position's config set is stamped on the item record before
        // the loader is returned.
        loader.getItemRecord().setSlotType(secondaryType);
        result.loader = loader;
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1756382160873L) {
            System.out.println(diff + "");
        }
        return result;
    }

    /**
     * 运行广告策略
     */
    @WorkerThread
    public static void loadWaterfall(LoadParams params, AdCallback4<AdLoadChain> callback) {
        // Both exit paths call callback.onResult exactly once. The result is the bid or auto
        // controller when one was created, otherwise the root waterfall node.
        long startTime = System.currentTimeMillis();
        String scene = params.scene;
        final boolean bidMode = params.bidMode;


        final Context context = params.context;
        final PositionConfigBean positionConfig = params.positionConfig;

        final AdLoadManager3 slot = params.slot;
        final String unitId = slot.getUnitId();
        String requestId = params.requestId;
        final SessionCallback adListener = slot.getAdListener();
        final AdViewState viewState = slot.getListener();

        final NamedValue extra = params.extra;
        long timeout = params.timeout;


        final int positionStrategyVersion = positionConfig.getAutoStrategyType();
        //广告池是否启用
        final boolean isEnablePoll = positionConfig.isAutoStrategy();
        //竞价策略
        final boolean isEnableBidding = positionConfig.isBidStrategy();
        //是否启用竞价
        final boolean enableBidding = isEnableBidding
                && positionConfig.getBidConfigs() != null
                && positionConfig.getBidConfigs().size() > 0
                && !positionConfig.isConfigFromCache();
        // Bidding is actually used only when the bid strategy is on, bid configs are non-empty,
        // and the config was not loaded from cache. So a cached config turns bidding off even when
        // the strategy says on, and the warning logs whether the cache or the missing bid configs
        // caused it.
        if (Logger3.isEnabled() && isEnableBidding && !enableBidding) {
            if (positionConfig.isConfigFromCache()) {
                Logger3.warn(StringCipher.encrypt(""), StringCipher.encrypt("") + unitId + StringCipher.encrypt(""));
            } else {
                Logger3.warn(StringCipher.encrypt(""), StringCipher.encrypt("") + unitId + StringCipher.encrypt(""));
            }
        }

        final String version = positionConfig.getAutoStrategyId();
        AdLoadTracker tracker = new AdLoadTracker(unitId);
        //广告位类型
        final int slotType = positionConfig.getAdPositionType();
        // The config set is looked up by position type. Its primary type becomes each loader's ad
        // type, and its secondary type becomes each chain's load time and each item record's slot
        // type.
        AdConfig2.AdConfigSet positionConfigSet = RemotePosConfigManager.getInstance().getPosConfig(slotType);
        final int primaryType = positionConfigSet.primaryType;
        final int secondaryType = positionConfigSet.secondaryType;

        // Null bid configs become an empty list, so the bid loop below simply does not run.
        final ArrayList<PositionConfigBean.PositionConfigItem> bidAds = positionConfig.getBidConfigs() != null ? positionConfig.getBidConfigs() : new ArrayList<>();//竞价广告位


        ArrayList<PositionConfigBean.PositionConfigItem> positionConfigItems = positionConfig.getAdConfig();

        // With bidding active, the waterfall list is replaced by one empty placeholder item. The
        // second loop then builds a single chain node and adds no loaders to it, because
        // customMode is true.
        if (enableBidding) {
            positionConfigItems = new ArrayList<>();
            positionConfigItems.add(new PositionConfigBean.PositionConfigItem());
        }
        PlatformFilter platformFilter = null;
        //  广告平台过滤器
        if (SdkFacade.isDebugEnabled()) {
            platformFilter = new AdPlatformFilter();
        }

        boolean filtered = false;


        // 竞价

        Snapshot.Ticket ticket = new Snapshot.Ticket();
        // One ticket carrying extra and timeout is shared by every Snapshot built in both loops
        // below.
        ticket.setToken(extra);
        ticket.setTimestamp(timeout);


        // 自动策略
        ChainedAdController autoTask = null;
        // 竞价策略
        AdStrategy2 bidChain = null;


        // Each bid item that passes the filter, gets a loader and is valid joins a single
        // controller. When not in bid mode that is autoTask. In bid mode it is bidChain, but only
        // if the loader is bid-ready. Each controller is created lazily on its first loader, so it
        // stays null when no item qualifies.
        for (PositionConfigBean.PositionConfigItem positionConfigItem : bidAds) {
            if (platformFilter != null && platformFilter.isAllowed(positionConfigItem)) {
                // 根据广告平台过滤广告
                filtered = true;
                continue;
            }
            final AdLoader loader = createPlatformLoader(scene, context, positionConfigItem, adListener, viewState, extra, timeout, unitId, slot, primaryType);
            if (loader == null) {
                String message = positionConfigItem.getAdPlatform();
                Logger3.error(null, StringCipher.encrypt("") + message);
                Logger3.error(null, message + StringCipher.encrypt(""));
                continue;
            }
            loader.setPositionConfig(positionConfig);
            //竞价配置检查
            if (!loader.isValid()) {
                // Invalid loaders are dropped without logging or reporting.
                continue;
            }
            // This context uses page count 0. Waterfall nodes below use the item priority instead.
            final Snapshot chainContext = new Snapshot();
            chainContext.setSettings(slot);
            chainContext.setPageCount(0);
            chainContext.setAuthor(unitId);
            chainContext.setSubtitle(requestId);
            chainContext.setExtras(adListener);
            chainContext.setContext(context);
            chainContext.setPolicy(viewState);
            chainContext.setTag(positionConfig.getStgId());
            chainContext.setVersion(slotType);
            chainContext.setTitle(scene);
            chainContext.setRevision(positionConfig.getFillAdTargetNum());
            chainContext.setTicket(ticket);
            chainContext.setActive(isEnablePoll);//是否启用自动广告池
            chainContext.setPageSize(positionStrategyVersion);//自动广告池版本
            chainContext.setLabel(version);//自动广告池版本
            chainContext.setEnabled(isEnableBidding);//是否启用竞价
            //广告策略 总流程
            if (!bidMode) {
                if (autoTask == null) {
                    autoTask = new ChainedAdController(chainContext);
                    autoTask.setLoadTime(secondaryType);
                    autoTask.setRequester(createStrategy(autoTask, isEnablePoll, enableBidding));
                }
                autoTask.addLoader(loader);
                // The record's slot type is read back from the controller's load time, which was
                // set to secondaryType when the controller was created.
                loader.getItemRecord().setSlotType((int) autoTask.getLoadTime());
            } else {
                if (loader.isBidReady()) {
                    if (bidChain == null) {
                        bidChain = new AdStrategy2(chainContext);
                        bidChain.setLoadTime(secondaryType);
                        bidChain.setRequester(createStrategy(bidChain, isEnablePoll, enableBidding));
                    }
                    bidChain.addLoader(loader);
                    loader.getItemRecord().setSlotType((int) bidChain.getLoadTime());
                } else {
                    loader.setEnabled(false);
                    AdEventReporter.reportRequestResult(loader.getItemRecord(), 508, StringCipher.encrypt(""));
                    String message = positionConfigItem.getAdPlatform();
                    Logger3.error(null, StringCipher.encrypt("") + message);
                }
            }
        }

        // Starting at -1 guarantees that the first item opens a node. A new node starts whenever
        // an item's priority differs from the previous item's, so only consecutive equal
        // priorities share a node. For example, priorities 1, 1, 2, 1 give three nodes.
        int curPageCount = -1;
        AdLoadChain currentChain = null;
        AdLoadChain handler = null;
        for (PositionConfigBean.PositionConfigItem positionConfigItem : positionConfigItems) { // 非批量执行策略
            // In pool or bidding mode, no per-item loader is created here, and the priority is
            // forced to 1, so exactly one node is built.
            final boolean customMode = isEnablePoll || enableBidding;//自动策略或竞价
            final AdLoader loader;
            if (!customMode) {
                LoadResult result = requestAd(
                        params, positionConfigItem, positionConfigSet, platformFilter
                );
                // The filtered flag accumulates across both loops, so one filtered item anywhere
                // triggers the toast.
                filtered |= result.filtered;
                loader = result.loader;
                if (loader == null) {
                    continue;
                }
                // The tracker is told about every accepted waterfall loader.
                tracker.bindLoader(loader);
            } else {
                loader = null;
            }
            int actualPriority = positionConfigItem.getPriorityS();
            if (customMode) {
                actualPriority = 1;
            }
            if (curPageCount != actualPriority) {
                final Snapshot chainContext = new Snapshot();
                chainContext.setSettings(slot);
                chainContext.setPageCount(actualPriority);
                chainContext.setAuthor(unitId);
                chainContext.setSubtitle(requestId);
                chainContext.setExtras(adListener);
                chainContext.setContext(context);
                chainContext.setPolicy(viewState);
                chainContext.setTag(positionConfig.getStgId());
                chainContext.setTitle(scene);
                chainContext.setTicket(ticket);
                chainContext.setVersion(slotType);
                chainContext.setRevision(positionConfig.getFillAdTargetNum());
                chainContext.setTicket(ticket);
                chainContext.setActive(isEnablePoll);//是否启用自动广告池
                chainContext.setPageSize(positionStrategyVersion);//自动广告池版本
                chainContext.setLabel(version);//自动广告池版本
                chainContext.setEnabled(isEnableBidding);//是否启用竞价
                final AdLoadChain adLoadChain;
                // Pool mode takes precedence over bidding when both are set, and bidMode then
                // picks between the two node classes of each strategy.
                if (isEnablePoll) {
                    // 自动策略
                    if (bidMode) {
                        adLoadChain = new AdPositionHandler(chainContext, positionConfig);
                    } else {
                        adLoadChain = new AutoAdHandler(chainContext, positionConfig);//广告池
                    }
                } else if (enableBidding) {
                    // 竞价策略
                    if (bidMode) {
                        adLoadChain = new AdLoadTask2(chainContext, positionConfig);
                    } else {
                        adLoadChain = new FallbackAdTask(chainContext, positionConfig);
                    }
                } else {
                    // 默认策略
                    if (bidMode) {
                        adLoadChain = new AdLoadHandler(chainContext);
                    } else {
                        adLoadChain = new AdDispatcher(chainContext);//默认策略
                    }
                }
                // The controller from the bid loop, if any, observes every waterfall node.
                AbstractAdStrategy bidController = bidMode ? bidChain : autoTask;
                if (bidController != null) {
                    adLoadChain.addObserver(bidController);
                }

                adLoadChain.setLoadTime(secondaryType);
                // The first node becomes the root. Each later node is attached with setParent on
                // the node before it, so the chain runs in the order the priorities first appear.
                if (currentChain == null) {
                    currentChain = adLoadChain;
                } else {
                    handler.setParent(adLoadChain);
                }
                curPageCount = actualPriority;
                handler = adLoadChain;
            }
            if (!customMode && loader != null) {
                handler.addLoader(loader);
            }
        }

        // The toast is shown once, no matter how many items were filtered.
        if (filtered) {
            ToastUtils.showShort(StringCipher.encrypt(""));
        }
        AbstractAdStrategy bidController = bidMode ? bidChain : autoTask;
        // Without a pool, the tracker receives the bid or auto controller even when it is null.
        if (!isEnablePoll) {//无广告池配置
            tracker.bindLoaders(bidController, unitId);
        }
        // When a controller exists, the root chain is attached to it and the controller is
        // delivered in place of the chain. Otherwise the root is delivered, and it stays null when
        // the item list is empty.
        if (bidController != null) {
            if (currentChain != null) {
                bidController.setChain(currentChain);
            }
            callback.onResult(bidController);
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1756382160873L) {
                System.out.println(diff + "");
            }
            return;
        }
        callback.onResult(currentChain);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1756382160873L) {
            System.out.println(diff + "");
        }
    }


    //创建平台加载器
    public static AdLoader createPlatformLoader(String scene, Context context, PositionConfigBean.PositionConfigItem positionConfigItem, SessionCallback adListener, AdViewState viewState, NamedValue extra, long timeout, String unitId, AdLoadManager3 slot, int primaryType) {
        // The ad source is looked up by the item's platform name. Failures return null after
        // reporting a code on an item record.
        long createLoaderTime = System.currentTimeMillis();
        final AdLoader loader;
        //广告平台
        String adPlatform = positionConfigItem.getAdPlatform();
        AdRequest adSource = AdSourceManager.getInstance().getLoader(adPlatform);
        if (adSource == null) {
            // With no registered source, a FeedAdController is built only so that code 501 can be
            // reported on its item record. It is then discarded.
            Logger3.error(null, StringCipher.encrypt("") + adPlatform);
            DefaultService defaultService = new DefaultService(adPlatform);
            FeedAdController defaultLoader = new FeedAdController(context, defaultService, positionConfigItem, adListener, viewState, unitId);
            AdEventReporter.reportRequestResult(defaultLoader.getItemRecord(), 501, StringCipher.encrypt(""));
            long diff = System.currentTimeMillis() - createLoaderTime;
            if (diff > 1756382160873L) {
                System.out.println(diff + "");
            }
            return null;
        }
        // createLoader never returns null, so the setters below run without a check. The scene is
        // passed both with the slot and on its own, and it is also copied to the item record.
        loader = createLoader(context, adSource, positionConfigItem, adListener, viewState, unitId);
        loader.setExtra(extra);
        loader.setTimeout(timeout);
        loader.setSlot(slot, scene);
        loader.setScene(scene);
        loader.setAdType(primaryType);
        loader.getItemRecord().setScene(scene);

        // A FeedAdController result means no factory produced a platform loader for this source.
        // It is reported with code 502 and discarded, even though it has already been configured.
        if (loader instanceof FeedAdController) { // 该平台的代码位不存在
            AdEventReporter.reportRequestResult(loader.getItemRecord(), 502, StringCipher.encrypt(""));
            long diff = System.currentTimeMillis() - createLoaderTime;
            if (diff > 1756382160873L) {
                System.out.println(diff + "");
            }
            return null;
        }
        long diff = System.currentTimeMillis() - createLoaderTime;
        if (diff > 1756382160873L) {
            System.out.println(diff + "");
        }
        return loader;
    }

    //创建一个广告策略实例
    private static AdRequest3 createStrategy(final AbstractAdStrategy taskProxy, boolean isEnablePoll, boolean enableBidding) {
        // The precedence matches the chain nodes in loadWaterfall: pool first, then bidding, then
        // default. Each strategy receives the controller it will be installed on.
        long createLoaderTime = System.currentTimeMillis();
        AdRequest3 strategy;
        if (isEnablePoll) {
            // 自动策略
            strategy = new AdBiddingLoader2(taskProxy);
        } else if (enableBidding) {
            // 竞价策略
            strategy = new BidController(taskProxy);
        } else {
            // 默认策略
            strategy = new AdLoadTask(taskProxy);
        }
        long diff = System.currentTimeMillis() - createLoaderTime;
        if (diff > 1756382160873L) {
            System.out.println(diff + "");
        }
        return strategy;
    }

    //加载广告参数
    public static final class LoadParams {
        /**
         * Mutable holder filled by the caller. slot and positionConfig must be non-null, because
         * requestAd and loadWaterfall call their methods without checks.
         */
        public String scene;
        public boolean bidMode;

        public Context context;
        public PositionConfigBean positionConfig;

        public AdLoadManager3 slot;
        public String requestId;

        public NamedValue extra;
        public long timeout;
    }

    //加载结果
    public static final class LoadResult {
        /**
         * The loader is non-null only when requestAd accepts the item. reason is set on every
         * rejection path, and filtered is set only by the platform filter.
         */
        public AdLoader loader;
        public boolean filtered;
        public String reason;
    }

}
