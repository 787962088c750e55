/*
 * Pairs a jgit SequenceComparator with a start sequence and an end sequence, and lazily turns each
 * sequence into an array of per-element hashes wrapped in a SelectedSource. Each getter builds its
 * array on its first call and reuses it afterwards. createIterator gives the same comparator to a
 * new IndexedEquivalence, so the hashes and the equivalence come from one source.
 */
package unnamed;
import org.eclipse.jgit.diff.Sequence;
import org.eclipse.jgit.diff.SequenceComparator;

public class IndexRange<S extends Sequence> {
    private SelectedSource<S> startIndices;
    private SelectedSource<S> endIndices;
    private final SequenceComparator<? super S> indexer;
    private final S start;
    private final S end;

    public IndexRange(SequenceComparator<? super S> indexer, S start, S end) {
        this.indexer = indexer;
        this.start = start;
        this.end = end;
    }

    /**
     * Entry t of the array is the comparator's hash of element t, so a three-element sequence
     * gives a three-entry array and an empty sequence gives an empty one.
     */
    private SelectedSource<S> computeIndices(S effectiveSequence) {
        int size = effectiveSequence.size();
        int[] indices = new int[size];
        for(int t=0;t<size;t++){
            int index = indexer.hash(effectiveSequence,t);
            indices[t] = index;
        }
        return new SelectedSource<>(effectiveSequence, indices);
    }

    public SelectedSource<S> getStartIndices() {
        // This check is not synchronized, so concurrent first calls may each compute the array,
        // and the last assignment is the one kept.
        if (startIndices == null) {
            startIndices = computeIndices(start);
        }
        return startIndices;
    }

    public IndexedEquivalence<S> createIterator() {
        return new IndexedEquivalence<>(indexer);
    }

    public SelectedSource<S> getEndIndices() {
        if (endIndices == null) {
            endIndices = computeIndices(end);
        }
        return endIndices;
    }

}
