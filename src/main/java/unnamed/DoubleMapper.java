package unnamed;

/**
 * A functional interface to convert primitive double types to another Object type.
 *
 * @param <R> the Object type to convert to.
 */
public interface DoubleMapper<R> {

    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument.
     * @return the function result.
     */
    R map(double value);

    /**
     * A factory class to create a {@link DoubleMapper} from a {@link ThrowingDoubleMapper}
     * that may throw.
     */
    class Factory {
        private Factory() {
        }

        /**
         * Map primitive double value to another object which can throw an exception,
         * returning null when an exception happens.
         *
         * @param function a function that maps a primitive double value to another object
         * @return a converted mapper
         */
        public static <R> DoubleMapper<R> safe(final ThrowingDoubleMapper<? extends R, Throwable> function) {
            // Any throwable, including errors, yields null rather than propagating.
            return safeWithDefault(function, null);
        }

        /**
         * Map primitive double value to another object which can throw an exception,
         * returning a default value when exception happen.
         *
         * @param function     a function that maps a primitive double value to another object
         * @param defaultValue a default value
         * @return a converted mapper
         */
        public static <R> DoubleMapper<R> safeWithDefault(
                final ThrowingDoubleMapper<? extends R, Throwable> function, final R defaultValue) {
            // The returned mapper keeps function and defaultValue; each call that throws returns
            // that same defaultValue instance.
            return new DoubleMapper<R>() {
                @Override
                public R map(double v) {
                    // Catches Throwable, so Error subclasses and unchecked exceptions also become
                    // defaultValue; callers cannot tell a failure from a real result equal to the
                    // default.
                    try {
                        return function.apply(v);
                    } catch (Throwable e2) {
                        return defaultValue;
                    }
                }
            };
        }
    }
}
