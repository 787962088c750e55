package unnamed;

import androidx.annotation.Nullable;

/**
 * A value callback that a {@link BaseKeyframeAnimation} is attached to (as Lottie's
 * {@code LottieValueCallback}, for the own animation class).
 */
public class ValueHolder<T> {
    @Nullable
    private BaseKeyframeAnimation<?, ?> animation;

    public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }
}
