package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Build;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A value animator that drives itself (a subclass steps the frames) and tells its listeners through the notify
 * calls. Update listeners are kept here, as {@link ValueAnimator} keeps its own out of reach.
 */
public abstract class BaseValueAnimator extends ValueAnimator {

  private final Set<AnimatorUpdateListener> updateListeners = new CopyOnWriteArraySet<>();

  @Override
  public void addUpdateListener(AnimatorUpdateListener listener) {
    updateListeners.add(listener);
  }

  @Override
  public void removeUpdateListener(AnimatorUpdateListener listener) {
    updateListeners.remove(listener);
  }

  @Override
  public void removeAllUpdateListeners() {
    updateListeners.clear();
  }

  void notifyStart(boolean isReverse) {
    for (Animator.AnimatorListener listener : listeners()) {
      if (Build.VERSION.SDK_INT >= 26) {
        listener.onAnimationStart(this, isReverse);
      } else {
        listener.onAnimationStart(this);
      }
    }
  }

  void notifyRepeat() {
    for (Animator.AnimatorListener listener : listeners()) {
      listener.onAnimationRepeat(this);
    }
  }

  void notifyEnd(boolean isReverse) {
    for (Animator.AnimatorListener listener : listeners()) {
      if (Build.VERSION.SDK_INT >= 26) {
        listener.onAnimationEnd(this, isReverse);
      } else {
        listener.onAnimationEnd(this);
      }
    }
  }

  /** Tells the listeners that the animation was cancelled. */
  void cancelPending() {
    for (Animator.AnimatorListener listener : listeners()) {
      listener.onAnimationCancel(this);
    }
  }

  void notifyUpdate() {
    for (AnimatorUpdateListener listener : updateListeners) {
      listener.onAnimationUpdate(this);
    }
  }

  private ArrayList<Animator.AnimatorListener> listeners() {
    ArrayList<Animator.AnimatorListener> listeners = getListeners();
    // a copy, so a listener may remove itself while told
    return listeners == null ? new ArrayList<>() : new ArrayList<>(listeners);
  }
}
