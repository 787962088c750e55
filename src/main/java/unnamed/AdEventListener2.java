package unnamed;

/**
 * An ad's listener with its session events (start, stop, error) beside the ad's own (loaded, shown, clicked, closed,
 * ...). Written from its one implementer, `AdEventTimer`.
 */
public interface AdEventListener2 {
    void onSessionError(AdError2 info);

    void onSessionStart(AdErrorInfo errorInfo);

    void onSessionStop(AdErrorInfo errorInfo);

    void onAdLoaded();

    void onAdPreloaded();

    void onAdFailed(String msg);

    void onAdStart();

    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdDismissed();

    void onSkippedVideo();

    void onAdComplete();
}
