package com.yao.guang.adcore.ad.loader;

import unnamed.AdRequest;

/**
 * Stand-in for the yao.guang SDK's base ad loader (the SDK is not served): one ad source's loader for one
 * ad position. It keeps what the ad core reads of a loader: its source, position, pool, price, priority
 * and load state; the loaders of each source set them as they load.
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
    protected int status;
    /** The load state of the ad (loaded, shown, ...). */
    protected int state;

    public AdRequest getSource() {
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
}
