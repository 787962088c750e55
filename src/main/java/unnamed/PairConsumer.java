package unnamed;

/**
 * Defines a consumer interface that accepts two arguments.
 * This interface is similar to the functional interfaces `Consumer` and `BiConsumer` in Java.
 * <p>
 * This interface also offers `andThen` functionality that implies that if it is performed
 * and an exception is thrown in the first consumer then the second consumer will not be performed.
 */
public interface PairConsumer<T, U> {
    /**
     * Performs this operation on the given arguments.
     *
     * @param t the first input argument
     * @param u the second input argument
     */
    void accept(T t, U u);

    /**
     * Provides utility functions for creating composed PairConsumer instances.
     */
    class PairConsumers {

        /**
         * Creates a composed `PairConsumer` that first executes the specified `first` `PairConsumer` and then the specified `second` `PairConsumer` on the given input arguments.
         *
         * @param first the first `PairConsumer` to be executed
         * @param second the second `PairConsumer` to be executed
         * @return a new `PairConsumer` that combines the provided `first` and `second` consumers, executing them in sequence
         */
        public static <T, U> PairConsumer<T, U> andThen(PairConsumer<? super T, ? super U> first,
                PairConsumer<? super T, ? super U> second) {

            // Return anonymous subclass
            return new PairConsumer<T, U>() {
                // Both consumers get the same t and u; the ? super bounds let consumers of
                // supertypes be combined.
                @Override
                public void accept(T t, U u) {
                    // second runs only if first returns normally; an exception from first
                    // propagates and second is skipped.
                    first.accept(t, u);
                    second.accept(t, u);

                }
            };
        }

        // Private to prevent instantiation.
        private PairConsumers() {
        }
    }
}
