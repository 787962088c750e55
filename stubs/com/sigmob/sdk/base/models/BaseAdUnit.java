package com.sigmob.sdk.base.models;

import com.sigmob.sdk.base.models.rtb.Ad;

/* Stand-in for the Sigmob ad SDK's ad models (com.sigmob.sdk, not served): the fields its callers read. */
public class BaseAdUnit {
    private Ad ad;

    public Ad getAd() {
        return ad;
    }
}
