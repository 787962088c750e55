/*
 * Listener that receives a SourceResult, extending BaseListener2.
 */
package unnamed;

public interface SourceListener extends BaseListener2 {

    public void onResult(SourceResult result);

}
