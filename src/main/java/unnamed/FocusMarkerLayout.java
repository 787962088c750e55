/*
 * Draws an animated autofocus marker. onAttach inflates a layout and keeps its outer container and
 * inner fill views, which the focus callbacks then animate. A start snaps the container to 1.36x
 * scale and the fill to zero, then brings both to normal size over 300 ms. On success both fade
 * out over 500 ms. On failure the fill shrinks away while the container grows back to 1.36x, and
 * only after that ends does the container fade out.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.otaliastudios.cameraview.R;
import com.otaliastudios.cameraview.markers.AutoFocusMarker;
import com.otaliastudios.cameraview.markers.AutoFocusTrigger;

public class FocusMarkerLayout implements AutoFocusMarker {

    /**
     * These are null until onAttach runs, and the focus callbacks use them without checks, so
     * onAttach must be called first.
     */
    @VisibleForTesting public View
    focusMarkerContainer,
    focusMarkerFill;

    public FocusMarkerLayout() { }

    /**
     * Runs the view's ViewPropertyAnimator on both scale axes and alpha at once. The animator
     * belongs to the view and keeps its listener between runs, so passing null also drops a
     * listener set by an earlier failure animation.
     */
    private static void runAnimation(
            @NonNull View view,
            float targetScale,
            float targetAlpha,
            long scaleAlphaDuration,
            long delayDuration,
            @Nullable Animator.AnimatorListener listener) {
                view.animate()
                    .scaleX(targetScale)
                    .scaleY(targetScale)
                    .alpha(targetAlpha)
                    .setDuration(scaleAlphaDuration)
                    .setStartDelay(delayDuration)
                    .setListener(listener)
                    .start();
    }

    @Override
    public void onAutoFocusStart(@NonNull AutoFocusTrigger trigger, @NonNull PointF point) {
        // Focus started with the METHOD trigger shows no marker. onAutoFocusEnd skips the same
        // trigger, so no result animation plays without a start animation.
        if (trigger == AutoFocusTrigger.METHOD) return;
        // The scale and alpha are then set directly, so a marker that is still fading from an
        // earlier focus restarts from the same fixed state.
        focusMarkerContainer.clearAnimation();
        focusMarkerFill.clearAnimation();

        /// Initial values
        focusMarkerContainer.setScaleX(1.36f);
        focusMarkerContainer.setScaleY(1.36f);
        focusMarkerContainer.setAlpha(1f);
        // The fill starts at zero and grows to full size while the container shrinks from 1.36 to
        // 1. Both take 300 ms.
        focusMarkerFill.setScaleX(0f);
        focusMarkerFill.setScaleY(0f);
        focusMarkerFill.setAlpha(1f);

        // Appear.
        runAnimation(focusMarkerContainer, 1f, 1f, 300L, 0L, null);
        runAnimation(focusMarkerFill, 1f, 1f, 300L, 0L, null);
    }

    @Override
    public void onAutoFocusEnd(@NonNull AutoFocusTrigger trigger, boolean success, @NonNull PointF point) {
        if (trigger == AutoFocusTrigger.METHOD) return;
        if (success) {
            // Fade out animation.
            runAnimation(focusMarkerContainer, 1f, 0f, 500L, 0L, null);
            runAnimation(focusMarkerFill, 1f, 0f, 500L, 0L, null);
        } else {
            // Shrink animation
            runAnimation(focusMarkerFill, 0f, 0f, 500L, 0L, null);
            // Scale up, then fade out
            runAnimation(focusMarkerContainer, 1.36f, 1f, 500L, 0L, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // The fade waits 1000 ms, then takes 200 ms, so the marker is gone
                            // about 1.7 s after the failure (500 + 1000 + 200).
                            animateView(focusMarkerContainer, 1.36f, 0f, 200L, 1000L, null);
                        }
                    });
        }
    }

    /**
     * Builds the same scale, alpha, duration, delay and listener chain as runAnimation, but it is
     * public. The failure branch uses it for the delayed fade.
     */
    public static void animateView(View view,
                                   float scale,
                                   float alpha,
                                   long animDuration,
                                   long startDelay,
                                   Animator.AnimatorListener animatorListener){
        view.animate()
                .scaleX(scale)
                .scaleY(scale)
                .alpha(alpha)
                .setDuration(animDuration)
                .setStartDelay(startDelay)
                .setListener(animatorListener)
                .start();
    }

    @Override
    @Nullable
    public View onAttach(@NonNull Context context, @NonNull ViewGroup container) {
        // attachToRoot is false, so the caller places the returned view, and container only
        // supplies layout parameters.
        View v = LayoutInflater.from(context).inflate(R.layout.cameraview_layout_focus_marker, container, false);
        focusMarkerContainer = v.findViewById(R.id.focusMarkerContainer);
        focusMarkerFill = v.findViewById(R.id.focusMarkerFill);
        return v;
    }
}
