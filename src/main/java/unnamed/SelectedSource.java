/*
 * Pairs a JGit Sequence with an int array of indices, both exposed as public final fields. size()
 * reports the size of the whole wrapped sequence, not the number of indices.
 */
package unnamed;
import org.eclipse.jgit.diff.Sequence;

public final class SelectedSource<S extends Sequence> extends Sequence {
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
