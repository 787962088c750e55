/*
 * Callback receiving an int id with its old and new int values.
 */
package unnamed;

public interface ValueChangeListener {
    void onChanged(int id, int oldVal, int newVal);
}
