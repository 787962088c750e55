/*
 * Defines a test on a double, plus a nested holder of static combinators that build new predicates
 * from existing ones. Each combinator returns an anonymous instance that calls the given parts
 * when tested.
 */
package unnamed;

/**
 * A DoublePredicate takes a double value and returns a boolean value. DoublePredicates include methods to compose
 * new predicates.
 */
public interface DoublePredicate {

  boolean test(double value);

  class DoublePredicates {

    private DoublePredicates() {

    }

    public static DoublePredicate and(DoublePredicate one, DoublePredicate two) {
      return new DoublePredicate() {
        @Override
        public boolean test(double value) {
          // Short-circuits: two is not called when one returns false.
          return one.test(value) && two.test(value);
        }
      };
    }

    public static DoublePredicate xor(DoublePredicate one, DoublePredicate two) {
      return new DoublePredicate() {
        @Override
        public boolean test(double value) {
          // Both predicates are always called; the result is true only when exactly one passes.
          return one.test(value) ^ two.test(value);
        }
      };
    }

    public static DoublePredicate or(DoublePredicate one, DoublePredicate two) {
      return new DoublePredicate() {
        @Override
        public boolean test(double value) {
          // two is called only when one returns false.
          return one.test(value) || two.test(value);
        }
      };
    }

    public static DoublePredicate negate(DoublePredicate predicate) {
      return new DoublePredicate() {
        @Override
        public boolean test(double value) {
          return !predicate.test(value);
        }
      };
    }

    public static DoublePredicate testOrFalse(ThrowableConsumer<Throwable> predicate) {
      return testOrDefault(predicate, false);
    }

    /**
     * Any Throwable from accept, Errors included, is swallowed and replaced by value; testOrFalse
     * therefore yields false whenever accept throws.
     */
    public static DoublePredicate testOrDefault(ThrowableConsumer<Throwable> predicate, final boolean value) {
      return new DoublePredicate() {
        @Override
        public boolean test(double v) {
          try {
            return predicate.accept(v);
          } catch (Throwable throwable) {
            return value;
          }
        }
      };
    }
  }
}
