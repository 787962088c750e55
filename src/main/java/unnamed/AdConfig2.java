package unnamed;

import java.util.List;

/**
 * The app-wide ad settings the server sends (written from its callers: ConfigConverter fills it from the
 * global config answer, AdCacheManager5 keeps it as JSON): prices, upload and position lists, the per-type
 * position configs, impression limits, request frequency, ad pools and waterfall parallelism.
 */
public class AdConfig2 {
    public String appSourceConfig;
    public int userMustang;
    public String projectId;
    public String wiPrice;
    public String newVersionWinPrice;
    public String faPrice;
    public int uploadRate;
    public List<String> uploadMissPositionList;
    public List<String> closePositionList;
    public List<String> filterEventList;
    public long bidCacheTime;
    public List<AdConfigSet> configSets;
    public List<ImpressionLimit> impressionLimits;
    public AdReqFreqConfig reqFreqConfig;
    public List<PoolConfig> basePoolConfigs;
    public List<PoolConfig> highPoolConfigs;
    public String ip;
    public String ksMediaId;
    public ExtraConfig extraConfig;
    public int bidCacheLimit;
    public long presetStrategyTimeout;
    public int waterfallDropNum;
    public WaterfallParallel waterfallParallel;
    public int timeoutMs;
    public Integer sampleRate;
    public List<String> sampleWhiteList;
    public String settingString;
    public String settingText;
    public String sourceIdData;
    public String ratioValue;
    public String secondaryRatioValue;
    public String configKey;
    public int retryCount;
    public List<PoolConfig> poolConfigs;
    public CacheMonitorConfig cacheMonitorConfig;

    /** The risk settings: the lowest eCPM an ad may load at (the server's risk eCPM). */
    public static class ExtraConfig {
        public double minEcpm;
    }

    /** The impression limits of one ad position type. */
    public static class ImpressionLimit {
        public int adPositionType;
        public List<PlatformLimit> platformLimits;
    }

    /** How long one ad network is held back, and whether in bidding. */
    public static class PlatformLimit {
        public boolean limitedBidding;
        public String limitedPlatform;
        public long limitedTime;
    }

    /** The request-frequency, sharing and recycling settings of ad loads. */
    public static class AdReqFreqConfig {
        public double fillSkipRate;
        public List<String> fillAudience;
        public long freqTime;
        public int freqAdIdCeil;
        public double shareEcpm;
        public int shareStatus;
        public int mergeStatus;
        public int firstUnshowRecycleStatus;
        public List<HighPriceRecycleField> highPriceRecycleFields;
        public long highPriceCacheTime;
        public int highPriceBackendNotify;
        public int highPriceUnshowRecycleStatus;
        public int bidCacheStatus;
        public List<String> unusedSharePoolPositions;
        public int clientBid;
        public List<PlacementRule> placementRules;
        public List<String> clientBidPlatforms;
        public int replaceToMeteor;
        public Double threshold;
        public boolean enabled;
        public boolean hotSwitch;
        public boolean switchOn;
        public boolean networkSwitch;
        public boolean legacyEnabled;
        public List<String> allowedList;
        public List<String> priorityList;
        public int reqCount;
        public int reqInterval;
        public int reqLimit;
        public List<String> reqTags;
    }

    /** The config of one ad position type (posId): its cache expiry and its load time-out. */
    public static class AdConfigSet {
        public int posId;
        public long expireTime;
        public long overTime;
        public int primaryType;
        public int secondaryType;
        public int priority;

        public static AdConfigSet createDefault() {
            return new AdConfigSet();
        }
    }

    /** From which eCPM an unshown ad of a position type is recycled. */
    public static class HighPriceRecycleField {
        public double ecpm;
        public int positionType;
    }

    /** One ad pool: its ad type, id and the positions that share it. */
    public static class PoolConfig {
        public int adType;
        public String poolId;
        public List<String> positionIds;
        public int adPositionType;
        public List<String> sourceIds;
    }

    /** How many sources of each network a waterfall loads at once. */
    public static class WaterfallParallel {
        public int csj;
        public int gdt;
        public int baidu;
        public int ks;
        public int elsePlatform;
    }

    /** A network (positionId) whose repeated requests are limited (enabledFlag) for the given position types. */
    public static class PlacementRule {
        public boolean enabledFlag;
        public String positionId;
        public List<Integer> slotTypes;
    }

    /** The ad cache monitor's switch (status 1: on). */
    public static class CacheMonitorConfig {
        public int status;
    }
}
