package com.yao.guang.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the yao.guang SDK's ad position config bean (the SDK is not served): what the ad server sends
 * for one ad position — its ids and names, the strategy it runs under, its waterfall (adConfig) and bidding
 * (bidConfigs) ad sources, and its limits. The ad core fills and reads it; it holds values only.
 */
public class PositionConfigBean {
    private String adPosId;
    private String vAdPosId;
    private String cpAdPosId;
    private String adPosName;
    private String vadPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String stgId;
    private String stgName;
    private String crowdId;
    private String moduleId;
    private String moduleName;
    private String adPoolId;
    private String adPoolName;
    private String autoStrategyId;
    private int autoStrategyType;
    private int bidStrategyType;
    private boolean autoStrategy;
    private boolean algStrategy;
    private boolean bidStrategy;
    private boolean usePreStg;
    private boolean enableCache;
    private boolean usePresetCache;
    private boolean configFromCache;
    private boolean localCacheConfig;
    private boolean cacheNotEmptyAutoBidding;
    private boolean cacheEmptyAutoPush;
    private String useLocalStgReason;
    private String limitStg;
    private List<String> limitAdId;
    private List<String> limitPlatform;
    private int ecpmLimit;
    private double bidEcpmLimit;
    private int showLimit;
    private int fillAdTargetNum;
    private int intervalTime;
    private int muted;
    private String ip;
    private String predictId;
    private Map<String, Double> predictEcpmMap;
    private ArrayList<PositionConfigItem> adConfig;
    private ArrayList<PositionConfigItem> bidConfigs;

    /** Whether the position has no ad source, neither in its waterfall nor in bidding. */
    public boolean isEmpty() {
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    public String getAdPosId() { return adPosId; }
    public void setAdPosId(String adPosId) { this.adPosId = adPosId; }
    public String getVAdPosId() { return vAdPosId; }
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    public String getCpAdPosId() { return cpAdPosId; }
    public String getAdPosName() { return adPosName; }
    public String getVadPosName() { return vadPosName; }
    public int getAdPositionType() { return adPositionType; }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    public String getAdPositionTypeName() { return adPositionTypeName; }
    public String getStgId() { return stgId; }
    public void setStgId(String stgId) { this.stgId = stgId; }
    public String getStgName() { return stgName; }
    public String getCrowdId() { return crowdId; }
    public String getModuleId() { return moduleId; }
    public String getModuleName() { return moduleName; }
    public String getAdPoolId() { return adPoolId; }
    public String getAdPoolName() { return adPoolName; }
    public String getAutoStrategyId() { return autoStrategyId; }
    public int getAutoStrategyType() { return autoStrategyType; }
    public int getBidStrategyType() { return bidStrategyType; }
    public boolean isAutoStrategy() { return autoStrategy; }
    public boolean isAlgStrategy() { return algStrategy; }
    public boolean isBidStrategy() { return bidStrategy; }
    public void setBidStrategy(boolean bidStrategy) { this.bidStrategy = bidStrategy; }
    public boolean isUsePreStg() { return usePreStg; }
    public boolean isEnableCache() { return enableCache; }
    public void setEnableCache(boolean enableCache) { this.enableCache = enableCache; }
    public boolean isUsePresetCache() { return usePresetCache; }
    public void setUsePresetCache(boolean usePresetCache) { this.usePresetCache = usePresetCache; }
    public boolean isConfigFromCache() { return configFromCache; }
    public void setConfigFromCache(boolean configFromCache) { this.configFromCache = configFromCache; }
    public boolean isLocalCacheConfig() { return localCacheConfig; }
    public void setLocalCacheConfig(boolean localCacheConfig) { this.localCacheConfig = localCacheConfig; }
    public boolean isCacheNotEmptyAutoBidding() { return cacheNotEmptyAutoBidding; }
    public boolean isCacheEmptyAutoPush() { return cacheEmptyAutoPush; }
    public String getUseLocalStgReason() { return useLocalStgReason; }
    public void setUseLocalStgReason(String useLocalStgReason) { this.useLocalStgReason = useLocalStgReason; }
    public String getLimitStg() { return limitStg; }
    public List<String> getLimitAdId() { return limitAdId; }
    public List<String> getLimitPlatform() { return limitPlatform; }
    public int getEcpmLimit() { return ecpmLimit; }
    public double getBidEcpmLimit() { return bidEcpmLimit; }
    public int getShowLimit() { return showLimit; }
    public int getFillAdTargetNum() { return fillAdTargetNum; }
    public void setFillAdTargetNum(int fillAdTargetNum) { this.fillAdTargetNum = fillAdTargetNum; }
    public int getIntervalTime() { return intervalTime; }
    public void setIntervalTime(int intervalTime) { this.intervalTime = intervalTime; }
    public int getMuted() { return muted; }
    public String getIp() { return ip; }
    public String getPredictId() { return predictId; }
    public Map<String, Double> getPredictEcpmMap() { return predictEcpmMap; }
    public ArrayList<PositionConfigItem> getAdConfig() { return adConfig; }
    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) { this.adConfig = adConfig; }
    public ArrayList<PositionConfigItem> getBidConfigs() { return bidConfigs; }
    public void setBidConfigs(ArrayList<PositionConfigItem> bidConfigs) { this.bidConfigs = bidConfigs; }

    /** One ad source of a position: its network, ad id, type, priority and price. */
    public static class PositionConfigItem {
        private String adProductID;
        private String adPositionID;
        private String adPlatform;
        private String adId;
        private String adName;
        private int adType;
        private String adTypeName;
        private int adPositionType;
        private int priorityS;
        private double thirdEcpm;
        private double ecpmPrice;
        private int maxShowCount;
        private String recordShowCountKey;
        private boolean useIcon;

        public String getAdProductID() { return adProductID; }
        public void setAdProductID(String adProductID) { this.adProductID = adProductID; }
        public String getAdPositionID() { return adPositionID; }
        public void setAdPositionID(String adPositionID) { this.adPositionID = adPositionID; }
        public String getAdPlatform() { return adPlatform; }
        public void setAdPlatform(String adPlatform) { this.adPlatform = adPlatform; }
        public String getAdId() { return adId; }
        public void setAdId(String adId) { this.adId = adId; }
        public String getAdName() { return adName; }
        public int getAdType() { return adType; }
        public String getAdTypeName() { return adTypeName; }
        public int getAdPositionType() { return adPositionType; }
        public int getPriorityS() { return priorityS; }
        public double getThirdEcpm() { return thirdEcpm; }
        public void setThirdEcpm(double thirdEcpm) { this.thirdEcpm = thirdEcpm; }
        public double getEcpmPrice() { return ecpmPrice; }
        public int getMaxShowCount() { return maxShowCount; }
        public String getRecordShowCountKey() { return recordShowCountKey; }
        public boolean isUseIcon() { return useIcon; }

        private int adStyle;
        private boolean openShare;
        private int property;
        private double revealEcpm;
        private int shakeStatus;
        private int weightL;

        public void setAdName(String adName) { this.adName = adName; }
        public void setAdType(int adType) { this.adType = adType; }
        public void setAdTypeName(String adTypeName) { this.adTypeName = adTypeName; }
        public void setPriorityS(int priorityS) { this.priorityS = priorityS; }
        public void setUseIcon(boolean useIcon) { this.useIcon = useIcon; }
        public int getAdStyle() { return adStyle; }
        public void setAdStyle(int adStyle) { this.adStyle = adStyle; }
        public boolean isOpenShare() { return openShare; }
        public void setOpenShare(boolean openShare) { this.openShare = openShare; }
        public int getProperty() { return property; }
        public void setProperty(int property) { this.property = property; }
        public double getRevealEcpm() { return revealEcpm; }
        public void setRevealEcpm(double revealEcpm) { this.revealEcpm = revealEcpm; }
        public int getShakeStatus() { return shakeStatus; }
        public void setShakeStatus(int shakeStatus) { this.shakeStatus = shakeStatus; }
        public int getWeightL() { return weightL; }
        public void setWeightL(int weightL) { this.weightL = weightL; }
        /** The position's own config, copied onto each of its sources (AdConfigManager.applyBeanToItems). */
        private String vAdPosId;
        private String vadPosName;
        private String cpAdPosId;
        private String adPosName;
        private String adPositionTypeName;
        private String stgId;
        private String stgName;
        private String crowdId;
        private String moduleId;
        private String moduleName;
        private int ecpmLimit;
        private int muted;
        private String ip;
        private String autoStrategyId;
        private int autoStrategyType;
        private int bidStrategyType;
        private boolean usePresetCache;
        private String useLocalStgReason;
        public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
        public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
        public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
        public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
        public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
        public void setStgId(String stgId) { this.stgId = stgId; }
        public void setStgName(String stgName) { this.stgName = stgName; }
        public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
        public void setModuleId(String moduleId) { this.moduleId = moduleId; }
        public void setModuleName(String moduleName) { this.moduleName = moduleName; }
        public void setEcpmLimit(int ecpmLimit) { this.ecpmLimit = ecpmLimit; }
        public void setMuted(int muted) { this.muted = muted; }
        public void setIp(String ip) { this.ip = ip; }
        public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }
        public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
        public void setBidStrategyType(int bidStrategyType) { this.bidStrategyType = bidStrategyType; }
        public void setUsePresetCache(boolean usePresetCache) { this.usePresetCache = usePresetCache; }
        public void setUseLocalStgReason(String useLocalStgReason) { this.useLocalStgReason = useLocalStgReason; }
        public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
        public void setMaxShowCount(int maxShowCount) { this.maxShowCount = maxShowCount; }
        public int getMuted() { return muted; }
    }

    /** A source of the high-eCPM pool of a position. */
    public static class HighEcpmPositionConfigItem extends PositionConfigItem {
    }

    private String audienceId;
    private boolean enableCacheHighEcpmAdPool;

    public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
    public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
    public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
    public void setStgName(String stgName) { this.stgName = stgName; }
    public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
    public void setModuleId(String moduleId) { this.moduleId = moduleId; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }
    public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
    public void setBidStrategyType(int bidStrategyType) { this.bidStrategyType = bidStrategyType; }
    public void setAlgStrategy(boolean algStrategy) { this.algStrategy = algStrategy; }
    public void setUsePreStg(boolean usePreStg) { this.usePreStg = usePreStg; }
    public void setCacheNotEmptyAutoBidding(boolean cacheNotEmptyAutoBidding) { this.cacheNotEmptyAutoBidding = cacheNotEmptyAutoBidding; }
    public void setCacheEmptyAutoPush(boolean cacheEmptyAutoPush) { this.cacheEmptyAutoPush = cacheEmptyAutoPush; }
    public void setLimitStg(String limitStg) { this.limitStg = limitStg; }
    public void setLimitAdId(List<String> limitAdId) { this.limitAdId = limitAdId; }
    public void setLimitPlatform(List<String> limitPlatform) { this.limitPlatform = limitPlatform; }
    public void setBidEcpmLimit(double bidEcpmLimit) { this.bidEcpmLimit = bidEcpmLimit; }
    public void setMuted(int muted) { this.muted = muted; }
    public void setIp(String ip) { this.ip = ip; }
    public void setPredictId(String predictId) { this.predictId = predictId; }
    public void setPredictEcpmMap(Map<String, Double> predictEcpmMap) { this.predictEcpmMap = predictEcpmMap; }
    public String getAudienceId() { return audienceId; }
    public void setAudienceId(String audienceId) { this.audienceId = audienceId; }
    public boolean isEnableCacheHighEcpmAdPool() { return enableCacheHighEcpmAdPool; }
    public void setEnableCacheHighEcpmAdPool(boolean enableCacheHighEcpmAdPool) { this.enableCacheHighEcpmAdPool = enableCacheHighEcpmAdPool; }
}
