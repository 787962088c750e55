package com.yao.guang.adcore.ad.data;

import java.util.List;

/**
 * Stand-in for the yao.guang SDK's high-eCPM pool config (the SDK is not served): the server's answer that
 * names, for each position type, the high-price pool to keep loaded ahead of a show ({@code poolConfigs}),
 * the bottom pool that backs it ({@code bottomAdPoolConfigs}), and the positions whose config failed
 * ({@code errorPoolConfigs}, {@code errorBottomAdPoolConfigs}).
 */
public class HighEcpmPositionConfigBean {
    public List<HighEcpmPositionConfigItem> poolConfigs;
    public List<HighEcpmPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /** One pooled position: its position config, how many ads to keep, and the retry back-off of its loads. */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        /** Whether the server gave a config for this position; {@code errorMsg} says why not. */
        public boolean success;
        public String errorMsg;
        /** The lowest price a bid may win this position at. */
        public double bidLimitEcpm;
        /** How many loaded ads the pool keeps for this position. */
        public int minCacheCount;
        /** The retry delay grows from {@code minDuration} to {@code maxDuration} (ms) in {@code stepCount} steps. */
        public int minDuration;
        public int maxDuration;
        public int stepCount;

        public boolean isSuccess() {
            return success;
        }
    }
}
