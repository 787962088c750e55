package com.sigmob.windad.natives;

/* Stand-in for the Sigmob ad SDK (com.sigmob.windad, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
public interface WindNativeAdData {
    void pauseVideo();

    void resumeVideo();

    void destroy();
}
