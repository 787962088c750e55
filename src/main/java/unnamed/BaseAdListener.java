package unnamed;

/** What an ad loader tells its caller as an ad goes from loading to shown, rewarded and closed. */
public interface BaseAdListener {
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
