package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public class CrossFadeFactory implements TransitionFactory<Drawable> {
  private final int durationMillis;
  private final boolean isCrossFadeEnabled;

  /**
   * Created lazily on the first build not served from the memory cache, then reused for every
   * later build.
   */
  private DrawableCrossFadeTransition resourceTransition;

  public CrossFadeFactory(int durationMillis, boolean isCrossFadeEnabled) {
    this.durationMillis = durationMillis;
    this.isCrossFadeEnabled = isCrossFadeEnabled;
  }

  private Transition<Drawable> getCrossFadeTransition() {
    if (resourceTransition == null) {
      resourceTransition = new DrawableCrossFadeTransition(durationMillis, isCrossFadeEnabled);
    }
    return resourceTransition;
  }

  @Override
  public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
    // Resources served from the memory cache get no animation; every other source shares the
    // single cross-fade transition.
    return dataSource == DataSource.MEMORY_CACHE
        ? NoTransition.get()
        : getCrossFadeTransition();
  }

  /** Builder for {@link CrossFadeFactory}. */
  public static class Builder {
    private static final int DEFAULT_DURATION_MS = 300;

    private final int durationMillis;

    /**
     * Defaults to false unless setCrossFadeEnabled is called.
     */
    private boolean isCrossFadeEnabled;

    /** Creates a new {@link Builder} for duration {@link #DEFAULT_DURATION_MS} milliseconds. */
    public Builder() {
      this(DEFAULT_DURATION_MS);
    }

    /**
     * Creates a new {@link Builder} for duration {@code durationMillis} in milliseconds.
     *
     * @param durationMillis The duration of animation in milliseconds.
     */
    public Builder(int durationMillis) {
      this.durationMillis = durationMillis;
    }

    /**
     * Whether cross-fade transition is enabled or not for {@link Drawable} targets.
     */
    public Builder setCrossFadeEnabled(boolean isCrossFadeEnabled) {
      this.isCrossFadeEnabled = isCrossFadeEnabled;
      return this;
    }

    /** Constructs an instance of {@link CrossFadeFactory}. */
    public CrossFadeFactory build() {
      // Each build creates a new factory, so a builder can be reused; factories do not share their
      // cached transition.
      return new CrossFadeFactory(durationMillis, isCrossFadeEnabled);
    }
  }
}
