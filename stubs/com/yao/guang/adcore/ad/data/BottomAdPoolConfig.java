package com.yao.guang.adcore.ad.data;

/**
 * Stand-in for the yao.guang SDK's config of the bottom ad pool (the SDK is not served): the positions whose ads
 * back up a position that has none. Each item is one pool position.
 */
public class BottomAdPoolConfig {
    /** One position of the bottom ad pool. */
    public static class BottomAdPoolConfigItem {
    }
}
