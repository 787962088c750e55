package com.sigmob.sdk.base.models.rtb;

import java.util.Map;

/* Stand-in for the Sigmob ad SDK's ad models (com.sigmob.sdk, not served): the fields its callers read. */
public class AdPrivacy {
    public Map<String, String> privacy_template_info;
}
