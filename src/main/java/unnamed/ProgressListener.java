/*
 * Callback receiving progress text, then completion with or without a message.
 */
package unnamed;

public interface ProgressListener {

    void setProgressData(String data);

    void complete(String msg);

    void complete();
}
