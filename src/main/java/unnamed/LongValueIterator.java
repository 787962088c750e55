package unnamed;

/** An extension of {@link PrimitiveIterators.LongIterator} that iterates over a long array. */
public class LongValueIterator extends PrimitiveIterators.LongIterator {

  private final long[] values;
  private int position;

  /**
   * Create a {@link PrimitiveIterators.LongIterator} with the passed in array.
   *
   * @param values Long values you want to iterate.
   */
  public LongValueIterator(long[] values) {
    // The array is kept by reference, so changes to it show in later calls; an empty array has no
    // elements.
    this.values = values;
    this.position = 0;
  }

  /**
   * Returns {@code true} if the iteration has more elements.
   *
   * @return {@code true} if we have not reached past the lenth of {@link #values}
   */
  @Override
  public boolean hasNext() {
    return position < values.length;
  }

  /**
   * Returns the next element in the iteration.
   *
   * @return next element at the {@link #position} in {@link #values}.
   */
  @Override
  public long nextLong() {
    // Calling past the end throws ArrayIndexOutOfBoundsException.
    return values[position++];
  }
}
