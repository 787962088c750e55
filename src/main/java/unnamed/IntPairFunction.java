package unnamed;

import java.util.function.IntFunction;

/**
 * Specialized interface for {@link java.util.function.Function} using a pair of primitive integer values as input.
 */
public interface IntPairFunction<R> {

    /**
     * Applies this function to the given pair of values.
     *
     * @param outerIndex The first value.
     * @param innerIndex The second value.
     * @return The result of the function.
     */
    R apply(int outerIndex, int innerIndex);

    /**
     * Static factories only; the private constructor blocks instances.
     */
    class IntPairFunctions {

        private IntPairFunctions() {
        }

        /**
         * Returns an IntPairFunction which ignores its first argument and applies the given function to the second.
         *
         * @param function The function to apply to the second argument.
         * @return A function that delegates to the given function.
         */
        public static <R> IntPairFunction<R> fromFunction(IntFunction<? extends R> function) {
            // The function is checked once here, before the adapter is built.
            ObjectHelpers.requireNonNull(function);
            return new IntPairFunction<R>() {
                @Override
                public R apply(int outerIndex, int innerIndex) {
                    // outerIndex is ignored, so any value gives the same result.
                    return function.apply(innerIndex);
                }
            };
        }

    }


}
