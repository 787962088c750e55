/*
 * Contract for an ad controller: one-time init with the Application, on/off switches for ads,
 * debug mode and two flags, listener and exit-handler registration, user identity getters, ad
 * loading, and access to the current Activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public interface AdManager {
    void init(Application app);
    void setAdsEnabled(boolean adsEnabled);
    void setDebugMode(boolean enabled);
    void setFlagCleared(boolean cleared);
    void setFlagSet(boolean set);
    boolean areAdsEnabled();
    boolean isLoaded();
    void addListener(AdListener3 listener);
    void setExitHandler(ExitHandler handler);
    String getAccessToken();
    String getUserId();
    int getLoginStatus();
    String getUserName();
    boolean loadAd(AdRequest2 request);
    void setLoaded(boolean loaded);
    boolean isFlagSet();
    Activity getCurrentActivity();
    ExitHandler getExitHandler();
}
