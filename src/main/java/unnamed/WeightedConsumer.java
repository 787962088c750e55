/*
 * Declares a callback that takes one value together with a double weight.
 */
package unnamed;

public interface WeightedConsumer<T> {

	void accept(T t, double weight);
}
