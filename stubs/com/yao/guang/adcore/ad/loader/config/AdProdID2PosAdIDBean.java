package com.yao.guang.adcore.ad.loader.config;

/**
 * Stand-in for the yao.guang SDK's mapping of an ad product id to the app's ad position id (the SDK is not served),
 * as the server's list or the app's assets give it.
 */
public class AdProdID2PosAdIDBean {
    public String productID;
    public String positionId;
}
