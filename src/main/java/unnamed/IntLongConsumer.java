/*
 * Defines a callback for an int and a long delivered together. Its factory methods either split
 * the pair between two single-value consumers or run two pair callbacks one after the other.
 */
package unnamed;

import java.util.function.IntConsumer;
import java.util.function.LongConsumer;

public interface IntLongConsumer {

    void acceptIntLong(int intValue, long longValue);

    class IntLongConsumers {

        private IntLongConsumers() {
        }

        /**
         * Either consumer may be null, and that half of the pair is then ignored; with both null
         * the result does nothing.
         */
        public static IntLongConsumer ofNullable(final IntConsumer intConsumer, final LongConsumer longConsumer) {
            return new IntLongConsumer() {

                @Override
                public void acceptIntLong(int intValue, long longValue) {
                    if (intConsumer != null) {
                        intConsumer.accept(intValue);
                    }
                    if (longConsumer != null) {
                        longConsumer.accept(longValue);
                    }
                }
            };
        }

        /**
         * consumer1 always runs first, and if it throws, consumer2 is skipped for that call.
         */
        public static IntLongConsumer andThen(final IntLongConsumer consumer1, final IntLongConsumer consumer2) {
            return new IntLongConsumer() {

                @Override
                public void acceptIntLong(int intValue, long longValue) {
                    consumer1.acceptIntLong(intValue, longValue);
                    consumer2.acceptIntLong(intValue, longValue);
                }
            };
        }
    }
}
