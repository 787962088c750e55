/*
 * Callback that receives a DataResult once data is ready.
 */
package unnamed;

public interface ResultListener extends BaseListener2 {
    void onDataReady(DataResult res);
}
