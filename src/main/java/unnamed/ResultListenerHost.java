/*
 * Extends BaseListener2 and nests a callback interface that receives one boolean result.
 */
package unnamed;

public interface ResultListenerHost extends BaseListener2 {

  interface BooleanResultCallback {
    void onResult(boolean result);
  }

}
