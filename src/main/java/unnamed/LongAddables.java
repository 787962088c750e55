package unnamed;

import java.util.concurrent.atomic.LongAdder;

/** Makes the {@link LongCounter}s of a cache's statistics, each on a {@link LongAdder}. */
final class LongAddables {
  private LongAddables() {}

  public static LongCounter create() {
    LongAdder adder = new LongAdder();
    return new LongCounter() {
      @Override
      public void add(long amt) {
        adder.add(amt);
      }

      @Override
      public void increment() {
        adder.increment();
      }

      @Override
      public long sum() {
        return adder.sum();
      }
    };
  }
}
