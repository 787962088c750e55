package unnamed;

public final class IndexedEquivalence<S extends Sequence2>
    extends Equivalence<SelectedSource<S>> {
  private final Equivalence<? super S> elementComparator;

  public IndexedEquivalence(Equivalence<? super S> elementComparator) {
    this.elementComparator = elementComparator;
  }

  @Override
  public boolean equivalent(
      SelectedSource<S> a, int i, SelectedSource<S> b, int j) {
    return a.indices[i] == b.indices[j]
        && elementComparator.equivalent(a.source, i, b.source, j);
  }

  @Override
  public int hashAt(SelectedSource<S> t, int i) {
    return t.indices[i];
  }
}
