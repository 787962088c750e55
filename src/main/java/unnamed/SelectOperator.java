/*
 * Binary operators that pick one of two values using a comparator.
 */
package unnamed;

import java.util.Comparator;

public interface SelectOperator<T> extends BiFunctionCompat<T, T, T>
{

    class Operators
    {
        private Operators()
        {
        }

        public static <T> SelectOperator<T> max(Comparator<? super T> comparator)
        {
            // The null check runs when the operator is created, not on its first apply.
            ObjectHelpers.requireNonNull(comparator);
            return new SelectOperator<T>() {
                @Override
                public T apply(T a, T b)
                {
                    // On a tie the first argument wins: when compare(a, b) is zero, a is returned.
                    return comparator.compare(a, b) < 0 ? b : a;
                }
            };
        }

        public static <T> SelectOperator<T> min(Comparator<? super T> comparator)
        {
            ObjectHelpers.requireNonNull(comparator);
            return new SelectOperator<T>() {
                @Override
                public T apply(T a, T b)
                {
                    // Ties also return a, so min and max pick the same value when the comparator
                    // finds both equal.
                    return comparator.compare(a, b) > 0 ? b : a;
                }
            };
        }
    }
}
