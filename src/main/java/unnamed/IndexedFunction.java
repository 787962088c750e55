/*
 * Defines a mapping that receives an item together with its index, plus a factory that adapts
 * index-free mappers.
 */
package unnamed;

public interface IndexedFunction<T, R> {
  R apply(int contentIndex, T item);

  /**
   * Utilities for {@link IndexedFunction}
   */
  class IndexedFunctions {

    private IndexedFunctions() {}

    /**
     * Adapts an ElementMapper by dropping contentIndex; fn is checked with
     * ObjectHelpers.requireNonNull before the wrapper is built.
     */
    public static <T, R> IndexedFunction<T, R> fromFunction(final ElementMapper<? super T, ? extends R> fn) {
      ObjectHelpers.requireNonNull(fn);
      return new IndexedFunction<T, R>() {
        @Override
        public R apply(int contentIndex, T item) {return fn.apply(item);}
      };
    }
  }
}
