package unnamed;

/** The frames a {@link FrameDrawable} shows: how many there are and how long each one stays. */
public interface FrameSequence {
    /** Milliseconds until the frame after {@code index}; negative once no frame follows. */
    long getDelay(int index);

    int getFrameCount();
}
