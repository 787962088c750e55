/*
 * Compares positions of two SelectedSource sequences: they are equal only when their indices match
 * and the element comparator also agrees on the sources. The hash is the index itself, so equal
 * positions always hash alike.
 */
package unnamed;
import org.eclipse.jgit.diff.Sequence;
import org.eclipse.jgit.diff.SequenceComparator;

public final class IndexedEquivalence<S extends Sequence>
    extends SequenceComparator<SelectedSource<S>> {
  private final SequenceComparator<? super S> elementComparator;

  public IndexedEquivalence(SequenceComparator<? super S> elementComparator) {
    this.elementComparator = elementComparator;
  }

  @Override
  public boolean equals(
      SelectedSource<S> a, int i, SelectedSource<S> b, int j) {
    return a.indices[i] == b.indices[j]
        && elementComparator.equals(a.source, i, b.source, j);
  }

  @Override
  public int hash(SelectedSource<S> t, int i) {
    return t.indices[i];
  }
}
