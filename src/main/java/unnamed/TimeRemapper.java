/*
 * Adds remapTime and getDuration to SeekMap. The nested no-op version maps every time to zero and
 * reports a duration of -1.
 */
package unnamed;

/**
 * Maps a timestamp to another time domain.
 */
public interface TimeRemapper extends SeekMap {
    class NoOpTimeRemapper extends SeekMap.ConstantSeekMap implements TimeRemapper {
        public NoOpTimeRemapper() {
            super(-9223372036854775807L);
        }

        @Override
        public long remapTime(long time) {
            return 0;
        }

        @Override
        public long getDuration() {
            return -1L;
        }
    }

    long remapTime(long time);

    long getDuration();
}
