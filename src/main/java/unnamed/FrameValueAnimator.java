package unnamed;

import android.view.Choreographer;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;

import androidx.annotation.FloatRange;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

/**
 * Animates through the frames of a {@link LottieComposition}.
 * <p>
 * It can also be set to loop.
 */
public class FrameValueAnimator extends BaseValueAnimator implements Choreographer.FrameCallback {

    /**
     * Marks that no min frame was set; the composition's start frame is used instead.
     */
    private static final int MIN_FRAME_NONE = Integer.MIN_VALUE;
    /**
     * Marks that no max frame was set; the composition's end frame is used instead.
     */
    private static final int MAX_FRAME_NONE = Integer.MAX_VALUE;
    @Nullable
    private LottieComposition composition;
    private float speed = 1f;
    private boolean reversing = false;
    /**
     * Time of the last handled frame, or 0 if none was handled yet.
     */
    private long lastFrameTimeNs = 0;
    private float frame = 0f;
    private int currentRepeatCount = 0;
    private float minFrame = MIN_FRAME_NONE;
    private float maxFrame = MAX_FRAME_NONE;

    @VisibleForTesting
    public boolean running = false;

    /**
     * Direction comes only from the sign of speed; the reversing flag does not decide it.
     */
    private boolean isReversed() {
        return getSpeed() < 0;
    }

    /**
     * With no composition this returns Float.MAX_VALUE, so doFrame's elapsed time divided by it is
     * close to 0 frames.
     */
    private float getFrameDurationNs() {
        LottieComposition c = composition;
        if (c == null) {
            return Float.MAX_VALUE;
        }
        // Example: at 60 fps and speed 2 this gives 1e9 / 60 / 2 ≈ 8,333,333 ns per frame. A
        // negative speed gives the same value because of the abs.
        return (1e9f / c.getFrameRate()) / Math.abs(speed);
    }


    private void validateFrame() {
        if (composition == null) {
            // We don't know the frame yet to validate it with.
            return;
        }
        if (frame < minFrame || frame > maxFrame) {
            throw new IllegalStateException(
                    String.format("Frame must be [%f,%f]. It is %f", minFrame, maxFrame,
                            frame));
        }
    }


    public float getMaxFrame() {
        if (composition == null) {
            return 0;
        }
        if (maxFrame != MAX_FRAME_NONE) {
            return maxFrame;
        }
        return composition.getEndFrame();
    }

    public void clearComposition() {
        composition = null;
        minFrame = MIN_FRAME_NONE;
        maxFrame = MAX_FRAME_NONE;
    }


    /**
     * Returns before notifying when the value is unchanged. Resetting lastFrameTimeNs makes the
     * next doFrame advance by 0 instead of jumping over the elapsed time.
     */
    public void setFrame(float frame) {
        if (this.frame == frame) {
            return;
        }
        this.frame = MiscUtils.clampFloat(frame, getMinFrame(), getMaxFrame());
        lastFrameTimeNs = 0;
        notifyUpdate();
    }


    public void setMaxFrame(float maxFrame) {
        setMinAndMaxFrames(minFrame, maxFrame);
    }


    public float getSpeed() {
        return speed;
    }


    /**
     * With no composition the bounds are ±Float.MAX_VALUE, so the values are stored unclamped.
     */
    public void setMinAndMaxFrames(float minFrame, float maxFrame) {
        if (minFrame > maxFrame) {
            throw new IllegalArgumentException(
                    String.format("minFrame (%s) must be <= maxFrame (%s)", minFrame,
                            maxFrame));
        }

        final float compMinFrame = (composition == null) ? -Float.MAX_VALUE
                : composition.getStartFrame();
        final float compMaxFrame = (composition == null) ? Float.MAX_VALUE
                : composition.getEndFrame();

        final float clampedMinFrame = MiscUtils.clampFloat(minFrame, compMinFrame, compMaxFrame);
        final float clampedMaxFrame = MiscUtils.clampFloat(maxFrame, compMinFrame, compMaxFrame);

        this.minFrame = clampedMinFrame;
        this.maxFrame = clampedMaxFrame;
        // Uses the parameters, which shadow the fields, and truncates to int. setFrame then clamps
        // again to getMinFrame/getMaxFrame.
        setFrame((int) MiscUtils.clampFloat(frame, minFrame, maxFrame));
    }

    @MainThread

    public void playAnimation() {
        running = true;
        notifyStart(isReversed());
        // Truncated to int; a fractional min or max frame starts on the whole frame below it.
        setFrame((int) (isReversed() ? getMaxFrame() : getMinFrame()));
        lastFrameTimeNs = 0;
        currentRepeatCount = 0;
        postFrameCallback();
    }


    public void postFrameCallback() {
        if (isRunning()) {
            // Make sure we aren't already registered by removing the callback first.
            removeFrameCallback(false);
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    @Override
    @MainThread

    public void cancel() {
        cancelPending();
        endAnimation();
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // Re-register for the next frame first; this only happens while running.
        postFrameCallback();

        if (composition == null || !isRunning()) {
            // Nothing to animate without a composition or once the animator has stopped.
            return;
        }

        L.beginSection("LottieValueAnimator#doFrame");

        // lastFrameTimeNs is 0 right after play, resume or setFrame, so that first callback
        // advances 0 frames. Example: 33,333,333 ns elapsed at 30 fps and speed 1 gives 1 frame.
        long timeSinceFrame = lastFrameTimeNs == 0 ? 0 : frameTimeNanos - lastFrameTimeNs;
        float frameDuration = getFrameDurationNs();
        float dFrames = timeSinceFrame / frameDuration;
        frame += isReversed() ? -dFrames : dFrames;

        // Taken before the clamp, because the clamp would hide an overshoot past either end.
        boolean ended = !MiscUtils.isInRange(frame, getMinFrame(), getMaxFrame());
        frame = MiscUtils.clampFloat(frame, getMinFrame(), getMaxFrame());

        lastFrameTimeNs = frameTimeNanos;
        notifyUpdate();

        if (ended) {
            // currentRepeatCount starts at 0, so a repeat count of N plays N + 1 times in all.
            if (getRepeatCount() != INFINITE && currentRepeatCount >= getRepeatCount()) {
                // Set the frame to the start/end.
                frame = speed < 0 ? getMinFrame() : getMaxFrame();
                endAnimation();
                notifyEnd(isReversed());
            } else {
                notifyRepeat();
                currentRepeatCount++;
                if (getRepeatMode() == REVERSE) {
                    // REVERSE flips the sign of speed. reversing records the flip so setRepeatMode
                    // can undo it.
                    reversing = !reversing;
                    reverseAnimationSpeed();
                } else {
                    frame = isReversed() ? getMaxFrame() : getMinFrame();
                }
                lastFrameTimeNs = frameTimeNanos;
            }
        }

        validateFrame();

        L.endSection("LottieValueAnimator#doFrame");
    }

    @Override
    @FloatRange(from = 0.0, to = 1.0)
    public float getAnimatedFraction() {
        if (composition == null) {
            return 0f;
        }
        // When min and max frames are equal the divisor is 0, and float division yields NaN or
        // Infinity rather than throwing.
        return isReversed()
                ? (getMaxFrame() - frame) / (getMaxFrame() - getMinFrame())
                : (frame - getMinFrame()) / (getMaxFrame() - getMinFrame());
    }

    @Override

    public Object getAnimatedValue() {
        return getProgress();
    }

    @Override
    public long getDuration() {
        return composition == null ? 0 : (long) composition.getDuration();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @MainThread
    public void stopAnimation() {
        endAnimation();
    }


    public void reverseAnimationSpeed() {
        setSpeed(-getSpeed());
    }


    public float getMinFrame() {
        if (composition == null) {
            return 0f;
        }
        return minFrame == MIN_FRAME_NONE ? composition.getStartFrame() : minFrame;
    }


    public void setComposition(LottieComposition composition) {
        // True only on the first composition. The min and max set earlier are then intersected
        // with its range; later compositions reset to the full range.
        boolean minAndMaxFramesSet = this.composition == null;
        this.composition = composition;
        if (minAndMaxFramesSet) {
            setMinAndMaxFrames((int) Math.max(minFrame, composition.getStartFrame()),
                    (int) Math.min(maxFrame, composition.getEndFrame()));
        } else {
            setMinAndMaxFrames((int) composition.getStartFrame(),
                    (int) composition.getEndFrame());
        }

        // Force an update to ensure that the frame gets clamped.
        float prevFrame = this.frame;
        // Zeroing frame keeps setFrame's equality check from skipping the clamp, unless the
        // truncated previous frame is itself 0.
        this.frame = 0;
        setFrame((int) prevFrame);
    }

    @Override
    public void setRepeatMode(int mode) {
        super.setRepeatMode(mode);
        // Undoes a pending REVERSE flip, so speed has its original sign again.
        if (mode != REVERSE && reversing) {
            reversing = false;
            reverseAnimationSpeed();
        }
    }

    @MainThread
    public void endAnimation() {
        removeFrameCallback(true);
    }

    @MainThread
    public void removeFrameCallback(boolean removeRunning) {
        Choreographer.getInstance().removeFrameCallback(this);
        if (removeRunning) {
            running = false;
        }
    }

    @MainThread
    public void resetAnimation() {
        endAnimation();
        notifyEnd(isReversed());
    }

    public void setMinFrameInt(int minFrame) {
        setMinAndMaxFrames(minFrame, (int) this.maxFrame);
    }


    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @MainThread
    public void resumeAnimation() {
        running = true;
        postFrameCallback();
        lastFrameTimeNs = 0;
        // Resuming at the end it would move away from restarts from the opposite end.
        if (isReversed() && getFrame() == getMinFrame()) {
            frame = getMaxFrame();
        } else if (!isReversed() && getFrame() == getMaxFrame()) {
            frame = getMinFrame();
        }
    }


    @FloatRange(from = 0.0, to = 1.0)
    public float getProgress() {
        if (composition == null) {
            return 0f;
        }
        // Measured against the composition's full range, not min and max. Example: start 0, end
        // 100, frame 25 gives 0.25.
        return (frame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
    }


    public float getFrame() {
        return frame;
    }
}
