package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * Whether a position takes its config from the preset (local) configs ({@link AdConfigManager3#resolveAdDecision}),
 * and that preset config.
 */
public class AdDecision {
    public boolean allowed;
    public PositionConfigBean positionConfig;

    public PositionConfigBean getPositionConfig() {
        return positionConfig;
    }
}
