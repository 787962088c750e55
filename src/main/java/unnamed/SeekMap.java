package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Assertions;

import androidx.annotation.Nullable;

/**
 * Maps seek times in microseconds to seek points in a stream.
 */
public interface SeekMap {

  /**
   * A {@link SeekMap} implementation for streams that are not seekable.
   */
  class ConstantSeekMap implements SeekMap {

    private final long durationUs;
    private final SeekPoints seekPoints;

    /**
     * @param durationUs The duration of the stream in microseconds.
     */
    public ConstantSeekMap(long durationUs) {
      // A start position of 0 makes the seek points hold SeekPoint.ZERO.
      this(durationUs, 0);
    }

    /**
     * @param durationUs The duration of the stream in microseconds.
     * @param startPosition The position of the start of the data.
     */
    public ConstantSeekMap(long durationUs, long startPosition) {
      this.durationUs = durationUs;
      // A start of 0 reuses the shared ZERO constant. Otherwise the single point pairs time 0 with
      // the given position, and both first and second are that point.
      seekPoints = new SeekPoints(startPosition == 0 ? SeekPoint.START
          : new SeekPoint(0, startPosition));
    }

    @Override
    public boolean isSeekable() {
      // This is always false. getSeekPoints ignores timeUs and returns the same instance for every
      // time.
      return false;
    }

    @Override
    public long getDurationUs() {
      return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
      return seekPoints;
    }
  }

  /**
   * A pair of {@link SeekPoint}s.
   */
  final class SeekPoints {

    /**
     * The first {@link SeekPoint}.
     */
    public final SeekPoint first;

    /**
     * The second {@link SeekPoint}. May be equal to the first.
     */
    public final SeekPoint second;

    /**
     * @param first See {@link #first}.
     */
    public SeekPoints(SeekPoint first) {
      // first and second are then the same object, so toString prints a single point.
      this(first, first);
    }

    /**
     * @param first See {@link #first}.
     * @param second See {@link #second}.
     */
    public SeekPoints(SeekPoint first, SeekPoint second) {
      this.first = Assertions.checkNotNull(first);
      this.second = Assertions.checkNotNull(second);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) {
        return true;
      }
      // The exact class is compared rather than using instanceof. Since the class is final, the
      // two give the same result.
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      SeekPoints other = (SeekPoints) obj;
      // Both fields must be non-null here, because equals and hashCode call methods on them.
      return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
      // Order matters, so (a, b) and (b, a) usually hash differently, matching equals.
      return first.hashCode() * 31 + second.hashCode();
    }

    @Override
    public String toString() {
      String secondString = "";
      // For example, this gives "[p]" when both points are equal and "[p, q]" otherwise.
      if (!first.equals(second)) {
        secondString = ", " + second;
      }
      return "[" + first + secondString + "]";
    }

  }

  /**
   * Returns whether seeking is supported.
   *
   * @return Whether seeking is supported.
   */
  boolean isSeekable();

  /**
   * Returns the duration of the stream in microseconds.
   *
   * @return The duration of the stream in microseconds.
   */
  long getDurationUs();

  /**
   * Obtains seek points for the specified seek time in microseconds.
   *
   * @param timeUs A seek time in microseconds.
   * @return The corresponding seek points.
   */
  SeekPoints getSeekPoints(long timeUs);

}
