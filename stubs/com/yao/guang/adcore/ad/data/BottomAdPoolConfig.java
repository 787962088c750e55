package com.yao.guang.adcore.ad.data;

import java.util.List;

/**
 * Stand-in for the yao.guang SDK's config of the bottom ad pool (the SDK is not served): the positions whose ads
 * back up a position that has none. Each item is one pool position: the positions the server configured
 * ({@code poolConfigs}) and those whose config failed ({@code errorPoolConfigs}).
 */
public class BottomAdPoolConfig {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    /** One position of the bottom ad pool. */
    public static class BottomAdPoolConfigItem extends PositionConfigBean {
        public boolean success;
        public String errorMsg;

        public boolean isSuccess() {
            return success;
        }
    }

    /** A pool position the server configured: how many of its ads the pool keeps. */
    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
        public int minCacheAdCount;
    }

    /** A pool position whose config failed ({@code errorMsg} says why). */
    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
    }
}
