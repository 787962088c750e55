package unnamed;

/** The {@link DataResult} that {@link ResultCallback3} hands its listener: the index it was called with. */
public class IndexResult implements DataResult {
    private final int index;

    public IndexResult(int index) {
        this.index = index;
    }
}
