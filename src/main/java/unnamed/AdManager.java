package unnamed;

import android.app.Activity;
import android.app.Application;

public interface AdManager {
    void init(Application app);
    void setAdsEnabled(boolean adsEnabled);
    void setDebugEnabled(boolean debugEnabled);
    void setCacheEnabled(boolean enabled);
    void setLogEnabled(boolean logEnabled);
    boolean isAdEnabled();
    boolean isInitialized();
    void setAdListener(AdListener3 listener);
    void registerExitHandler(ExitHandler handler);
    String getAppName();
    String getAppVersion();
    int getVersionCode();
    String getAppId();
    boolean canRequest(AdRequest2 request);
    void setMuted(boolean muted);
    boolean isOfflineMode();
    Activity getCurrentActivity();
    ExitHandler getExitHandler();
}
