package com.kwad.sdk.api;

/* Stand-in for the Kuaishou ad SDK (com.kwad, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
public interface KsImage {
    String getImageUrl();
}
