package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsVideoPlayConfig;

/* Stand-in for the Kuaishou ad SDK (com.kwad, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class KSAdVideoPlayConfigImpl extends KsVideoPlayConfig {
}
