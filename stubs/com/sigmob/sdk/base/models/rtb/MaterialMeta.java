package com.sigmob.sdk.base.models.rtb;

/* Stand-in for the Sigmob ad SDK's ad models (com.sigmob.sdk, not served): the fields its callers read. */
public class MaterialMeta {
    public String creative_title;
    public String title;
    public String desc;
    public String app_name;
    public AdPrivacy ad_privacy;
}
