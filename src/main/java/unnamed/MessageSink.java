/*
 * Callback interface that receives one string message per call.
 */
package unnamed;

public interface MessageSink {
    void onMessage(String message);
}
