/*
 * Single-method callback that is handed a ConfigResponse through onComplete.
 */
package unnamed;

public interface CompletionListener {
    void onComplete(ConfigResponse result);
}
