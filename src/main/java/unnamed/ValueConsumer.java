/*
 * Defines a one-argument callback with helpers that either chain two callbacks in order or run a
 * consumer that may throw. When that consumer throws, the same value goes to a fallback.
 */
package unnamed;

public interface ValueConsumer<T> {

    void accept(T value);

    class ValueConsumers {

        private ValueConsumers() {
        }

        public static <T> ValueConsumer<T> andThen(final ValueConsumer<? super T> consumer1, final ValueConsumer<? super T> consumer2) {
            return new ValueConsumer<T>() {

                @Override
                public void accept(T value) {
                    consumer1.accept(value);
                    consumer2.accept(value);
                }
            };
        }


        public static <T> ValueConsumer<T> forwardOnError(final FailableConsumer<? super T, Throwable> consumer, final ValueConsumer<? super T> fallback) {
            return new ValueConsumer<T>() {

                @Override
                public void accept(T value) {
                    ObjectHelpers.requireNonNull(consumer);
                    try {
                        consumer.accept(value);
                    } catch (Throwable cause) {
                        // Any Throwable, Errors included, is swallowed here; a non-null fallback
                        // gets the original value, and its own exceptions are not caught.
                        if (fallback != null) {
                            fallback.accept(value);
                        }
                    }
                }
            };
        }


        public static <T> ValueConsumer<T> ignoringErrors(final FailableConsumer<? super T, Throwable> consumer) {
            // A null fallback means failures are simply dropped.
            return forwardOnError(consumer, null);
        }
    }
}
