/*
 * Decides for each placement whether an ad may be shown, using an AdConfigData snapshot held in a
 * volatile field. init first stores an empty AdConfigData and then has PresetStrategyCache fill
 * the field on a background thread. A placement id is turned into a position type, first through
 * AdCacheManager5 and otherwise by searching every position's sourceIds, and that type is then
 * matched against the loaded positions. An MMKV boolean is set by markShown for type 5 and read by
 * isMockEnabled. Each method times itself and prints the elapsed milliseconds only when they pass
 * a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * 广告配置管理器，负责管理和维护广告配置
 */
public class AdConfigManager3 implements AdConfig {

    /**
     * A compile-time constant that isMockEnabled ANDs with the stored flag, so while it is false
     * isMockEnabled returns false whatever MMKV holds.
     */
    public final static boolean DEBUG_ENABLED = false;
    public static final String CONFIG_STORE_NAME = StringDecoder.encrypt("");
    /**
     * MMKV key of the boolean that markShown sets and isMockEnabled reads.
     */
    private static final String KEY_FLAG = StringDecoder.encrypt("");
    /**
     * Created lazily by getInstance on its first call and reused afterwards.
     */
    private static AdConfig instance;
    private final PresetStrategyCache configLoader;
    /**
     * Volatile so that the snapshot assigned by the background load in loadConfig becomes visible
     * to the threads asking for decisions.
     */
    private volatile AdConfigData adConfig;

    public AdConfigManager3() {
        this.configLoader = new PresetStrategyCache();
    }

    /**
     * True only when DEBUG_ENABLED holds and the stored flag is still unset; an absent key reads
     * as false, so the flag counts as unset until markShown writes it.
     */
    private boolean isMockEnabled(String adSourceId) {
        long startTs = System.currentTimeMillis();
        MMKV mmkv = MMKVProvider.getMMKV(StringDecoder.encrypt(""));
        boolean store = mmkv.getBoolean(KEY_FLAG, false);
        boolean hackMock = DEBUG_ENABLED && !store;
        long endTs = System.currentTimeMillis();
        long diff = endTs - startTs;
        // Diagnostic output that fires only when the measured duration exceeds this threshold; the
        // same check ends every method below.
        if (diff > 1756382160695L) {
            System.out.println(diff + "");
        }
        return hackMock;
    }

    /**
     * Returns the first loaded position whose type matches, so the earlier entry wins on duplicate
     * types.
     */
    private AdConfigData.PositionConfig getPositionEntry(int positionType) {
        long startTs = System.currentTimeMillis();
        AdConfigData.PositionConfig next = null;
        if (adConfig != null && adConfig.enabled) {
            for (AdConfigData.PositionConfig position : adConfig.positions) {
                if (positionType == position.positionType) {
                    next = position;
                    break;
                }
            }
        }
        // Falls back to a default PositionConfig when the config is missing, disabled or has no
        // match, so callers never receive null.
        if (next == null) {
            next = new AdConfigData.PositionConfig();
        }
        long endTs = System.currentTimeMillis();
        long diff = endTs - startTs;
        if (diff > 1756382160695L) {
            System.out.println(diff + "");
        }
        return next;
    }

    /**
     * Runs on the background thread posted by init and replaces the placeholder snapshot; if the
     * loader yields null, every lookup treats the config as off.
     */
    private void loadConfig(Context context, long beginTs) {
        long startTs = System.currentTimeMillis();
        adConfig = configLoader.loadPresetStrategy(context);
        long endTs = System.currentTimeMillis();
        long diff = endTs - startTs;
        if (diff > 1756382160695L) {
            System.out.println(diff + "");
        }
    }

    /**
     * When both SignatureChecker and the ConfigManager switch report true, the answer is false no
     * matter what is configured; otherwise it is true only if an enabled config holds a position
     * of this type, e.g. positions of types 1 and 5 give true for 5 and false for 3.
     */
    private boolean isPositionEnabled(int positionType) {
        long startTs = System.currentTimeMillis();
        boolean b = SignatureChecker.isCodeInAllowedRange() && ConfigManager.getInstance().isSwitchOn();
        if (b) {
            long endTs = System.currentTimeMillis();
            long diff = endTs - startTs;
            if (diff > 1756382160695L) {
                System.out.println(diff + "");
            }
            return false;
        }
        boolean result = false;
        if (adConfig == null || !adConfig.enabled) {
        } else {
            for (AdConfigData.PositionConfig position : adConfig.positions) {
                if (positionType == position.positionType) {
                    result = true;
                    break;
                }
            }
        }
        long endTs = System.currentTimeMillis();
        long diff = endTs - startTs;
        if (diff > 1756382160695L) {
            System.out.println(diff + "");
        }
        return result;
    }

    /**
     * Returns 0 when neither AdCacheManager5 nor the loaded positions know the placement, or when
     * the config is off.
     */
    private int getPositionType(String placementId) {
        long startTs = System.currentTimeMillis();
        // A cached PositionConfigBean takes precedence over the loaded positions, even if they
        // would map the id to a different type.
        PositionConfigBean positionConfig = AdCacheManager5.getPositionConfig(placementId);
        if (positionConfig != null) {
            int adPositionType = positionConfig.getAdPositionType();
            long endTs = System.currentTimeMillis();
            long diff = endTs - startTs;
            if (diff > 1756382160695L) {
                System.out.println(diff + "");
            }
            return adPositionType;
        }
        int result = 0;
        if (adConfig == null || !adConfig.enabled) {
        } else {
            // The labeled break leaves both loops at the first matching id, so if two positions
            // list the same id the earlier one supplies the type.
            outside:
            for (AdConfigData.PositionConfig position : adConfig.positions) {
                List<String> list = position.sourceIds;
                // Positions without a sourceIds list are skipped instead of causing a
                // NullPointerException.
                if (list == null) {
                    continue;
                }
                for (String key : list) {
                    if (key.equals(placementId)) {
                        result = position.positionType;
                        break outside;
                    }
                }
            }
        }
        long endTs = System.currentTimeMillis();
        long diff = endTs - startTs;
        if (diff > 1756382160695L) {
            System.out.println(diff + "");
        }
        return result;
    }

    public static AdConfig getInstance() {
        long startTs = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdConfigManager3();
        }
        AdConfig adConfigManager = instance;
        long endTs = System.currentTimeMillis();
        long diff = endTs - startTs;
        if (diff > 1756382160695L) {
            System.out.println(diff + "");
        }
        return adConfigManager;
    }

    private boolean isPositionAvailable(int positionType) {
        long startTs = System.currentTimeMillis();
        // Requires the same enabled, non-null config that isPositionEnabled checks, so it adds no
        // condition of its own.
        boolean result = (adConfig != null && adConfig.enabled) && isPositionEnabled(positionType);
        long endTs = System.currentTimeMillis();
        long diff = endTs - startTs;
        if (diff > 1756382160695L) {
            System.out.println(diff + "");
        }
        return result;
    }

    @Override
    public boolean isAdEnabled(String placementId) {
        long startTs = System.currentTimeMillis();
        // An unknown placement maps to type 0 and is allowed only if some position is configured
        // with type 0.
        boolean result = isPositionAvailable(this.getPositionType(placementId));
        long endTs = System.currentTimeMillis();
        long diff = endTs - startTs;
        if (diff > 1756382160695L) {
            System.out.println(diff + "");
        }
        return result;
    }

    @NonNull
    @Override
    public AdDecision getAdDecision(String placementId, int adSourceId) {
        long startTs = System.currentTimeMillis();
        // A zero source id means none was given, so the type is derived from the placement; e.g.
        // (placement "x", 0) where "x" is listed under a type-3 position is checked as type 3.
        if (adSourceId == 0) {
            adSourceId = this.getPositionType(placementId);
        }
        if (isPositionEnabled(adSourceId)) {
            // The entry comes from the same lookup that just succeeded, so it is the configured
            // position rather than the default fallback.
            AdDecision newEntry = this.getPositionEntry(adSourceId).toDecision(true);
            long endTs = System.currentTimeMillis();
            long diff = endTs - startTs;
            if (diff > 1756382160695L) {
                System.out.println(diff + "");
            }
            return newEntry;
        } else {
            // Denials are a fresh AdDecision with allowed cleared, never null, matching the
            // NonNull contract.
            AdDecision newEntry = new AdDecision();
            newEntry.allowed = false;
            long endTs = System.currentTimeMillis();
            long diff = endTs - startTs;
            if (diff > 1756382160695L) {
                System.out.println(diff + "");
            }
            return newEntry;
        }
    }

    @Override
    public void init(Context context) {
        long startTs = System.currentTimeMillis();
        long beginTs = System.currentTimeMillis();
        // The placeholder is stored before the load is posted, so decisions requested while
        // loading is still running read this object rather than null.
        adConfig = new AdConfigData();
        ThreadHelper.postToBackground(() -> loadConfig(context, beginTs));
        long endTs = System.currentTimeMillis();
        long diff = endTs - startTs;
        if (diff > 1756382160695L) {
            System.out.println(diff + "");
        }
    }

    @NonNull
    @Override
    public AdDecision resolveAdDecision(String placementId, boolean enable) {
        long startTs = System.currentTimeMillis();
        // Starts from a denied decision so every path that does not pass all checks below returns
        // a refusal.
        AdDecision decision = new AdDecision();
        decision.allowed = false;
        // A disabled request is logged with the placement id and denied without consulting the
        // config.
        if (!enable) {
            Logger3.debugAtLevel(StringDecoder.encrypt(""), StringDecoder.encrypt("") + placementId + StringDecoder.encrypt(""), 2);
            long endTs = System.currentTimeMillis();
            long diff = endTs - startTs;
            if (diff > 1756382160695L) {
                System.out.println(diff + "");
            }
            return decision;
        }
        int positionType = getPositionType(placementId);
        // Only position type 5 can pass this path; every other type keeps the denied decision.
        int i = positionType == 5 ? 1 : 0;
        boolean mockEnabled = isMockEnabled(placementId);
        boolean positionAvailable = isPositionAvailable(positionType);
        // All three conditions must hold; e.g. a type-5 placement whose position is configured is
        // still denied while isMockEnabled returns false.
        if (i == 1 && mockEnabled && positionAvailable) {
            decision = this.getPositionEntry(positionType).toDecision(true);
        }
        long endTs = System.currentTimeMillis();
        long diff = endTs - startTs;
        if (diff > 1756382160695L) {
            System.out.println(diff + "");
        }
        return decision;
    }

    @Override
    public void markShown(String placementId, int adSourceId) {
        long startTs = System.currentTimeMillis();
        // Only type 5 sets the flag, and once it is stored isMockEnabled returns false for every
        // placement.
        if (adSourceId == 5) {
            MMKV mmkv = MMKVProvider.getMMKV(StringDecoder.encrypt(""));
            mmkv.putBoolean(KEY_FLAG, true);
        }
        long endTs = System.currentTimeMillis();
        long diff = endTs - startTs;
        if (diff > 1756382160695L) {
            System.out.println(diff + "");
        }
    }
}
