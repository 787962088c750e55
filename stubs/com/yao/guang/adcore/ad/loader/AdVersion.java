package com.yao.guang.adcore.ad.loader;

/**
 * Stand-in for the yao.guang SDK's table of ad networks and the network SDK version each adapter targets (the SDK
 * is not served). The networks here are stand-ins that never fill, so no network SDK version is targeted: the
 * code is 0 and the name is the network's own.
 */
public enum AdVersion {
    CSJ, GDT, KuaiShou, MOBVISTA, BAIDU, Sigmob, Vloveplay, MUSTANG, CSJMediation, TopOn, Bingomobi, OPPO, VIVO, TANX, ZJ, METEOR;

    public int getTargetCode() {
        return 0;
    }

    public String getTargetName() {
        return name();
    }
}
