/*
 * Defines a test on one object, plus static factories that build composite tests from others. Each
 * factory returns an anonymous predicate that holds the given parts and runs them only when it is
 * tested. The variadic anyOf and allOf pass their arguments to ObjectHelpers checks once, when the
 * predicate is built. Exceptions from a tested predicate propagate, except through wrapWithDefault
 * and wrapSafely, which turn any Throwable into a fixed result.
 */
package unnamed;

import java.util.Arrays;

public interface ObjPredicate<T> {
  boolean test(T value);

  public static class ObjPredicates {
    private ObjPredicates() {
    }

    /**
     * This short-circuits: second runs only when first returns true.
     */
    public static <T> ObjPredicate<T> and(final ObjPredicate<? super T> first,
                                          final ObjPredicate<? super T> second) {
      return new ObjPredicate<T>() {
        @Override
        public boolean test(T candidate) {
          return first.test(candidate) && second.test(candidate);
        }
      };
    }

    public static <T> ObjPredicate<T> anyOf(final ObjPredicate<? super T> first,
                                            final ObjPredicate<? super T> second,
                                            final ObjPredicate<? super T>... others) {
      // These checks run once when anyOf is called, not on each test.
      ObjectHelpers.requireNonNull(first);
      ObjectHelpers.requireNonNull(second);
      ObjectHelpers.requireNonNull(others);
      ObjectHelpers.requireNonNullElements(Arrays.asList(others));
      return new ObjPredicate<T>() {
        @Override
        public boolean test(T candidate) {
          // First and second are tried in order, stopping at the first true. For example, with
          // first false and second true, none of the others are tested.
          boolean firstResult = first.test(candidate);
          if (!firstResult) {
            firstResult = second.test(candidate);
          }

          if (firstResult) {
            return true;
          }

          ObjPredicate[] othersArray = others;
          int candidateIndex = 0;
          int length = othersArray.length;

          // The remaining predicates are tested in array order, stopping at the first true. If the
          // others array is empty, the result is false once first and second have failed.
          while (candidateIndex < length) {
            ObjPredicate predicate = othersArray[candidateIndex++];
            if (predicate.test(candidate)) {
              return true;
            }
          }
          return false;
        }
      };
    }

    public static <T> ObjPredicate<T> negate(final ObjPredicate<? super T> predicate) {
      return new ObjPredicate<T>() {
        @Override
        public boolean test(T candidate) {
          return !predicate.test(candidate);
        }
      };
    }

    /**
     * False is the fallback, so a predicate that throws counts as not matching.
     */
    public static <T> ObjPredicate<T> wrapSafely(ThrowingPredicate<? super T, Throwable> throwingPredicate) {
      return wrapWithDefault(throwingPredicate, false);
    }

    public static <T> ObjPredicate<T> allOf(final ObjPredicate<? super T> first,
                                            final ObjPredicate<? super T> second, final ObjPredicate<? super T>... others) {
      ObjectHelpers.requireNonNull(first);
      ObjectHelpers.requireNonNull(second);
      ObjectHelpers.requireNonNull(others);
      ObjectHelpers.requireNonNullElements(Arrays.asList(others));
      return new ObjPredicate<T>() {
        @Override
        public boolean test(T candidate) {
          // This mirrors anyOf: the chain stops at the first false, and with no others the result
          // equals first && second.
          boolean firstResult = first.test(candidate);
          if (firstResult) {
            firstResult = second.test(candidate);
          }

          if (!firstResult) {
            return false;
          }

          ObjPredicate[] othersArray = others;
          int candidateIndex = 0;
          int length = othersArray.length;

          // Others are checked in array order, and true is returned only if none of them fails.
          while (candidateIndex < length) {
            ObjPredicate predicate = othersArray[candidateIndex++];
            if (!predicate.test(candidate)) {
              return false;
            }
          }
          return true;
        }
      };
    }

    public static <T> ObjPredicate<T> notNull() {
      return new ObjPredicate<T>() {
        @Override
        public boolean test(T candidate) {
          return candidate != null;
        }
      };
    }

    /**
     * The second predicate runs only when the first returns false.
     */
    public static <T> ObjPredicate<T> or(final ObjPredicate<? super T> first, final ObjPredicate<? super T> second) {
      return new ObjPredicate<T>() {
        @Override
        public boolean test(T candidate) {
          return first.test(candidate) || second.test(candidate);
        }
      };
    }

    public static <T> ObjPredicate<T> wrapWithDefault(final ThrowingPredicate<? super T, Throwable> throwingPredicate,
                                                      final boolean defaultResult) {
      return new ObjPredicate<T>() {
        @Override
        public boolean test(T candidate) {
          try {
            return throwingPredicate.test(candidate);
          } catch (Throwable throwable) {
            return defaultResult;
          }
        }
      };
    }

    public static <T> ObjPredicate<T> xor(final ObjPredicate<? super T> first,
                                          final ObjPredicate<? super T> second) {
      return new ObjPredicate<T>() {
        @Override
        public boolean test(T candidate) {
          // Both predicates always run, and the result is true only when exactly one of them
          // returns true. For example, true and false give true, while true and true give false.
          boolean leftResult = first.test(candidate);
          boolean rightResult = second.test(candidate);
          return leftResult ^ rightResult;
        }
      };
    }
  }
}
