package com.yao.guang.adcore.ad.loader;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import unnamed.AdRequest;

/**
 * Stand-in for the yao.guang SDK's base ad loader (the SDK is not served): one ad source's loader for one
 * ad position. It keeps what the ad core reads of a loader: its source, position, pool, price, priority
 * and load state; the loaders of each source set them as they load. Loaders of one position are linked
 * into a chain (the waterfall) through their next and previous loaders.
 */
public abstract class AdLoader {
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
}
