/*
 * Callback contract for receiving an AdResult once an ad load completes, on top of BaseListener2.
 */
package unnamed;

public interface AdLoadCallback extends BaseListener2 {

    void onAdResult(AdResult result);

}
