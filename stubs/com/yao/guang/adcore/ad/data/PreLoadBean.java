package com.yao.guang.adcore.ad.data;

import java.util.List;

/**
 * Stand-in for the yao.guang SDK's preload config (the SDK is not served): the positions whose ads are loaded at the
 * app's start, in order, and how many loads may wait in the queue.
 */
public class PreLoadBean {
    public List<AdConfigBean> positionList;
    public int adLoadQueueSize;

    /** One position to preload: its ad position id and virtual position id. */
    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
