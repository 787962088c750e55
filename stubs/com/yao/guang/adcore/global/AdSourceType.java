package com.yao.guang.adcore.global;

/** Stand-in for the yao.guang SDK's ad kinds (the SDK is not served): the kinds its loaders name. */
public enum AdSourceType {
    ERROR,
    OTHER,
    SPLASH,
    INTERACTION,
    FULL_VIDEO,
    REWARD_VIDEO,
    FEED,
    BANNER
}
