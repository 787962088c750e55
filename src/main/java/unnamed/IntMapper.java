/*
 * Maps one int index to another; Factory2.identity supplies a mapper that returns its input
 * unchanged.
 */
package unnamed;

public interface IntMapper {
  int map(int sourceIndex);

  class Factory2 {
    private Factory2() {}

    public static IntMapper identity() {
      return new IntMapper() {
        @Override
        public int map(int sourceIndex) {
          return sourceIndex;
        }
      };
    }
  }
}
