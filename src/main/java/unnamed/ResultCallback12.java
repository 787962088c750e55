/*
 * Receives a successful result together with the subscription key it belongs to.
 */
package unnamed;

public interface ResultCallback12 {
	 abstract void onSuccess(SubscriptionKey k, Object r);

}
