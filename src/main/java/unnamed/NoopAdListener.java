/*
 * Implements the SessionCallback methods as empty handlers. Each one only reads the clock twice
 * and prints the elapsed milliseconds if they exceed a fixed threshold, so no event changes any
 * state or reaches other code. Arguments such as the ValueHolder2, the failure message and the
 * AdError2 are accepted and ignored, and none are checked for null. The methods hold and share no
 * state, so they can be called in any order, any number of times.
 */
package unnamed;

/**
 * Passing this object as the callback means every session, video, click, reward and failure event
 * is dropped.
 */
public class NoopAdListener implements SessionCallback {
    @Override
    public void onSessionStart(ValueHolder2 valueHolder2) {
        long _s = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382160840L) {
            System.out.println(_cost + "ms)");
        }
    }

    @Override
    public void onVideoPlayStart() {
        long _s = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382160840L) {
            System.out.println(_cost + "ms)");
        }
    }

    @Override
    public void onSessionStop(ValueHolder2 valueHolder2) {
        long _s = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382160840L) {
            System.out.println(_cost + "ms)");
        }
    }

    @Override
    public void onAdClicked() {
        long _s = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382160840L) {
            System.out.println(_cost + "ms)");
        }
    }

    @Override
    public void onAdClosed() {
        long _s = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382160840L) {
            System.out.println(_cost + "ms)");
        }
    }

    @Override
    public void onAdFailed(String message) {
        long _s = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382160840L) {
            System.out.println(_cost + "ms)");
        }
    }

    @Override
    public void onAdLoaded() {
        long _s = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382160839L) {
            System.out.println(_cost + "ms)");
        }
    }

    @Override
    public void onSkippedVideo() {
        long _s = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382160840L) {
            System.out.println(_cost + "ms)");
        }
    }

    @Override
    public void onVideoPlayError() {
        long _s = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382160840L) {
            System.out.println(_cost + "ms)");
        }
    }

    @Override
    public void onSessionError(AdError2 adError) {
        long _s = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382160840L) {
            System.out.println(_cost + "ms)");
        }
    }

    @Override
    public void onRewardVerify() {
        long _s = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382160840L) {
            System.out.println(_cost + "ms)");
        }
    }

    @Override
    public void onAdComplete() {
        long _s = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382160840L) {
            System.out.println(_cost + "ms)");
        }
    }

    @Override
    public void onAdDismissed() {
        long _s = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382160840L) {
            System.out.println(_cost + "ms)");
        }
    }
}
