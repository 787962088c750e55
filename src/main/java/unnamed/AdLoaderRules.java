package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collections;
import java.util.List;

/**
 * The global config's rule on the shared pool of loaded ads ({@link AdConfig2.AdReqFreqConfig#unusedSharePoolPositions}):
 * the ad positions that take no pooled ad in place of their own. {@link RemotePosConfigManager} applies each config as it
 * arrives. Written from its callers.
 */
public final class AdLoaderRules {

    private static volatile List<String> unusedSharePoolPositions = Collections.emptyList();

    private AdLoaderRules() {
    }

    public static void applyRules(AdConfig2 config) {
        AdConfig2.AdReqFreqConfig freqConfig = config != null ? config.reqFreqConfig : null;
        List<String> positions = freqConfig != null ? freqConfig.unusedSharePoolPositions : null;
        unusedSharePoolPositions = positions != null ? positions : Collections.<String>emptyList();
    }

    /** Whether a loaded ad of the shared pool may be shown in the loader's place (its position uses the pool). */
    public static boolean isFallbackAllowed(AdLoader loader) {
        PositionConfigBean.PositionConfigItem config = loader.getPositionConfig();
        return config == null || !unusedSharePoolPositions.contains(config.getAdPositionID());
    }
}
