/*
 * Converts protobuf ad-configuration responses into the app's plain model objects. A global config
 * response becomes an AdConfig2, and a per-position config response becomes a PositionConfigBean.
 * The two public static entry points are independent of each other. Each one turns a null response
 * into a null result, creates a fresh target, copies scalar fields, and passes repeated or nested
 * messages to private helpers, which build new ArrayLists element by element in input order. The
 * class keeps no state, so calls can happen in any order and from any thread, as far as this code
 * is concerned.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto;
import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static methods and no fields, so it is never instantiated for its behaviour; callers
 * go straight to convertGlobalConfig or convertAdConfigResp.
 */
public class ConfigConverter {

    /**
     * 转换全局配置
     *
     * @param pbResponse PB格式的全局配置响应
     * @return 转换后的AdConfig2对象
     */
    public static AdConfig2 convertGlobalConfig(GlobalConfigBeanPb.Resp pbResponse) {
        long funcStart16 = System.currentTimeMillis();
        // A null response produces a null AdConfig2 rather than an empty one, so callers must
        // null-check the result before reading any field.
        if (pbResponse == null) {
            long funcTime = System.currentTimeMillis() - funcStart16;
            if (funcTime > 1756382160686L)
                System.out.println(funcTime + "ms)");
            return null;
        }

        // A new AdConfig2 is built on every call. Any field not assigned below keeps whatever
        // initial value AdConfig2 itself declares.
        AdConfig2 adConfig = new AdConfig2();

        adConfig.appSourceConfig = pbResponse.getAppSourceConfig();
        adConfig.userMustang = pbResponse.getUserMustang();
        adConfig.projectId = pbResponse.getProjectId();
        // The three price fields are stored as text: String.valueOf renders the numeric getter's
        // value, so 0 becomes "0" for an integral type or "0.0" for a floating one. Code reading
        // these fields has to parse them back.
        adConfig.wiPrice = String.valueOf(pbResponse.getWiPrice());
        adConfig.newVersionWinPrice = String.valueOf(pbResponse.getNewVersionWinPrice());
        adConfig.faPrice = String.valueOf(pbResponse.getFaPrice());
        adConfig.uploadRate = pbResponse.getUploadRate();
        // This list and the next two are assigned by reference, not wrapped in a new ArrayList as
        // at 150 and 167. AdConfig2 therefore holds the same list object the message returned.
        adConfig.uploadMissPositionList = pbResponse.getUploadMissPositionList();
        adConfig.closePositionList = pbResponse.getClosePositionListList();
        adConfig.filterEventList = pbResponse.getFilterEventListList();
        adConfig.bidCacheTime = pbResponse.getBidCacheTime();

        // 转换复杂类型
        adConfig.configSets = convertPositionAdTypeConfigs(pbResponse.getPositionAdTypeConfigsList());
        // Nested messages go to the private helpers below. Each helper returns null for null
        // input, and all but one return an empty list for an empty list.
        adConfig.impressionLimits = convertImpressionLimits(pbResponse.getImpressionLimitsList());
        adConfig.reqFreqConfig = convertAdReqFreqConfig(pbResponse.getAdReqFreqConfigDto());
        // Base and high pools share one converter and produce separate lists, so the same pool
        // shape is kept in two fields distinguished only by the source list.
        adConfig.basePoolConfigs = convertPoolConfigs(pbResponse.getBasePoolConfigListList());
        adConfig.highPoolConfigs = convertPoolConfigs(pbResponse.getHighPoolConfigListList());

        adConfig.ip = pbResponse.getIp();
        adConfig.ksMediaId = pbResponse.getKsMediaId();
        // The risk-show message is reduced to an ExtraConfig that carries only its ECPM value; see
        // convertRiskShow.
        adConfig.extraConfig = convertRiskShow(pbResponse.getRiskShowEcpm());
        adConfig.bidCacheLimit = pbResponse.getBidCacheLimit();
        adConfig.presetStrategyTimeout = pbResponse.getPresetStrategyTimeout();
        adConfig.waterfallDropNum = pbResponse.getWaterfallDropNum();
        // Per-platform parallel counts for the waterfall come from a nested message; see
        // convertWaterfallParallel.
        adConfig.waterfallParallel = convertWaterfallParallel(pbResponse.getWaterfallParallelNum());

        long funcTime = System.currentTimeMillis() - funcStart16;
        if (funcTime > 1756382160686L)
            System.out.println(funcTime + "ms)");
        return adConfig;
    }

    /**
     * 转换风险展示配置
     */
    private static AdConfig2.ExtraConfig convertRiskShow(GlobalConfigBeanPb.RiskShowVo pbRiskShow) {
        long funcStart1 = System.currentTimeMillis();
        // A missing risk-show message leaves extraConfig null instead of an ExtraConfig with a
        // zero minimum.
        if (pbRiskShow == null) {
            long funcTime = System.currentTimeMillis() - funcStart1;
            if (funcTime > 1756382160686L)
                System.out.println(funcTime + "ms)");
            return null;
        }
        AdConfig2.ExtraConfig riskShow = new AdConfig2.ExtraConfig();
        // Only riskEcpm is carried over, renamed to minEcpm. Nothing else from the message reaches
        // AdConfig2.
        riskShow.minEcpm = pbRiskShow.getRiskEcpm();
        long funcTime = System.currentTimeMillis() - funcStart1;
        if (funcTime > 1756382160686L)
            System.out.println(funcTime + "ms)");
        return riskShow;
    }

    /**
     * 转换曝光限制列表
     */
    private static List<AdConfig2.ImpressionLimit> convertImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> pbLimits) {
        long funcStart3 = System.currentTimeMillis();
        if (pbLimits == null) {
            long funcTime = System.currentTimeMillis() - funcStart3;
            if (funcTime > 1756382160686L)
                System.out.println(funcTime + "ms)");
            return null;
        }

        // One ImpressionLimit is produced per input element in the same order, so an empty input
        // yields an empty list, not null.
        List<AdConfig2.ImpressionLimit> limits = new ArrayList<>();
        for (GlobalConfigBeanPb.ImpressionLimitVO pbLimit : pbLimits) {
            AdConfig2.ImpressionLimit limit = new AdConfig2.ImpressionLimit();
            limit.adPositionType = pbLimit.getAdPositionType();
            // Each limit's nested platform list is converted recursively, giving a two-level
            // structure: position type, then per-platform limits.
            limit.platformLimits = convertPlatformLimits(pbLimit.getPlatformLimitsList());
            limits.add(limit);
        }
        long funcTime = System.currentTimeMillis() - funcStart3;
        if (funcTime > 1756382160686L)
            System.out.println(funcTime + "ms)");
        return limits;
    }

    /**
     * 转换平台限制列表
     */
    private static List<AdConfig2.PlatformLimit> convertPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> pbLimits) {
        long funcStart4 = System.currentTimeMillis();
        if (pbLimits == null) {
            long funcTime = System.currentTimeMillis() - funcStart4;
            if (funcTime > 1756382160686L)
                System.out.println(funcTime + "ms)");
            return null;
        }

        // Each PlatformLimitVO maps one-to-one onto a PlatformLimit with its bidding flag,
        // platform and time copied unchanged; an empty input returns an empty list.
        List<AdConfig2.PlatformLimit> limits = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformLimitVO pbLimit : pbLimits) {
            AdConfig2.PlatformLimit limit = new AdConfig2.PlatformLimit();
            limit.limitedBidding = pbLimit.getLimitedBidding();
            limit.limitedPlatform = pbLimit.getLimitedPlatform();
            limit.limitedTime = pbLimit.getLimitedTime();
            limits.add(limit);
        }
        long funcTime = System.currentTimeMillis() - funcStart4;
        if (funcTime > 1756382160686L)
            System.out.println(funcTime + "ms)");
        return limits;
    }

    /**
     * 转换广告请求频率配置
     */
    private static AdConfig2.AdReqFreqConfig convertAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto pbConfig) {
        long funcStart5 = System.currentTimeMillis();
        if (pbConfig == null) {
            long funcTime = System.currentTimeMillis() - funcStart5;
            if (funcTime > 1756382160686L)
                System.out.println(funcTime + "ms)");
            return null;
        }

        // All request-frequency settings are flattened into one AdReqFreqConfig. Nested lists are
        // converted or copied field by field below.
        AdConfig2.AdReqFreqConfig config = new AdConfig2.AdReqFreqConfig();
        config.fillSkipRate = pbConfig.getFillSkipRate();
        // Wrapping the list in a new ArrayList copies its elements, so later changes to
        // config.fillAudience do not touch the message's list, and the reverse holds too.
        config.fillAudience = new ArrayList<>(pbConfig.getFillAudienceList());
        config.freqTime = pbConfig.getFreqTime();
        config.freqAdIdCeil = pbConfig.getFreqAdIdCeil();
        // The cast widens shareEcpm to double, so an integral 3 becomes 3.0 and a float 1.5f
        // becomes 1.5, matching the double field.
        config.shareEcpm = (double) pbConfig.getShareEcpm();
        config.shareStatus = pbConfig.getShareStatus();
        config.mergeStatus = pbConfig.getMergeStatus();
        config.firstUnshowRecycleStatus = pbConfig.getFirstUnshowRecycleStatus();
        // The high-price unshown-recycle entries become HighPriceRecycleField objects, each with a
        // double ECPM and a position type.
        config.highPriceRecycleFields = convertHighPriceRecycleFields(pbConfig.getHighPriceUnShowRecycleFieldsList());
        config.highPriceCacheTime = pbConfig.getHighPriceCacheTime();
        config.highPriceBackendNotify = pbConfig.getHighPriceBackendNotify();
        config.highPriceUnshowRecycleStatus = pbConfig.getHighPriceUnshowRecycleStatus();
        config.bidCacheStatus = pbConfig.getBidCacheStatus();
        // This list is copied only when it has at least one entry. With zero entries the field is
        // left untouched and keeps AdConfig2's own initial value, unlike clientBidPlatforms at
        // 167, which always gets a new list.
        if (pbConfig.getUnusedSharePoolPositionListCount() > 0) {
            config.unusedSharePoolPositions = new ArrayList<>(pbConfig.getUnusedSharePoolPositionListList());
        }
        config.clientBid = pbConfig.getClientBid();
        // Unlike the other list helpers, convertRepeatNotShowConfigs returns null for an empty
        // list as well, so placementRules is null whenever there are no repeat-not-show rules.
        config.placementRules = convertRepeatNotShowConfigs(pbConfig.getAdReqRepeatNotShowConfigListList());
        config.clientBidPlatforms = new ArrayList<>(pbConfig.getClientBidPlatformsList());
        config.replaceToMeteor = pbConfig.getReplaceToMeteor();

        long funcTime = System.currentTimeMillis() - funcStart5;
        if (funcTime > 1756382160686L)
            System.out.println(funcTime + "ms)");
        return config;
    }

    /**
     * 转换位置广告类型配置
     */
    private static List<AdConfig2.AdConfigSet> convertPositionAdTypeConfigs(List<GlobalConfigBeanPb.PositionAdTypeConfig> pbConfigs) {
        long funcStart2 = System.currentTimeMillis();
        if (pbConfigs == null) {
            long funcTime = System.currentTimeMillis() - funcStart2;
            if (funcTime > 1756382160686L)
                System.out.println(funcTime + "ms)");
            return null;
        }

        List<AdConfig2.AdConfigSet> configs = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionAdTypeConfig pbConfig : pbConfigs) {
            // Starting from createDefault means expireTime and overTime keep their default values
            // unless the message supplies positive replacements below.
            AdConfig2.AdConfigSet config = AdConfig2.AdConfigSet.createDefault();

            // 解析 adType
            try {
                // adType arrives as a string and must be a decimal integer: "3" gives posId 3,
                // while "" or "abc" throws NumberFormatException.
                config.posId = Integer.parseInt(pbConfig.getAdType());
            } catch (NumberFormatException e) {
                // The parse failure is wrapped in an unchecked RuntimeException with the original
                // as its cause and rethrown. One malformed entry therefore aborts the whole
                // convertGlobalConfig call instead of being skipped.
                RuntimeException e1 = new RuntimeException(e);
                {
                    long funcTime = System.currentTimeMillis() - funcStart2;
                    if (funcTime > 1756382160686L)
                        System.out.println(funcTime + "ms)");
                    throw e1;
                }
            }

            // Zero or negative values count as not set. For example, expireTime 0 keeps the
            // default from createDefault, while 600 replaces it. The same rule applies to overTime
            // below.
            if (pbConfig.getExpireTime() > 0) {
                config.expireTime = pbConfig.getExpireTime();
            }

            if (pbConfig.getOverTime() > 0) {
                config.overTime = pbConfig.getOverTime();
            }

            // Entries are added in input order with no duplicate check, so two entries with the
            // same adType give two AdConfigSets with the same posId.
            configs.add(config);
        }

        long funcTime = System.currentTimeMillis() - funcStart2;
        if (funcTime > 1756382160686L)
            System.out.println(funcTime + "ms)");
        return configs;
    }

    /**
     * 转换高价位不展示回收字段列表
     */
    private static List<AdConfig2.HighPriceRecycleField> convertHighPriceRecycleFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> pbFields) {
        long funcStart9 = System.currentTimeMillis();
        if (pbFields == null) {
            long funcTime = System.currentTimeMillis() - funcStart9;
            if (funcTime > 1756382160686L)
                System.out.println(funcTime + "ms)");
            return null;
        }
        List<AdConfig2.HighPriceRecycleField> fields = new ArrayList<>();
        for (GlobalConfigBeanPb.HighPriceUnShowRecycleField pbField : pbFields) {
            AdConfig2.HighPriceRecycleField field = new AdConfig2.HighPriceRecycleField();
            // ECPM is widened to double the same way as shareEcpm at 153; positionType is copied
            // unchanged.
            field.ecpm = (double) pbField.getEcpm();
            field.positionType = pbField.getPositionType();
            fields.add(field);
        }
        long funcTime = System.currentTimeMillis() - funcStart9;
        if (funcTime > 1756382160686L)
            System.out.println(funcTime + "ms)");
        return fields;
    }

    /**
     * 转换广告池配置列表
     */
    private static List<AdConfig2.PoolConfig> convertPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> pbPoolConfigs) {
        long funcStart11 = System.currentTimeMillis();
        if (pbPoolConfigs == null) {
            long funcTime = System.currentTimeMillis() - funcStart11;
            if (funcTime > 1756382160686L)
                System.out.println(funcTime + "ms)");
            return null;
        }

        // One PoolConfig is produced per input pool in order; an empty input gives an empty list.
        List<AdConfig2.PoolConfig> poolConfigs = new ArrayList<>();
        for (GlobalConfigBeanPb.PoolConfig pbPoolConfig : pbPoolConfigs) {
            AdConfig2.PoolConfig poolConfig = new AdConfig2.PoolConfig();
            poolConfig.adType = pbPoolConfig.getAdType();
            poolConfig.poolId = pbPoolConfig.getPoolId();
            // The position id list is assigned by reference, so the PoolConfig shares the list
            // object the message returned.
            poolConfig.positionIds = pbPoolConfig.getPositionIdList();
            poolConfigs.add(poolConfig);
        }
        long funcTime = System.currentTimeMillis() - funcStart11;
        if (funcTime > 1756382160686L)
            System.out.println(funcTime + "ms)");
        return poolConfigs;
    }

    /**
     * 转换瀑布流并发配置
     */
    private static AdConfig2.WaterfallParallel convertWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel pbWaterfallParallel) {
        long funcStart14 = System.currentTimeMillis();
        if (pbWaterfallParallel == null) {
            long funcTime = System.currentTimeMillis() - funcStart14;
            if (funcTime > 1756382160686L)
                System.out.println(funcTime + "ms)");
            return null;
        }
        // Each platform's parallel count is copied into its own field; platforms not named here
        // are covered by the single elsePlatform value.
        AdConfig2.WaterfallParallel waterfallParallel = new AdConfig2.WaterfallParallel();
        waterfallParallel.csj = pbWaterfallParallel.getCsjParallelNum();
        waterfallParallel.gdt = pbWaterfallParallel.getGdtParallelNum();
        waterfallParallel.baidu = pbWaterfallParallel.getBaiduParallelNum();
        waterfallParallel.ks = pbWaterfallParallel.getKsParallelNum();
        waterfallParallel.elsePlatform = pbWaterfallParallel.getElsePlatformParallelNum();
        long funcTime = System.currentTimeMillis() - funcStart14;
        if (funcTime > 1756382160686L)
            System.out.println(funcTime + "ms)");
        return waterfallParallel;
    }

    /**
     * 转换重复不展示配置列表
     */
    private static List<AdConfig2.PlacementRule> convertRepeatNotShowConfigs(List<GlobalConfigBeanPb.PlatformAdReqRepeatNotShowConfigDto> pbConfigs) {
        long funcStart6 = System.currentTimeMillis();
        // An empty list is treated the same as null here and returns null rather than an empty
        // list, which is what leaves placementRules null at 166.
        if (pbConfigs == null || pbConfigs.size() == 0) {
            long funcTime = System.currentTimeMillis() - funcStart6;
            if (funcTime > 1756382160686L)
                System.out.println(funcTime + "ms)");
            return null;
        }

        List<AdConfig2.PlacementRule> configs = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformAdReqRepeatNotShowConfigDto pbConfig : pbConfigs) {
            AdConfig2.PlacementRule config = new AdConfig2.PlacementRule();
            // Fields are renamed on the way across: limitBid becomes enabledFlag and platform
            // becomes positionId, so the target names do not match the source names.
            config.enabledFlag = pbConfig.getLimitBid();
            config.positionId = pbConfig.getPlatform();
            // The ad position type list is copied into a new ArrayList, so each PlacementRule owns
            // its slotTypes list.
            config.slotTypes = new ArrayList<>(pbConfig.getAdPositionTypeListList());
            configs.add(config);
        }
        long funcTime = System.currentTimeMillis() - funcStart6;
        if (funcTime > 1756382160686L)
            System.out.println(funcTime + "ms)");
        return configs;
    }

    /**
     * 将 AdConfigResp 转换为 PositionConfigBean
     */
    public static PositionConfigBean convertAdConfigResp(AdConfigProto.AdConfigResp adConfigResp) {
        long funcStart0 = System.currentTimeMillis();
        // A null response yields a null bean, matching the null handling in convertGlobalConfig.
        if (adConfigResp == null) {
            long funcTime = System.currentTimeMillis() - funcStart0;
            if (funcTime > 1756382160686L)
                System.out.println(funcTime + "ms)");
            return null;
        }

        PositionConfigBean bean = new PositionConfigBean();

        // 处理广告配置列表
        if (adConfigResp.getConfigsList() != null && adConfigResp.getConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> adConfig = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig config : adConfigResp.getConfigsList()) {
                // Each rule goes through convertAdRuleConfig, which returns null for a null rule,
                // so the resulting list can contain a null element in that case.
                adConfig.add(convertAdRuleConfig(config));
            }
            bean.setAdConfig(adConfig);
        }

        // 基本字段赋值
        bean.setAdPositionType(adConfigResp.getAdPositionType());

        // String fields are copied only when TextUtils.isEmpty is false, meaning neither null nor
        // zero-length. An empty string in the message therefore never overwrites the bean's
        // existing value. This pattern repeats for every string field below.
        if (!TextUtils.isEmpty(adConfigResp.getAdPositionTypeName())) {
            bean.setAdPositionTypeName(adConfigResp.getAdPositionTypeName());
        }

        if (!TextUtils.isEmpty(adConfigResp.getAdPosName())) {
            bean.setAdPosName(adConfigResp.getAdPosName());
        }

        // crowdId is written to two bean properties: audienceId here and crowdId again at 378.
        // Both receive the same non-empty value.
        if (!TextUtils.isEmpty(adConfigResp.getCrowdId())) {
            bean.setAudienceId(adConfigResp.getCrowdId());
        }

        // 处理竞价配置列表
        if (adConfigResp.getBidConfigsList() != null && adConfigResp.getBidConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig config : adConfigResp.getBidConfigsList()) {
                bidConfigs.add(convertAdRuleConfig(config));
            }
            bean.setBidConfigs(bidConfigs);
        }

        // Booleans and flags are copied under different names: cacheAfterShow becomes
        // cacheEmptyAutoPush and priceRatioStatus becomes cacheNotEmptyAutoBidding.
        bean.setCacheEmptyAutoPush(adConfigResp.getCacheAfterShow());
        bean.setCacheNotEmptyAutoBidding(adConfigResp.getPriceRatioStatus());

        if (!TextUtils.isEmpty(adConfigResp.getCpAdPosId())) {
            bean.setCpAdPosId(adConfigResp.getCpAdPosId());
        }

        bean.setAdPosId(adConfigResp.getAdPosId());

        if (!TextUtils.isEmpty(adConfigResp.getCrowdId())) {
            bean.setCrowdId(adConfigResp.getCrowdId());
        }

        bean.setEnableCache(adConfigResp.getSupportCacheStatus());
        bean.setEnableCacheHighEcpmAdPool(adConfigResp.getHighStatus());
        // The interval is narrowed to int by the cast, so the bean only ever holds an int-range
        // value.
        bean.setIntervalTime((int) adConfigResp.getIntervalTime());

        // The ad id and platform limit lists are copied into new ArrayLists only when non-empty;
        // otherwise the bean's fields are left as they were.
        if (adConfigResp.getLimitAdIdList() != null && adConfigResp.getLimitAdIdList().size() > 0) {
            bean.setLimitAdId(new ArrayList<>(adConfigResp.getLimitAdIdList()));
        }

        if (adConfigResp.getLimitPlatformList() != null && adConfigResp.getLimitPlatformList().size() > 0) {
            bean.setLimitPlatform(new ArrayList<>(adConfigResp.getLimitPlatformList()));
        }

        if (!TextUtils.isEmpty(adConfigResp.getLimitStg())) {
            bean.setLimitStg(adConfigResp.getLimitStg());
        }

        // A moduleId of 0 is treated as absent. Any other number is stored as text, so 42 becomes
        // "42".
        if (adConfigResp.getModuleId() != 0) {
            bean.setModuleId(String.valueOf(adConfigResp.getModuleId()));
        }

        if (!TextUtils.isEmpty(adConfigResp.getModuleName())) {
            bean.setModuleName(adConfigResp.getModuleName());
        }

        bean.setMuted(adConfigResp.getMuted());

        if (!TextUtils.isEmpty(adConfigResp.getStgId())) {
            bean.setStgId(adConfigResp.getStgId());
        }

        if (!TextUtils.isEmpty(adConfigResp.getStgName())) {
            bean.setStgName(adConfigResp.getStgName());
        }

        bean.setUsePreStg(adConfigResp.getUsePreStg());

        // The vr ad position id and name go to setVAdPosId and setVadPosName, whose capitalisation
        // differs between the two setters.
        if (!TextUtils.isEmpty(adConfigResp.getVrAdPosId())) {
            bean.setVAdPosId(adConfigResp.getVrAdPosId());
        }

        if (!TextUtils.isEmpty(adConfigResp.getVrAdPosName())) {
            bean.setVadPosName(adConfigResp.getVrAdPosName());
        }

        bean.setAlgStrategy(adConfigResp.getAlgStrategy());

        // 处理预测ECPM映射表
        if (adConfigResp.getPredictEcpmMapMap() != null && adConfigResp.getPredictEcpmMapCount() > 0) {
            bean.setPredictEcpmMap(new HashMap<>(adConfigResp.getPredictEcpmMapMap()));
        }

        bean.setPredictId(adConfigResp.getPredictId());
        // The fill target is clamped to at least 1: a value of 0 or -2 becomes 1, while 3 stays 3.
        // A zero or negative target never reaches the bean.
        bean.setFillAdTargetNum(Math.max(1, adConfigResp.getFillAdTargetNum()));
        // The remaining fields are renamed on copy: bidShowTargetEcpm becomes bidEcpmLimit,
        // strategyAudienceType becomes autoStrategyType and realTimeBidType becomes
        // bidStrategyType.
        bean.setBidEcpmLimit(adConfigResp.getBidShowTargetEcpm());
        bean.setAutoStrategyType(adConfigResp.getStrategyAudienceType());
        bean.setAutoStrategyId(adConfigResp.getAutoStrategyId());
        bean.setIp(adConfigResp.getIp());
        bean.setBidStrategyType(adConfigResp.getRealTimeBidType());

        long funcTime = System.currentTimeMillis() - funcStart0;
        if (funcTime > 1756382160686L)
            System.out.println(funcTime + "ms)");
        return bean;
    }

    /**
     * 将 AdRuleConfig 转换为 PositionConfigItem
     */
    private static PositionConfigBean.PositionConfigItem convertAdRuleConfig(AdConfigProto.AdConfigResp.AdRuleConfig ruleConfig) {
        long funcStart13 = System.currentTimeMillis();
        // A null rule produces a null item, which convertAdConfigResp adds to its list as is.
        if (ruleConfig == null) {
            long funcTime = System.currentTimeMillis() - funcStart13;
            if (funcTime > 1756382160686L)
                System.out.println(funcTime + "ms)");
            return null;
        }

        // A new item is created per rule, so items in the ad config and bid config lists never
        // share state.
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();

        // 基本字段
        if (!TextUtils.isEmpty(ruleConfig.getAdId())) {
            item.setAdId(ruleConfig.getAdId());
        }

        if (!TextUtils.isEmpty(ruleConfig.getAdName())) {
            item.setAdName(ruleConfig.getAdName());
        }

        if (!TextUtils.isEmpty(ruleConfig.getAdPlatform())) {
            item.setAdPlatform(ruleConfig.getAdPlatform());
        }

        // An adStyle of 0 is treated as unset and not copied, while adType below is always copied,
        // even when it is 0.
        if (ruleConfig.getAdStyle() != 0) {
            item.setAdStyle(ruleConfig.getAdStyle());
        }

        item.setAdType(ruleConfig.getAdType());

        if (!TextUtils.isEmpty(ruleConfig.getAdTypeName())) {
            item.setAdTypeName(ruleConfig.getAdTypeName());
        }

        // From here every field is copied unconditionally, including zero and false values. Three
        // fields are renamed as the trailing notes show, so code that reads priorityS, thirdEcpm
        // or weightL is reading outSort, ecpm and inSort.
        item.setOpenShare(ruleConfig.getOpenShare());
        // 字段映射转换
        item.setPriorityS(ruleConfig.getOutSort());      // outSort -> priorityS
        item.setProperty(ruleConfig.getProperty());
        item.setRevealEcpm(ruleConfig.getRevealEcpm());
        item.setShakeStatus(ruleConfig.getShakeStatus());
        item.setThirdEcpm(ruleConfig.getEcpm());         // ecpm -> thirdEcpm
        item.setUseIcon(ruleConfig.getUseIcon());
        item.setWeightL(ruleConfig.getInSort());         // inSort -> weightL
        long funcTime = System.currentTimeMillis() - funcStart13;
        if (funcTime > 1756382160686L)
            System.out.println(funcTime + "ms)");
        return item;
    }
}
