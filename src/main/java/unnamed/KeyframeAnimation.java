package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** An animation whose keyframes hold the animated values themselves. */
public abstract class KeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {

  public KeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
    super(keyframes);
  }
}
