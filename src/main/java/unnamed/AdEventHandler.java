/*
 * Listener type whose single method is handed an AdItemBinder to handle.
 */
package unnamed;

public interface AdEventHandler extends BaseListener2 {

    void handleEvent(AdItemBinder view);
}
