/*
 * Callback that receives either a suggested price or an error code with a message.
 */
package unnamed;

public interface PriceListener {

    void onPriceReceived(double suggestedPrice);

    void onRequestError(int errorCode, String message);
}
