package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * The CSJ splash's "click eye" (the splash that shrinks into a small window in a corner once it closes), shared by the
 * splash loader {@link SplashAdAdapter2} and the next screen's {@link SplashClickEyeHelper}. Written from its callers:
 * it keeps the splash ad, its view and the window's decor view, whether the small window is ready, and moves the
 * splash view into the small window with a shrinking animation.
 */
public class SplashClickEyeManager {

    /** Told when the shrinking of the splash into the small window starts (with its length) and ends. */
    public interface SplashInteractionListener {
        void onAnimationStart(int duration);

        void onAnimationEnd();
    }

    /** Told when the splash loader's shrinking starts and ends (with the result, 0 when the view was moved). */
    public interface AnimationCallback {
        void onAnimationStart();

        void onAnimationEnd(int loadResult);
    }

    private static final int ANIMATION_DURATION = 300;
    private static final int MARGIN_DP = 16;

    private static SplashClickEyeManager instance;

    private CSJSplashAd splashAd;
    private View splashView;
    private View decorView;
    private boolean clickEyeReady;

    public static synchronized SplashClickEyeManager getInstance() {
        if (instance == null) {
            instance = new SplashClickEyeManager();
        }
        return instance;
    }

    public void setSplashInfo(CSJSplashAd splashAd, View splashView, View decorView) {
        this.splashAd = splashAd;
        this.splashView = splashView;
        this.decorView = decorView;
    }

    public CSJSplashAd getSplashAd() {
        return splashAd;
    }

    /** Whether a shown splash is kept to shrink into the small window. */
    public boolean isSupportClickEye() {
        return splashAd != null && splashView != null && decorView != null;
    }

    public boolean isClickEyeReady() {
        return clickEyeReady;
    }

    public void setClickEyeReady(boolean clickEyeReady) {
        this.clickEyeReady = clickEyeReady;
    }

    /** Lets go of the kept splash. */
    public void clearClickEye() {
        splashAd = null;
        splashView = null;
        decorView = null;
    }

    /** Lets go of the kept splash and of the small window's readiness. */
    public void reset() {
        clearClickEye();
        clickEyeReady = false;
    }

    /** Shrinks the kept splash view into the small window in the given content view; null when no splash is kept. */
    public ViewGroup startSplashClickEyeAnimation(ViewGroup content, SplashInteractionListener listener) {
        if (splashView == null || content == null) {
            return null;
        }
        ViewGroup window = shrinkInto(splashView, content, new Runnable() {
            @Override
            public void run() {
                listener.onAnimationEnd();
            }
        });
        listener.onAnimationStart(ANIMATION_DURATION);
        return window;
    }

    /** Shrinks the given splash view into the small window in the container. */
    public void startClickEyeAnimation(View clickEyeView, ViewGroup container, AnimationCallback callback) {
        if (clickEyeView == null || container == null) {
            callback.onAnimationEnd(1);
            return;
        }
        shrinkInto(clickEyeView, container, new Runnable() {
            @Override
            public void run() {
                callback.onAnimationEnd(0);
            }
        });
        callback.onAnimationStart();
    }

    private ViewGroup shrinkInto(View view, ViewGroup container, Runnable onEnd) {
        ViewUtils.detachFromParent(view);
        FrameLayout window = new FrameLayout(container.getContext());
        int width = Math.max(container.getWidth() / 3, 1);
        int height = Math.max(container.getHeight() / 3, 1);
        int margin = DensityUtils.dpToPx(MARGIN_DP);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM | Gravity.END);
        params.setMargins(margin, margin, margin, margin);
        window.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(window, params);
        window.setScaleX(3f);
        window.setScaleY(3f);
        window.animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION).withEndAction(onEnd).start();
        return window;
    }
}
