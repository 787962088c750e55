package com.sigmob.sdk.base.models.rtb;

import java.util.List;

/* Stand-in for the Sigmob ad SDK's ad models (com.sigmob.sdk, not served): the fields its callers read. */
public class Ad {
    public String product_id;
    public List<MaterialMeta> materials;
}
