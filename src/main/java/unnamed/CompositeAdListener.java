package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The listener of an ad position's load ({@link AdLoadManager3}): each event goes to the primary listener, then to
 * every listener added to the position (none when the list is null, as the feed loaders pass it). A session event
 * reaches only the listeners that take sessions.
 */
public class CompositeAdListener implements SessionCallback {
    private AdListener2 primaryListener;
    private final List<AdListener2> listeners;

    public CompositeAdListener(AdListener2 primaryListener, List<AdListener2> listeners) {
        this.primaryListener = primaryListener;
        this.listeners = listeners != null ? listeners : Collections.emptyList();
    }

    public void setPrimaryListener(AdListener2 primaryListener) {
        this.primaryListener = primaryListener;
    }

    @Override
    public void onAdLoaded() {
        if (primaryListener != null) {
            primaryListener.onAdLoaded();
        }
        for (AdListener2 listener : listeners) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailed(String message) {
        if (primaryListener != null) {
            primaryListener.onAdFailed(message);
        }
        for (AdListener2 listener : listeners) {
            listener.onAdFailed(message);
        }
    }

    @Override
    public void onAdClicked() {
        if (primaryListener != null) {
            primaryListener.onAdClicked();
        }
        for (AdListener2 listener : listeners) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (primaryListener != null) {
            primaryListener.onAdClosed();
        }
        for (AdListener2 listener : listeners) {
            listener.onAdClosed();
        }
    }

    @Override
    public void onAdDismissed() {
        if (primaryListener != null) {
            primaryListener.onAdDismissed();
        }
        for (AdListener2 listener : listeners) {
            listener.onAdDismissed();
        }
    }

    @Override
    public void onVideoPlayStart() {
        if (primaryListener != null) {
            primaryListener.onVideoPlayStart();
        }
        for (AdListener2 listener : listeners) {
            listener.onVideoPlayStart();
        }
    }

    @Override
    public void onVideoPlayError() {
        if (primaryListener != null) {
            primaryListener.onVideoPlayError();
        }
        for (AdListener2 listener : listeners) {
            listener.onVideoPlayError();
        }
    }

    @Override
    public void onSkippedVideo() {
        if (primaryListener != null) {
            primaryListener.onSkippedVideo();
        }
        for (AdListener2 listener : listeners) {
            listener.onSkippedVideo();
        }
    }

    @Override
    public void onAdComplete() {
        if (primaryListener != null) {
            primaryListener.onAdComplete();
        }
        for (AdListener2 listener : listeners) {
            listener.onAdComplete();
        }
    }

    @Override
    public void onRewardVerify() {
        if (primaryListener != null) {
            primaryListener.onRewardVerify();
        }
        for (AdListener2 listener : listeners) {
            listener.onRewardVerify();
        }
    }

    @Override
    public void onSessionError(AdError2 error) {
        if (primaryListener instanceof SessionCallback) {
            ((SessionCallback) primaryListener).onSessionError(error);
        }
        for (AdListener2 listener : listeners) {
            if (listener instanceof SessionCallback) {
                ((SessionCallback) listener).onSessionError(error);
            }
        }
    }

    @Override
    public void onSessionStart(ValueHolder2 data) {
        if (primaryListener instanceof SessionCallback) {
            ((SessionCallback) primaryListener).onSessionStart(data);
        }
        for (AdListener2 listener : listeners) {
            if (listener instanceof SessionCallback) {
                ((SessionCallback) listener).onSessionStart(data);
            }
        }
    }

    @Override
    public void onSessionStop(ValueHolder2 data) {
        if (primaryListener instanceof SessionCallback) {
            ((SessionCallback) primaryListener).onSessionStop(data);
        }
        for (AdListener2 listener : listeners) {
            if (listener instanceof SessionCallback) {
                ((SessionCallback) listener).onSessionStop(data);
            }
        }
    }
}
