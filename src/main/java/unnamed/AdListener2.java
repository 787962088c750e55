package unnamed;

/** What an ad loader tells its caller as an ad goes from loading to shown, rewarded and closed. */
public interface AdListener2 {
    void onAdLoaded();

    void onAdFailed(String message);

    void onAdClicked();

    void onAdClosed();

    void onAdDismissed();

    void onVideoPlayStart();

    void onVideoPlayError();

    void onSkippedVideo();

    void onAdComplete();

    void onRewardVerify();
}
