/*
 * Draws a twelve-spoke loading spinner that turns in 30-degree steps while it is animated. A
 * ValueAnimator counts from 30 to 3600 over ten seconds and repeats forever. Each update snaps the
 * value to a multiple of 30, stores it in rotation and invalidates the drawable. draw rotates the
 * canvas by that angle and paints one cached spoke path twelve times, 30 degrees apart, each spoke
 * a little more opaque.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class RotatingSpinnerDrawable extends BasePaintDrawable implements  Animatable, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation = 0;
    public Path spokePath = new Path();

    public RotatingSpinnerDrawable() {
        // 3570 degrees in ten seconds with linear timing is about one turn per second.
        animator = ValueAnimator.ofInt(30 , 3600);
        animator.setDuration(10 * 1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void start() {
        if(!animator.isRunning()){
            // The listener is added here because stop removes all listeners; adding it only when
            // not running avoids registering it twice.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if(animator.isRunning()){
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect b = getBounds();
        int width = b.width();
        int height = b.height();

        // Spoke thickness is a twentieth of the width, at least 1. Width 200 gives 10, so the
        // spoke is a bar from x 150 to 190 at mid-height, capped by circles centered at those two
        // points.
        int thickness = Math.max(1, width / 20);

        // rebuild the spoke shape only when the bounds change
        if(lastWidth != width || lastHeight != height){
            spokePath.reset();
            spokePath.addCircle(width - thickness, height / 2, thickness, Path.Direction.CW);
            spokePath.addRect(width - thickness * 5f, height / 2 - thickness, width - thickness, height / 2 + thickness, Path.Direction.CW);
            spokePath.addCircle(width - thickness * 5f, height / 2,thickness, Path.Direction.CW);

            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(rotation, width / 2, height / 2);
        for(int i = 0; i < 12; i++){
            // Alpha starts at 85 for the first spoke and rises by 17 for each later one.
            paint.setAlpha((5 + i) * 17);
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(spokePath, paint);
        }
        canvas.restore();



    }

    /**
     * Integer division drops the remainder, so an animated value of 95 gives rotation 90;
     * invalidateSelf then asks for a redraw at the new angle.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // snap to whole 30-degree steps
        rotation = ((int) animation.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }
}
