package com.yao.guang.adcore.ad.loader.config;

/**
 * Stand-in for the yao.guang SDK's config of one ad network's ids (the SDK is not served), as the server sends
 * it in a list: the network it is for.
 */
public class AdSourceIDConfig {
    /** The network's name. */
    public String platform;
    /** The app's ids at the network, which its SDK starts with. */
    public String appId;
    public String appKey;
    public String appSecret;
    /** How the network's ads are priced (bidding or fixed price), when the server says. */
    public Integer bidType;
}
