package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the Kuaishou ad SDK (com.kwad, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class AdTemplate {
    public List<AdInfo> adInfoList = new ArrayList<>();
}
