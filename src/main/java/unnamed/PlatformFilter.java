package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/** Decides, before a loader is made, whether an ad source of a position is skipped. */
public interface PlatformFilter {
    /** Whether the source of this config is filtered out (not loaded). */
    boolean isAllowed(PositionConfigBean.PositionConfigItem config);
}
