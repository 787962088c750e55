/*
 * Turns a progress value between 0 and 1 into an animated value of type A. It finds the keyframe
 * that covers that progress, applies that keyframe's interpolator, and passes the result to the
 * subclass's getValueAt. At construction the keyframe list is wrapped once in an empty, single or
 * multiple strategy. That strategy tracks the current keyframe and decides when the last computed
 * value may be reused. setProgress clamps and stores the progress and notifies listeners when the
 * strategy reports a change. getValue reads that stored progress, so progress must be set before
 * values are read.
 */
package unnamed;

import com.airbnb.lottie.L;
import com.airbnb.lottie.value.Keyframe;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation<K, A> {

  /**
   * Called in insertion order by notifyListeners; adding the same listener twice makes it fire
   * twice per change.
   */
  public final List<AnimationListener> listeners = new ArrayList<>(1);
  private final Keyframes<K> keyframes;
  private boolean isDiscrete = false;
  private float progress = 0f;

  @Nullable
  public ValueHolder<A> valueCallback;
  @Nullable private A cachedValue = null;
  /**
   * -1 means "not read yet". Keyframe progress is annotated as 0 to 1, so it cannot equal the
   * marker. Because keyframes is final, each bound is fetched from the strategy at most once.
   */
  private float cachedStartProgress = -1f;
  private float cachedEndProgress = -1f;

  public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
    this.keyframes = createKeyframes(keyframes);
  }

  public interface Keyframes<T> {
    boolean isEmpty();

    Keyframe<T> getCurrentKeyframe();

    @FloatRange(from = 0f, to = 1f)
    float getStartProgress();

    @FloatRange(from = 0f, to = 1f)
    float getEndProgress();

    boolean isCachedValid(float progress);

    boolean updateKeyframe(@FloatRange(from = 0f, to = 1f) float progress);
  }

  /**
   * Picks the strategy by list size: 0 gives EmptyKeyframes, 1 gives SingleKeyframe, 2 or more
   * gives MultipleKeyframes.
   */
  private static <T> Keyframes<T> createKeyframes(List<? extends Keyframe<T>> keyframes) {
    if (keyframes.isEmpty()) {
      return new EmptyKeyframes<>();
    }
    if (keyframes.size() == 1) {
      return new SingleKeyframe<>(keyframes);
    }
    return new MultipleKeyframes<>(keyframes);
  }

  public void addUpdateListener(AnimationListener listener) {
    listeners.add(listener);
  }

  /**
   * Pins getLinearKeyframeProgress at 0, so the interpolator is always fed 0 and values step from
   * keyframe to keyframe instead of blending. Nothing here clears the flag again.
   */
  public void setDiscrete() {
    isDiscrete = true;
  }

  /** Returns a value between 0 and 1 */
  @FloatRange(from = 0f, to = 1f)
  private float getStartProgress() {
    if (cachedStartProgress == -1f) {
      cachedStartProgress = keyframes.getStartProgress();
    }
    return cachedStartProgress;
  }

  /** Returns a value between 0 and 1 */
  @FloatRange(from = 0f, to = 1f)
  public float getEndProgress() {
    if (cachedEndProgress == -1f) {
      cachedEndProgress = keyframes.getEndProgress();
    }
    return cachedEndProgress;
  }

  public float getProgress() {
    return progress;
  }

  public void setValueCallback(@Nullable ValueHolder<A> valueCallback) {
    // Detaches the previous holder first so it no longer refers to this animation; passing null
    // just clears the callback.
    if (this.valueCallback != null) {
      this.valueCallback.setAnimation(null);
    }
    this.valueCallback = valueCallback;
    if (valueCallback != null) {
      valueCallback.setAnimation(this);
    }
  }

  /**
   * @param progress A value between 0 and 1.
   */
  public void setProgress(@FloatRange(from = 0f, to = 1f) float progress) {
    // With no keyframes the stored progress stays as it was and no listener fires.
    if (keyframes.isEmpty()) {
      return;
    }
    // Clamps to the keyframes' own span: if the keyframes cover 0.2 to 0.8, an input of 0.9
    // becomes 0.8 and 0.1 becomes 0.2.
    if (progress < getStartProgress()) {
      progress = getStartProgress();
    } else if (progress > getEndProgress()) {
      progress = getEndProgress();
    }

    // Repeating the same clamped value does nothing. Because progress starts at 0, a first call
    // whose clamped value is 0 also notifies nobody.
    if (progress == this.progress) {
      return;
    }
    this.progress = progress;

    // Listeners fire only when the strategy reports a change. A static keyframe that still covers
    // the new progress stays silent.
    if (keyframes.updateKeyframe(progress)) {
      notifyListeners();
    }
  }

  public void notifyListeners() {
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  public Keyframe<K> getCurrentKeyframe() {
    // The lookup is wrapped in L tracing sections. With EmptyKeyframes the inner call throws
    // IllegalStateException.
    L.beginSection("BaseKeyframeAnimation#getCurrentKeyframe");
    Keyframe<K> keyframe = keyframes.getCurrentKeyframe();
    L.endSection("BaseKeyframeAnimation#getCurrentKeyframe");
    return keyframe;
  }

  /**
   * Applies the current keyframe's interpolator to the linear progress within that keyframe.
   */
  public float getInterpolatedProgress() {
    Keyframe<K> keyframe = getCurrentKeyframe();
    // A static keyframe skips its interpolator and always reports 0.
    if (keyframe.isStatic()) {
      return 0f;
    }
    return keyframe.interpolator.getInterpolation(getLinearKeyframeProgress());
  }

  /** Progress within the current keyframe, before its interpolator is applied. */
  public float getLinearKeyframeProgress() {
    if (isDiscrete) {
      return 0;
    }
    Keyframe<K> keyframe = getCurrentKeyframe();
    if (keyframe.isStatic()) {
      return 0;
    }
    // Gives the position inside the current keyframe's span. For a keyframe from 0.2 to 0.6 at
    // progress 0.3: (0.3 - 0.2) / (0.6 - 0.2) = 0.25.
    return (progress - keyframe.getStartProgress())
        / (keyframe.getEndProgress() - keyframe.getStartProgress());
  }

  public A getValue() {
    float interpolatedProgress = getInterpolatedProgress();

    // A value callback always forces recomputation. Because && short-circuits, isCachedValid,
    // which records the progress it sees, is not called at all while a callback is set.
    if (valueCallback == null && keyframes.isCachedValid(interpolatedProgress)) {
      return cachedValue;
    }

    // getValueAt receives the interpolated progress, not the linear one. Its result is stored for
    // reuse by the next matching call.
    A value = getValueAt(getCurrentKeyframe(), interpolatedProgress);
    cachedValue = value;
    return value;
  }

  /**
   * Get the value with the given keyframe and interpolated progress.
   */
  public abstract A getValueAt(Keyframe<K> keyframe, float progress);


  public interface AnimationListener {
    void onValueChanged();
  }

  /**
   * Used for an empty list. setProgress returns before reaching it. getCurrentKeyframe and
   * isCachedValid throw, so getValue and getInterpolatedProgress throw as well.
   */
  public static final class EmptyKeyframes<T> implements Keyframes<T> {
    @Override
    public boolean isEmpty() {
      return true;
    }

    @Override
    public Keyframe<T> getCurrentKeyframe() {
      throw new IllegalStateException("not implemented");
    }

    @FloatRange(from = 0f, to = 1f)
    @Override
    public float getStartProgress() {
      return 0f;
    }

    @Override
    public float getEndProgress() {
      return 1f;
    }

    @Override
    public boolean isCachedValid(float progress) {
      throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean updateKeyframe(@FloatRange(from = 0f, to = 1f) float progress) {
      return false;
    }
  }

  public static final class SingleKeyframe<T> implements Keyframes<T> {
    @NonNull
    private final Keyframe<T> keyframe;
    private float cachedProgress = -1f;

    public SingleKeyframe(List<? extends Keyframe<T>> keyframes) {
      keyframe = keyframes.get(0);
    }

    @Override
    public boolean isEmpty() {
      return false;
    }

    @Override
    public Keyframe<T> getCurrentKeyframe() {
      return keyframe;
    }

    @FloatRange(from = 0f, to = 1f)
    @Override
    public float getStartProgress() {
      return keyframe.getStartProgress();
    }

    @Override
    public float getEndProgress() {
      return keyframe.getEndProgress();
    }

    /**
     * Returns true only when the same progress arrives twice in a row. Any other value is recorded
     * and reported as a miss, so a call both tests and updates the cache.
     */
    @Override
    public boolean isCachedValid(float progress) {
      //noinspection FloatingPointEquality this is an optimization
      if (cachedProgress == progress) {
        return true;
      }
      cachedProgress = progress;
      return false;
    }

    @Override
    public boolean updateKeyframe(@FloatRange(from = 0f, to = 1f) float progress) {
      // Reports a change on every progress step unless the only keyframe is static.
      return !keyframe.isStatic();
    }
  }

  /**
   * Keyframes backed by a list of two or more keyframes; tracks the current one.
   */
  public static final class MultipleKeyframes<T> implements Keyframes<T> {
    private final List<? extends Keyframe<T>> keyframes;
    @NonNull private Keyframe<T> currentKeyframe;
    /** The most recently retrieved keyframe. Null if it hasn't been retrieved yet. */
    private Keyframe<T> previousKeyframe = null;
    /**
     * The most recently checked interpolated progress, or -1 if none has been checked yet.
     */
    private float previousProgress = -1f;

    /**
     * findKeyframe runs while currentKeyframe is still null, so its backward walk skips no
     * keyframe.
     */
    public MultipleKeyframes(List<? extends Keyframe<T>> keyframes) {
      this.keyframes = keyframes;
      currentKeyframe = findKeyframe(0f);
    }

    @Override
    public boolean isEmpty() {
      return false;
    }

    @NonNull
    @Override
    public Keyframe<T> getCurrentKeyframe() {
      return currentKeyframe;
    }

    @FloatRange(from = 0f, to = 1f)
    @Override
    public float getStartProgress() {
      return keyframes.get(0).getStartProgress();
    }

    @FloatRange(from = 0f, to = 1f)
    @Override
    public float getEndProgress() {
      return keyframes.get(keyframes.size() - 1).getEndProgress();
    }

    @Override
    public boolean isCachedValid(float progress) {
      // A hit needs both the same keyframe object and the same progress as the previous check.
      // Otherwise both are recorded and the call misses.
      if (previousKeyframe == currentKeyframe && previousProgress == progress) {
        return true;
      }
      previousKeyframe = currentKeyframe;
      previousProgress = progress;
      return false;
    }

    @Override
    public boolean updateKeyframe(@FloatRange(from = 0f, to = 1f) float progress) {
      // While the progress stays inside the current keyframe, a change is reported unless that
      // keyframe is static. Moving to another keyframe always reports a change.
      if (currentKeyframe.containsProgress(progress)) {
        return !currentKeyframe.isStatic();
      }
      currentKeyframe = findKeyframe(progress);
      return true;
    }

    private Keyframe<T> findKeyframe(float progress) {
      // Only the start of the last keyframe is checked, so any progress at or past that start
      // lands there.
      Keyframe<T> keyframe = keyframes.get(keyframes.size() - 1);
      if (progress >= keyframe.getStartProgress()) {
        return keyframe;
      }
      // Walk through the list backwards, skipping the current keyframe.
      for (int i = keyframes.size() - 2; i >= 1; i--) {
        keyframe = keyframes.get(i);
        if (currentKeyframe == keyframe) {
          continue;
        }
        if (keyframe.containsProgress(progress)) {
          return keyframe;
        }
      }
      // Index 0 is never tested, so it catches whatever no later keyframe contains. For example,
      // with spans 0–0.3, 0.3–0.7 and 0.7–1, progress 0.5 stops at index 1 and 0.1 falls through
      // to index 0.
      return keyframes.get(0);
    }
  }
}
