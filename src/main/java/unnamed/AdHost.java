/*
 * Declares what an ad host must provide: lifecycle calls (load, pause, resume, destroy, reload),
 * toggles for banner, sound, visibility, refresh and closing, an int status callback, and access
 * to its Activity and containers.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public interface AdHost {
    void loadAd();

    void pauseAd();

    void resumeAd();

    void destroyAd();

    void reload();

    void setCloseable(boolean closeable);

    void setMuted(boolean muted);

    void setVisible(boolean visible);

    void setRefreshEnabled(boolean enabled);

    void showBanner();

    void hideBanner();

    void close();

    void onStatusChanged(int status);

    Activity getActivity();

    ViewGroup getBannerContainer();

    ViewGroup getNativeAdGroup();
}
