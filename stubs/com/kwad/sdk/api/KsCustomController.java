package com.kwad.sdk.api;

/* Stand-in for the Kuaishou ad SDK (com.kwad, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public interface KsCustomController {
    boolean canReadInstalledPackages();

    boolean canReadLocation();

    boolean canUseNetworkState();

    boolean canUseOaid();

    boolean canUsePhoneState();

    String getAndroidId();

    String getImei();

    String getOaid();
}
