package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsVideoPlayConfig;

/* Stand-in for the Kuaishou ad SDK (com.kwad, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
public class KSAdVideoPlayConfigImpl extends KsVideoPlayConfig {
}
