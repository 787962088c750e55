/*
 * Ad event listener variant that receives each event as an untyped Object.
 */
package unnamed;

public interface ObjectHook extends AdEventListener{
    void onEvent(Object object);
}
