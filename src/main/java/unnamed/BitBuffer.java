package unnamed;

/**
 * The long words of a run-length encoded bit set, read and changed by index.
 */
public interface BitBuffer {
    int getSize();

    long getWord(int position);

    void andWord(int position, long mask);

    void orWord(int position, long mask);
}
