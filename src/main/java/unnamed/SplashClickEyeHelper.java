/*
 * Shows a CSJSplashAd's shrunken click-eye window after the splash screen, using the
 * SplashClickEyeManager singleton that holds the ad. showSplash is the entry point: it checks that
 * the manager supports the feature and builds the animated view inside the activity's content
 * root. It then turns off the activity transition animation and registers a ClickEyeListener on
 * the ad. When the animation ends, the ad draws its click-eye view in that root. When the window
 * closes, the listener hides and detaches the view. Both paths reset the manager.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashClickEyeHelper {
    /**
     * Supplies the content root (android.R.id.content) both for the shrink animation and for
     * drawing the click-eye view.
     */
    private final Activity activity;

    /**
     * Holds the view and ad through soft references, so registering the listener with the ad does
     * not keep them strongly reachable. Both references are cleared after the first close.
     */
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        private SoftReference<CSJSplashAd> adRef;
        private SoftReference<View> viewRef;

        public ClickEyeListener(View view, CSJSplashAd splashAd) {
            this.viewRef = new SoftReference<>(view);
            this.adRef = new SoftReference<>(splashAd);
        }

        /**
         * The click and ready-to-show callbacks do no work.
         */
        @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashClickEyeListener
        public void onSplashClickEyeClick() {
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1756382155939L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
        }

        @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashClickEyeListener
        public void onSplashClickEyeClose() {
            long currentTimeMillis = System.currentTimeMillis();
            // Only a view that is still reachable is hidden (8 is View.GONE) and removed from its
            // parent. Both references are then dropped, so a later close leaves the view alone.
            SoftReference<View> softReference = this.viewRef;
            if (softReference != null && softReference.get() != null) {
                this.viewRef.get().setVisibility(8);
                ViewUtils.detachFromParent(this.viewRef.get());
                this.viewRef = null;
                this.adRef = null;
            }
            // The manager is reset on every close, even when the view was already collected.
            SplashClickEyeManager.getInstance().reset();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1756382155939L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
        }

        @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashClickEyeListener
        public void onSplashClickEyeReadyToShow(CSJSplashAd splashAd) {
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1756382155939L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
        }
    }

    public SplashClickEyeHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static accessor used by the anonymous animation listener to reach the content root through
     * SplashClickEyeHelper.this.
     */
    public static Activity getActivity(SplashClickEyeHelper splashClickEyeHelper) {
        long currentTimeMillis = System.currentTimeMillis();
        Activity activity = splashClickEyeHelper.activity;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382155939L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return activity;
    }

    /**
     * Returns null when the manager holds no ad. Otherwise it asks the manager to start the shrink
     * animation in the content root and returns the ViewGroup the manager produced, which may
     * itself be null.
     */
    private View buildClickEyeView() {
        long currentTimeMillis = System.currentTimeMillis();
        SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
        final CSJSplashAd splashAd = manager.getSplashAd();
        if (splashAd == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1756382155939L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
            return null;
        }
        final ViewGroup clickEyeView = manager.startSplashClickEyeAnimation((ViewGroup) this.activity.findViewById(android.R.id.content), new SplashClickEyeManager.SplashInteractionListener() {
            @Override // unnamed.SplashClickEyeManager.SplashInteractionListener
            public void onAnimationEnd() {
                long currentTimeMillis3 = System.currentTimeMillis();
                // Uses the ad captured at the start of buildClickEyeView, not a fresh read from
                // the manager, and resets the manager only after the ad has been shown.
                splashAd.showSplashClickEyeView((ViewGroup) SplashClickEyeHelper.getActivity(SplashClickEyeHelper.this).findViewById(android.R.id.content));
                manager.reset();
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                if (currentTimeMillis4 > 1756382155939L) {
                    System.out.println(currentTimeMillis4 + "ms)");
                }
            }

            @Override // unnamed.SplashClickEyeManager.SplashInteractionListener
            public void onAnimationStart(int duration) {
                long currentTimeMillis3 = System.currentTimeMillis();
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                if (currentTimeMillis4 > 1756382155939L) {
                    System.out.println(currentTimeMillis4 + "ms)");
                }
            }
        });
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1756382155939L) {
            System.out.println(currentTimeMillis3 + "ms)");
        }
        return clickEyeView;
    }

    public void showSplash() {
        long currentTimeMillis = System.currentTimeMillis();
        SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
        // Without click-eye support, the manager is reset and nothing is shown.
        if (!manager.isSupportClickEye()) {
            manager.reset();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1756382155939L) {
                System.out.println(currentTimeMillis2 + "ms)");
                return;
            }
            return;
        }
        View buildClickEyeView = buildClickEyeView();
        // No ad, or no view from the animation, means no listener is registered.
        if (buildClickEyeView == null) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1756382155939L) {
                System.out.println(currentTimeMillis3 + "ms)");
                return;
            }
            return;
        }
        // Zero enter and exit animations keep the activity transition from running over the shrink
        // animation.
        this.activity.overridePendingTransition(0, 0);
        // The ad is fetched from the manager again here, and the listener is registered only if
        // this call returns one.
        CSJSplashAd splashAd = manager.getSplashAd();
        ClickEyeListener clickEyeListener = new ClickEyeListener(buildClickEyeView, splashAd);
        if (splashAd != null) {
            splashAd.setSplashClickEyeListener(clickEyeListener);
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1756382155939L) {
            System.out.println(currentTimeMillis4 + "ms)");
        }
    }
}
