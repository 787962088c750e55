/*
 * Callback set for an ad's ready, shown, closed and clicked events.
 */
package unnamed;

public interface AdListener extends AdCallback {

    void onReady();

    void onShown(String adId);

    void onClosed2();

    void onClicked(String adId);
}
