package unnamed;

public final class SelectedSource<S extends Sequence2> extends Sequence2 {
    public final S source;
    public final int[] indices;

    public SelectedSource(S source, int[] indices) {
        this.source = source;
        this.indices = indices;
    }

    @Override
    public int size() {
        return source.size();
    }
}
