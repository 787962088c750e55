package com.yao.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.UUID;

import unnamed.AdDisplayInfo;
import unnamed.AdViewContract;
import unnamed.NativeAdData;
import unnamed.NativeAdViewFactory;
import unnamed.NativeAdViewHolder;
import unnamed.AdListener2;
import unnamed.AdSlotState;
import unnamed.AdRequest;
import unnamed.AdViewState;
import unnamed.ItemRecord;
import unnamed.Logger3;
import unnamed.ModuleRegistry;
import unnamed.UserService;
import unnamed.NamedValue;
import unnamed.SessionCallback;
import unnamed.ValueHolder2;
import unnamed.AdError2;

/**
 * Stand-in for the yao.guang SDK's base ad loader (the SDK is not served): one ad source's loader for one
 * ad position. It keeps what the ad core reads of a loader: its source, position, pool, price, priority
 * and load state; the loaders of each source set them as they load. Loaders of one position are linked
 * into a chain (the waterfall) through their next and previous loaders.
 */
public abstract class AdLoader implements Cloneable {
    /** The ad network that this loader loads from. */
    protected AdRequest source;
    /** The ad position id at the source. */
    protected String positionId;
    /** The id of the source's ad unit. */
    protected String sourceId;
    /** The ad unit the price is recorded under. */
    protected String adUnitId;
    /** The name of the ad pool that this loader belongs to. */
    protected String adPoolName;
    /** The price of the loaded ad, in cents per thousand shows. */
    protected double ecpm;
    protected int priority;
    /** The rank of the loader's price in its waterfall; loaders at the same price share one. */
    public int rank;
    protected int status;
    /** The load state of the ad (loaded, shown, ...). */
    protected int state;

    public AdRequest getAdSource() {
        return source;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdPoolName() {
        return adPoolName;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getPriority() {
        return priority;
    }

    public int getStatus() {
        return status;
    }

    public int getState() {
        return state;
    }

    /** The ad type of the source (splash, feed, reward video, ...). */
    protected int adType;
    /** The config of the ad source at its position, as the server sent it. */
    protected PositionConfigBean.PositionConfigItem positionConfig;
    /** Set when the load has ended, whether or not an ad came. */
    public boolean loadDone;
    /** Set when the load has ended with an ad. */
    public boolean loadSuccess;
    protected boolean loadStarted;
    protected boolean shown;
    protected boolean shared;
    protected boolean destroyed;
    /** Set when the loaded ad is kept in the ad cache for a later show. */
    protected boolean cached;
    /** Set when the loaded ad has been taken for a show. */
    protected boolean used;
    /** How many position requests hold this loader's ad. */
    protected int holders;
    private AdLoader nextLoader;
    private AdLoader prevLoader;
    /** The loader shown in this one's place when this one's ad cannot be shown. */
    private AdLoader backupLoader;

    public int getAdType() {
        return adType;
    }

    public PositionConfigBean.PositionConfigItem getPositionConfig() {
        return positionConfig;
    }

    public void setPositionConfig(PositionConfigBean.PositionConfigItem positionConfig) {
        this.positionConfig = positionConfig;
    }

    /** Whether a load has started and not ended yet. */
    public boolean isLoading() {
        return loadStarted && !loadDone;
    }

    public boolean isLoadStarted() {
        return loadStarted;
    }

    /** Whether the load has ended with an ad. */
    public boolean isLoadSucceeded() {
        return loadDone && loadSuccess;
    }

    /** Whether the loader holds an ad that can be shown now: loaded, not shown yet, not destroyed. */
    public boolean isReady() {
        return isLoadSucceeded() && !shown && !destroyed;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isCached() {
        return cached;
    }

    public void markCached() {
        cached = true;
    }

    public boolean isUsed() {
        return used;
    }

    public void markUsed() {
        used = true;
    }

    /** Marks the ad as shared by the requests of one position that wait on the same load. */
    public void markShared() {
        shared = true;
    }

    public boolean isShared() {
        return shared;
    }

    /** One more request holds this loader's ad. */
    public void retain() {
        holders++;
    }

    public boolean hasStatus(int flag) {
        return (status & flag) == flag;
    }

    public void addStatus(int flag) {
        status |= flag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNext(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public AdLoader getPrev() {
        return prevLoader;
    }

    public void setPrev(AdLoader prevLoader) {
        this.prevLoader = prevLoader;
    }

    public AdLoader getBackupLoader() {
        return backupLoader;
    }

    public void setBackupLoader(AdLoader backupLoader) {
        this.backupLoader = backupLoader;
    }

    /**
     * Shows this loader's ad, with the given loader kept as the one to show in its place if this ad fails.
     * A loader that is not ready shows nothing; the loader of each source puts its ad on screen.
     */
    public void showOrFallback(AdLoader fallback) {
        setBackupLoader(fallback);
        if (isReady()) {
            shown = true;
        }
    }

    /** The context the loader loads and shows its ad in. */
    protected Context context;
    /** Told as the ad loads, fails, shows, is clicked and closes. */
    protected AdListener2 adListener;
    /** The state of the place on screen that the ad goes into. */
    protected AdViewState adViewState;
    /** The app's name (alias) of the ad position this loader loads for. */
    protected String unitId;
    /** The tag the loader logs under. */
    protected String logTag;
    /** The name of the ad network, for the logs. */
    protected String platformName;
    /** The source's ad id that the loader requests, for the logs. */
    protected String requestInfo;
    /** Why the last load ended without an ad. */
    protected String failMessage;
    /** The scene (page) the ad is requested for. */
    protected String scene;
    protected NamedValue extra;
    /** How long a load may take, in milliseconds. */
    protected long timeout;
    /** When the ad was loaded ({@link SystemClock#uptimeMillis()}), 0 before. */
    protected long loadTime;
    /** How long a loaded ad can still be shown, in milliseconds; 0 when it does not expire. */
    protected long validDuration;
    protected boolean enabled = true;
    /** Whether the ad's shows count towards its show limit. */
    protected boolean countable;
    protected boolean preloaded;
    protected boolean valid = true;
    /** Set when the config marks the source as a bidding one. */
    protected boolean bidType;
    /** Set when the source's price comes from the server's bidding (S2S). */
    protected boolean serverBid;
    /** Set when the loader takes part in a bid. */
    public boolean bidding;
    /** The price the source bid, in cents per thousand shows. */
    protected double bidPrice;
    /** The price the loader won its bid at. */
    protected double winPrice;
    /** The price the waterfall sorts the loader by: its eCPM, once known (its ad loaded, or its server bid came back); null before. */
    public Double sortPrice;
    /** Set once the loader has been prepared for its waterfall. */
    public boolean loaded;
    /** Set once the loader's ad can be taken from the waterfall. */
    public boolean ready;
    public boolean filtered;
    /** The loader's place in its waterfall. */
    protected int index;
    /** Failure flags of the last load. */
    protected int failures;
    private final String uniqueId = UUID.randomUUID().toString();

    protected AdLoader() {
    }

    /**
     * A loader of one source for one position: the source, its config at the position (ad id, type, priority,
     * price), the listener told of the ad, the ad's place on screen and the app's name of the position.
     */
    public AdLoader(Context context, AdRequest source, PositionConfigBean.PositionConfigItem config, AdListener2 listener,
                    AdViewState viewState, String unitId) {
        this.context = context;
        this.source = source;
        this.positionConfig = config;
        this.adListener = listener instanceof SessionCallback ? new LoadResultListener((SessionCallback) listener) : listener;
        this.adViewState = viewState;
        this.unitId = unitId;
        this.logTag = unitId;
        this.platformName = source != null ? source.getSourceType() : null;
        if (config != null) {
            positionId = config.getAdId();
            adType = config.getAdType();
            priority = config.getPriorityS();
            ecpm = config.getThirdEcpm();
        }
        this.requestInfo = positionId;
    }

    /** Asks the source for an ad; the load ends through {@link #finishLoad()} and the listener. */
    protected abstract void loadAd();

    /** Puts the loaded ad on screen. */
    public abstract void showAd(Activity activity);

    /** The kind of source this loader loads from. */
    public abstract AdSourceType getAdSourceType();

    /** The ad network that the loader asks. */
    public AdRequest getAdRequest() {
        return source;
    }

    /** Starts the load, once; a destroyed loader loads nothing. */
    public void load() {
        if (loadStarted || destroyed) {
            return;
        }
        loadStarted = true;
        loadAd();
    }

    /** Marks the load as ended. */
    protected void finishLoad() {
        loadDone = true;
    }

    /** Marks the load as ended with an ad (its price now known) and tells the listener. */
    protected void notifyLoaded() {
        loadDone = true;
        loadSuccess = true;
        loadTime = SystemClock.uptimeMillis();
        sortPrice = ecpm;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    /** Ends the load without an ad, keeps why, logs it and tells the listener. */
    protected void notifyError(String message) {
        failMessage = message;
        loadDone = true;
        loadSuccess = false;
        logEvent(message);
        if (adListener != null) {
            adListener.onAdFailed(message);
        }
    }

    public String getFailMessage() {
        return failMessage;
    }

    /** Writes a line about this loader to the log. */
    public void logEvent(String message) {
        Logger3.info(logTag, message);
    }

    /** Destroys the loader and lets it free what it holds. */
    public void release() {
        destroy();
        onRelease();
    }

    /** Frees what the loader holds; called once, on release. */
    protected void onRelease() {
    }

    /** Shows the ad in the given display mode, if it is ready. */
    public void show(Activity activity, int mode) {
        if (isReady()) {
            shown = true;
            showAd(activity);
        }
    }

    public boolean isDisplayed() {
        return shown;
    }

    /** Whether the loaded ad is too old to be shown. */
    public boolean isExpired() {
        return isLoadSucceeded() && validDuration > 0 && SystemClock.uptimeMillis() - loadTime > validDuration;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public void setValidDuration(long validDuration) {
        this.validDuration = validDuration;
    }

    /** The name of the ad network this loader loads from. */
    public String getAdSourceName() {
        return source != null ? source.getSourceType() : null;
    }

    /** The name the loader logs itself under: its class and its network. */
    public String getLoaderName() {
        return getClass().getSimpleName() + "(" + getAdSourceName() + ")";
    }

    public String getDescription() {
        return getLoaderName() + " " + positionId;
    }

    /** The network of the loader's config at the position. */
    public String getAdPlatform() {
        return positionConfig != null ? positionConfig.getAdPlatform() : null;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public NamedValue getExtra() {
        return extra;
    }

    public void setExtra(NamedValue extra) {
        this.extra = extra;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isCountable() {
        return countable;
    }

    public void setCountable(boolean countable) {
        this.countable = countable;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    public void setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
    }

    public boolean isValid() {
        return valid && !destroyed;
    }

    public boolean isInvalid() {
        return !isValid();
    }

    public void invalidate() {
        valid = false;
    }

    public boolean isBidType() {
        return bidType;
    }

    public boolean isServerBid() {
        return serverBid;
    }

    public boolean isBidding() {
        return bidding;
    }

    public void setBidding(boolean bidType, boolean serverBid) {
        this.bidType = bidType;
        this.serverBid = serverBid;
        this.bidding = bidType;
    }

    /** Whether a bidding loader has its price, so that it can enter a bid. */
    public boolean isBidReady() {
        return !bidType || bidPrice > 0;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(double bidPrice) {
        this.bidPrice = bidPrice;
    }

    public double getWinPrice() {
        return winPrice;
    }

    public void setWinPrice(double winPrice) {
        this.winPrice = winPrice;
    }

    /** The price the waterfall sorts by: the known sort price, else the loader's price. */
    public double getSortPrice() {
        return sortPrice != null ? sortPrice : ecpm;
    }

    public int getRank() {
        return rank;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** How many requests hold the loader's ad. */
    public int getReadyCount() {
        return holders;
    }

    public boolean hasFailure(int flag) {
        return (failures & flag) == flag;
    }

    public void addFailure(int flag) {
        failures |= flag;
    }

    /** Whether the load has ended without an ad. */
    public boolean isFailed() {
        return loadDone && !loadSuccess;
    }

    public boolean isPriceValid() {
        return ecpm > 0;
    }

    public Context getContext() {
        return context;
    }

    public AdListener2 getAdListener() {
        return adListener;
    }

    public AdViewState getAdViewState() {
        return adViewState;
    }

    /** Set once the loader's bid has come back. */
    public boolean bidReturned;
    /** Set once the loader's bid price is known. */
    public boolean bidPriceSet;
    /** Set once the loader's price has been loaded. */
    public boolean priceLoaded;
    /** The tag of the group of loaders that loaded together. */
    public String groupTag;
    /** The session of the group of loaders that loaded together. */
    public int groupSessionId;
    /** The session (one load of the position) this loader belongs to. */
    protected String sessionId;
    /** The position's key of the ad, when it differs from the source's position id. */
    protected String adKey;
    /** The virtual position id that the server gave the position. */
    protected String vAdPosId;
    /** The title of the loaded ad. */
    protected String title;
    /** Set when the price is a virtual bid (the configured price stands in for a bid). */
    protected boolean virtualBidding;
    protected boolean rendered;
    protected boolean excluded;
    protected boolean selected;
    protected boolean supported = true;
    protected boolean reusable;
    protected boolean cacheable;
    protected boolean reserved;
    protected boolean finished;
    protected boolean cancelled;
    /** How the ad is rendered (the source's template or the SDK's own views). */
    protected int renderType;
    /** The style of the ad's view. */
    protected int adStyle;
    /** How the loader loads: 0 at once, otherwise in the background. */
    protected int loadMode;
    /** How far the load has come (the state of the load). */
    protected int progress;
    protected int retryCount;
    /** How many loads the loader has made. */
    protected int loadCount;
    /** How the loaded ad is kept: 0 not cached. */
    protected int cacheState;
    /** How many requests wait on this loader's ad. */
    protected int pendingCount;
    /** When the load ended ({@link SystemClock#uptimeMillis()}). */
    protected long finishTime;
    /** The lowest price the position takes from this loader. */
    protected double targetEcpm;
    /** The loader that won the bid this loader took part in. */
    protected AdLoader winnerLoader;
    /** The view of the loaded ad, for sources that render it themselves. */
    protected View adView;
    /** The state of the ad's source at the position. */
    protected AdSlotState adSlotState;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getAdKey() {
        return adKey;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVirtualBidding() {
        return virtualBidding;
    }

    public boolean isRendered() {
        return rendered;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public void setExcluded(boolean excluded) {
        this.excluded = excluded;
    }

    /**
     * Whether the loader has its result for its waterfall (a waterfall is complete, {@code AdLoadChain.isChainValid}, once
     * every loader has): its load has ended, with an ad or not, or it was set aside ({@code AdLoadChain.tryApplyBidToken}).
     */
    public boolean isSelected() {
        return selected || loadDone;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSupported() {
        return supported;
    }

    public boolean isReusable() {
        return reusable;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public boolean isFinished() {
        return finished;
    }

    /** Stops waiting on the load: a load that has not ended ends without an ad. */
    public void cancel() {
        cancelled = true;
        if (isLoading()) {
            finishLoad();
        }
    }

    /** Loads again after a load that ended without an ad. */
    public void reload() {
        if (isLoading() || destroyed || loadSuccess) {
            return;
        }
        retryCount++;
        loadStarted = false;
        loadDone = false;
        loadSuccess = false;
        load();
    }

    public void markReady() {
        ready = true;
    }

    public int getRenderType() {
        return renderType;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public int getLoadMode() {
        return loadMode;
    }

    public int getProgress() {
        return progress;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getLoadCount() {
        return loadCount;
    }

    public int getCacheState() {
        return cacheState;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public long getValidDuration() {
        return validDuration;
    }

    public double getTargetEcpm() {
        return targetEcpm;
    }

    public AdLoader getWinnerLoader() {
        return winnerLoader;
    }

    public void setWinnerLoader(AdLoader winnerLoader) {
        this.winnerLoader = winnerLoader;
    }

    public View getAdView() {
        return adView;
    }

    /** The loaded ad as the position's callers read it (AdManager2, AdInfo2): its kind, price, position id and whether it loaded. */
    public AdSlotState getAdSlotState() {
        if (adSlotState == null) {
            adSlotState = new AdSlotState();
        }
        adSlotState.setSourceType(getAdSourceType());
        adSlotState.setPrice(ecpm);
        adSlotState.setRequestId(positionId);
        adSlotState.setSuccess(isLoadSucceeded());
        return adSlotState;
    }

    /** Whether the position's ad type is a reward video. */
    public boolean isReward() {
        return getAdSourceType() == AdSourceType.REWARD_VIDEO;
    }

    /** Whether the position's ad type is a splash (app open) ad. */
    public boolean isAppOpen() {
        return getAdSourceType() == AdSourceType.SPLASH;
    }

    /** Whether the position's ad type is an interstitial. */
    public boolean isInterstitial() {
        return getAdSourceType() == AdSourceType.INTERACTION;
    }

    /** The record of the loader's position that the loader's reports are built from. */
    protected ItemRecord itemRecord = new ItemRecord();

    public ItemRecord getItemRecord() {
        return itemRecord;
    }

    /** Takes the config of the whole position, and the position's record from it. */
    public void setPositionConfig(PositionConfigBean config) {
        itemRecord = ItemRecord.fromPositionConfig(config);
    }

    /** Set once the strategy has handled the loader's result. */
    protected boolean handled;
    /** Set when the loader came from the loader factory rather than from a cache. */
    protected boolean fromFactory;

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    /** Whether the loader can be linked into a waterfall: enabled, valid and not shown yet. */
    public boolean isLinkable() {
        return enabled && isValid() && !shown;
    }

    public boolean isFromFactory() {
        return fromFactory;
    }

    /** Makes a new tag for the group of loaders that load together, and keeps it. */
    public String createGroupTag() {
        groupTag = UUID.randomUUID().toString();
        return groupTag;
    }

    /** Takes the loader out of the preload: its ad is no longer kept for a later request. */
    public void cancelPreload() {
        preloaded = false;
    }

    /**
     * How a pool keeps the loaded ad, as the loading manager asks when the ad goes into a pool ({@code CacheManager.addLoader}):
     * for later requests (a preloading or cache-only manager: the ad counts as preloaded, so the pool does not take it for
     * idle), for requests that show at once (real time), or held to its own position (strict). Kept in {@link #getCacheState()}.
     */
    public void applyCacheMode() {
        cacheState = 1;
        preloaded = true;
    }

    public void applyRealtimeMode() {
        cacheState = 2;
    }

    public void applyStrictMode() {
        cacheState = 3;
    }

    /** The loader as a pool keeps it: marked cached, so that it is not put into a pool again. */
    public AdLoader toCacheLoader() {
        markCached();
        return this;
    }

    /** The bid's id (the server bidding's token for this loader). */
    protected String bidToken;
    /** The price the source bid. */
    protected Double price;
    /** The extra information of the bid. */
    protected String token;
    /** The address the bid's result is reported to. */
    protected String sourceTag;
    /** Set when the loader lost its bid and its ad was loaded anyway (the fallback). */
    protected boolean loadedFlag;
    /** The loader this one won its bid against. */
    protected AdLoader successLoader;
    /** The loader this one lost its bid to. */
    protected AdLoader pendingLoader;
    /** The winning price reported to the source, in cents. */
    protected int priceCents;
    /** The price reported to the source when it lost, in cents. */
    protected int fallbackPriceCents;
    protected int bidStatus;
    protected int opponentStatus;

    /** Told that this loader won its bid against the given loader. */
    public void onLoaderWon(AdLoader loser) {
        bidReturned = true;
    }

    /** Told that this loader lost its bid to the given loader. */
    public void onBiddingFailed(AdLoader winner) {
        bidReturned = true;
    }

    public void setBidStatus(int bidStatus) {
        this.bidStatus = bidStatus;
    }

    public int getBidStatus() {
        return bidStatus;
    }

    public void setOpponentStatus(int opponentStatus) {
        this.opponentStatus = opponentStatus;
    }

    /** Clears the bid's result (won, lost). */
    public void resetBidState() {
        bidStatus = 0;
        opponentStatus = 0;
        loadedFlag = false;
    }

    /** Takes the price the source bid (null: no price). */
    public void setEcpm(Double ecpm) {
        this.ecpm = ecpm != null ? ecpm : 0;
    }

    /** Told once the bid's price is set: the loader's price is known before its ad loads. */
    protected void onBidPriceSet() {
        bidPriceSet = true;
        sortPrice = ecpm;
    }

    /** Told once the bid's information is bound to the loader. */
    protected void onBidInfoBound() {
        priceLoaded = true;
    }

    /** Writes a line about the loader's bid to the log. */
    protected void reportBidMessage(String message) {
        Logger3.info(logTag, message);
    }

    /** Marks the loaded ad as shown. */
    public void markShown() {
        shown = true;
    }

    /** The signed-in user's id (the account module's), for the sources' server-side reward checks; null when none. */
    public String getUserId() {
        UserService users = ModuleRegistry.getModule(UserService.class);
        return users != null && users.getUserInfo() != null ? users.getUserInfo().getUserId() : null;
    }

    /**
     * The loader the waterfall from this one comes to: the first that has not ended without an ad to show (its ad is
     * ready, or its load has not ended yet); null when every one has.
     */
    public AdLoader getResult() {
        AdLoader loader = this;
        while (loader != null && loader.loadDone && !loader.isReady()) {
            loader = loader.getNextLoader();
        }
        return loader;
    }

    /** The price variant of the loader's network in the position's strategy, and the price box its eCPM falls in. */
    protected unnamed.VariantSelector.Variant variant;
    protected unnamed.Catalog.Box box;

    public void bindVariant(unnamed.VariantSelector.Variant variant, unnamed.Catalog.Box box) {
        this.variant = variant;
        this.box = box;
    }

    public String getBidToken() {
        return bidToken;
    }

    public void setBidToken(String bidToken) {
        this.bidToken = bidToken;
    }

    /** What the loader records of the ad it loaded (filled by {@link #fillAdDisplayInfo()}). */
    protected final AdDisplayInfo adDisplayInfo = new AdDisplayInfo();

    /** Fills {@link #adDisplayInfo} from the loaded ad ({@link #getAdInfo()}); the bidding loaders override it. */
    public void fillAdDisplayInfo() {
    }

    /** The network's raw information on the loaded ad (a JSON object or the SDK's own bean); null when none. */
    public Object getAdInfo() throws Throwable {
        return null;
    }

    /** Whether the loader's network takes part in the client-side bidding; the bidding loaders override it. */
    public boolean supportsBidding() {
        return false;
    }

    /** Whether the loader asks the server's bidding (S2S) for its price: a bidding source priced by the server. */
    public boolean canBid() {
        return isBidType() && isServerBid();
    }

    /** Asks the server's bidding for this loader's price; the S2S loaders override it, others have no bid to ask. */
    public void requestBid() {
    }

    /** Marks the server's bid as come back (with a price or not). */
    public void markRequested() {
        bidReturned = true;
    }

    /** The id of this loader's request, sent with its server bid. */
    public String getRequestId() {
        return getUniqueId();
    }

    /** The data handed to the network's server-side reward check: this load's session. */
    public String getCustomData() {
        return getSessionId();
    }

    /** The position's video sound setting: 0 as the network decides, 1 muted, otherwise with sound. */
    public int getVideoMuteMode() {
        return positionConfig != null ? positionConfig.getMuted() : 0;
    }

    /** Whether an activity is at hand to show the ad in. */
    public boolean hasActivity() {
        return context instanceof Activity;
    }

    /** The view holder a network's native ad is bound through; a network that needs its own container wraps it. */
    public NativeAdViewHolder wrapAdView(NativeAdViewHolder holder) {
        return holder;
    }

    /** The same for an interaction (full-screen) ad's views. */
    public AdViewContract wrapFullScreenListener(AdViewContract holder) {
        return holder;
    }
    /** The native (feed) ad the loader loaded, for the sources whose ads the SDK's style views show. */
    protected NativeAdData<?> nativeAdData;

    /**
     * Shows the loaded native ad in the position's container: the style view of the position's style, wrapped as
     * the network needs ({@link #wrapAdView}), bound to the ad (texts, pictures, click views) in place of what the
     * container held.
     */
    public void showAdView() {
        ViewGroup container = adViewState != null ? adViewState.getContainer() : null;
        if (nativeAdData == null || container == null) {
            return;
        }
        int style = positionConfig != null ? positionConfig.getAdStyle() : adStyle;
        NativeAdViewHolder holder = wrapAdView(NativeAdViewFactory.createAdViewUnchecked(style, context, container, nativeAdData));
        nativeAdData.setViewHolder(holder);
        holder.setNativeDate(nativeAdData);
        ViewGroup root = holder.findContainer();
        container.removeAllViews();
        if (root != null && root.getParent() == null) {
            container.addView(root);
        }
    }
    /** Told when the activity that shows the ad resumes; sources whose ad plays a video resume it. */
    public void onResume() {
    }

    /** The waterfall the loader is linked into (each chain sets itself as it adds the loader). */
    protected unnamed.AdLoadChain owner;

    public unnamed.AdLoadChain getOwner() {
        return owner;
    }

    public void setOwner(unnamed.AdLoadChain owner) {
        this.owner = owner;
    }

    /** The loading manager of the position request the loader loads and shows for. */
    protected unnamed.AdLoadManager3 controller;

    public unnamed.AdLoadManager3 getController() {
        return controller;
    }

    /** Marks the loader's ad as failed to show for the given manager, with the reason. */
    public void markFailed(unnamed.AdLoadManager3 controller, String reason) {
        this.controller = controller;
        failMessage = reason;
        invalidate();
    }

    /**
     * A copy of this loader that holds the same ad, for another request of the position: the request's context,
     * manager, place on screen, position alias and listener; it is in no waterfall yet. Null if it cannot be copied.
     */
    public AdLoader cloneForShow(Context context, unnamed.AdLoadManager3 manager, AdViewState viewState, String unitId,
                                 AdListener2 listener) {
        try {
            AdLoader copy = (AdLoader) clone();
            copy.context = context;
            copy.controller = manager;
            copy.adViewState = viewState;
            copy.unitId = unitId;
            copy.adListener = listener;
            copy.owner = null;
            copy.setNext(null);
            copy.setPrev(null);
            return copy;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /** Binds the loader to the loading manager of its position request and to the request's scene (AdLoaderFactory3). */
    public void setSlot(unnamed.AdLoadManager3 controller, String scene) {
        this.controller = controller;
        setScene(scene);
    }

    /** Told when the activity that shows the ad pauses; sources whose ad plays a video pause it. */
    public void onPause() {
    }

    /** The extra options of the network's request, as JSON; the position's config gives none here, so null. */
    public String getRequestExtras() {
        return null;
    }

    /**
     * The position's listener as a loader of a waterfall tells it: the end of the load (the network's "loaded" or its
     * error) goes to the waterfall the loader is in, once, which then picks the ad to show or goes on to the next loader;
     * a loader in no waterfall tells the listener itself. Everything else (shown, clicked, closed, ...) goes to the listener.
     */
    private final class LoadResultListener implements SessionCallback {
        private final SessionCallback listener;
        private boolean resultDispatched;

        LoadResultListener(SessionCallback listener) {
            this.listener = listener;
        }

        /** Hands the load's end to the waterfall; false when the listener is to be told instead. */
        private boolean dispatchToOwner() {
            if (owner == null || resultDispatched) {
                return false;
            }
            resultDispatched = true;
            owner.dispatchLoaded(AdLoader.this);
            return true;
        }

        @Override
        public void onAdLoaded() {
            if (!loadSuccess) {
                loadDone = true;
                loadSuccess = true;
                loadTime = SystemClock.uptimeMillis();
                sortPrice = ecpm;
            }
            if (!dispatchToOwner()) {
                listener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String message) {
            if (!loadDone) {
                loadDone = true;
                failMessage = message;
            }
            if (!dispatchToOwner()) {
                listener.onAdFailed(message);
            }
        }

        @Override
        public void onAdClicked() {
            listener.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            listener.onAdClosed();
        }

        @Override
        public void onAdDismissed() {
            listener.onAdDismissed();
        }

        @Override
        public void onVideoPlayStart() {
            listener.onVideoPlayStart();
        }

        @Override
        public void onVideoPlayError() {
            listener.onVideoPlayError();
        }

        @Override
        public void onSkippedVideo() {
            listener.onSkippedVideo();
        }

        @Override
        public void onAdComplete() {
            listener.onAdComplete();
        }

        @Override
        public void onRewardVerify() {
            listener.onRewardVerify();
        }

        @Override
        public void onSessionError(AdError2 error) {
            listener.onSessionError(error);
        }

        @Override
        public void onSessionStart(ValueHolder2 data) {
            listener.onSessionStart(data);
        }

        @Override
        public void onSessionStop(ValueHolder2 data) {
            listener.onSessionStop(data);
        }
    }

    /** The ad's position type (its config's; 0 without one), which the risk lists name. */
    public int getAdPosType() {
        return positionConfig != null ? positionConfig.getAdPositionType() : 0;
    }

    /** Loaded again because a risk list named its network (`RiskAdFilter`). */
    protected boolean riskLoad;
    /** How the loader was loaded (2: again, for a risk list). */
    protected int loadType;

    public void setRiskLoad(boolean riskLoad) {
        this.riskLoad = riskLoad;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }
}
