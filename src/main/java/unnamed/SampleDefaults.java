package unnamed;

/**
 * The default sample values of a fragmented MP4 track (its 'trex' box): description index, duration, size
 * and flags, which a fragment's own values override (ExoPlayer's {@code DefaultSampleValues} is package-private).
 */
public final class SampleDefaults {

    public final int sampleDescriptionIndex;
    public final int duration;
    public final int size;
    public final int flags;

    public SampleDefaults(int sampleDescriptionIndex, int duration, int size, int flags) {
        this.sampleDescriptionIndex = sampleDescriptionIndex;
        this.duration = duration;
        this.size = size;
        this.flags = flags;
    }
}
