package com.baidu.mobads.sdk.api;

import java.util.HashMap;

/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
public interface BiddingListener {
    void onBiddingResult(boolean success, String message, HashMap<String, Object> extra);
}
