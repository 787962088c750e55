/*
 * Single-method callback contract whose run takes no arguments and returns nothing.
 */
package unnamed;

public interface Dispatchable {
    public abstract void run();
}
