package unnamed;

import com.google.android.exoplayer2.Timeline;

/** A child media source of a {@link ConcatenatedTimeline}: its uid and its current timeline. */
public interface MediaSourceHolder {
  Object getUid();

  Timeline getTimeline();
}
