package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * The preset ad strategies shipped with the app (written from its callers: PresetStrategyCache fills it from the
 * asset file, AdConfigManager3 reads it): whether a usable preset was read, whether it came from the file, and
 * one position config per ad position type.
 */
public class AdConfigData {
    public boolean enabled;
    public boolean fromCache;
    public List<PositionConfig> positions;

    /** The preset config of one ad position type and the positions that use it. */
    public static class PositionConfig {
        public PositionConfigBean config;
        public List<String> sourceIds;
        public int positionType;

        /** This position's preset config as the decision to take it (or not, when {@code allowed} is false). */
        public AdDecision toDecision(boolean allowed) {
            AdDecision decision = new AdDecision();
            decision.allowed = allowed;
            decision.positionConfig = config;
            return decision;
        }
    }
}
