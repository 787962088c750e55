package unnamed;

/**
 * Has a single abstract method, so a lambda or method reference can implement it.
 */
public interface BiFunctionCompat<T, U, R> {

    /**
     * Applies this function to the given arguments.
     *
     * @param t the first function argument
     * @param u the second function argument
     * @return the function result
     */
    R apply(T t, U u);

    /**
     * Utility class to use the BiFunction functionality.
     */
    class BiFunctions {
        private BiFunctions() {
            // Suppress default constructor for noninstantiability
        }

        /**
         * Returns a composed function that first applies the first function to its input, and then applies the after function to the result.
         *
         * @param <T> the type of the first argument to the BiFunction
         * @param <U> the type of the second argument to the BiFunction
         * @param <R> the type of output of the BiFunction
         * @param <V> the type of output of the function
         *
         * @param first the first BiFunction to be applied
         * @param after the function to apply after the first function is applied
         * @return a composed function that first applies the first function and then applies the after function
         */
        public static <T, U, R, V> BiFunctionCompat<T, U, V> andThen(BiFunctionCompat<? super T, ? super U, ? extends R> first, ElementMapper<? super R, ? extends V> after) {
            // Runs first, then passes its result to after. If first throws, after is never called.
            // A null first or after shows up only when apply is called, as a NullPointerException.
            return new BiFunctionCompat<T, U, V>() {
                @Override
                public V apply(T t, U u) {
                    return after.apply(first.apply(t, u));
                }
            };
        }

        /**
         * Returns a composed function that calls bifunction with its first and second parameters switched (e.g. (u, t) -> { ... }).
         *
         * @param <T> the type of the first argument to the BiFunction
         * @param <U> the type of the second argument to the BiFunction
         * @param <R> the type of output of the BiFunction
         *
         * @param bifunction the BiFunction to be applied
         * @return a composed function that flips the parameters of bifunction
         */
        public static <T, U, R> BiFunctionCompat<U, T, R> flip(BiFunctionCompat<? super T, ? super U, ? extends R> bifunction) {
            ObjectHelpers.requireNonNull(bifunction);
            // The arguments are swapped on each call. If f(t, u) = t - u, then flip(f).apply(2, 5)
            // calls f(5, 2) and returns 3.
            return new BiFunctionCompat<U, T, R>() {
                @Override
                public R apply(U u, T t) {
                    return bifunction.apply(t, u);
                }
            };
        }
    }
}
