/*
 * Defines a test on a single boolean, plus static factories that combine such tests into new ones.
 * Each factory returns an anonymous instance that keeps the given predicates and, when tested,
 * runs them on the same input.
 */
package unnamed;

public interface BoolPredicate {
  boolean test(boolean value);

  public static class BoolPredicates {
    private BoolPredicates() {
    }

    /**
     * The second predicate runs only when the first returns true, because && short-circuits.
     */
    public static BoolPredicate and(BoolPredicate first, BoolPredicate second) {
      return new BoolPredicate() {
        @Override
        public boolean test(boolean candidate) {
          return first.test(candidate) && second.test(candidate);
        }
      };
    }

    public static BoolPredicate not(BoolPredicate predicate) {
      return new BoolPredicate() {
        @Override
        public boolean test(boolean candidate) {
          return !predicate.test(candidate);
        }
      };
    }

    public static BoolPredicate identity() {
      return new BoolPredicate() {
        @Override
        public boolean test(boolean candidate) {
          return candidate;
        }
      };
    }

    /**
     * The second predicate runs only when the first returns false, because || short-circuits.
     */
    public static BoolPredicate or(BoolPredicate first, BoolPredicate second) {
      return new BoolPredicate() {
        @Override
        public boolean test(boolean candidate) {
          return first.test(candidate) || second.test(candidate);
        }
      };
    }

    public static BoolPredicate xor(BoolPredicate first, BoolPredicate second) {
      return new BoolPredicate() {
        @Override
        public boolean test(boolean candidate) {
          // Both results are computed before they are combined, so each predicate runs on every
          // test. For example, true and false give true, while true and true give false.
          boolean leftResult = first.test(candidate);
          boolean rightResult = second.test(candidate);
          return leftResult ^ rightResult;
        }
      };
    }
  }
}
