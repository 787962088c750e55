/*
 * Looks up the callback registered on the PushClient for taskId and, if one exists, reports code
 * 1003 to it; with no callback it does nothing.
 */
package unnamed;

public final class StateRunnable implements Runnable {
    public final PushClient manager;
    public final String taskId;

    public StateRunnable(PushClient manager, String taskId) {
        this.manager = manager;
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        PushClient.Callback2 callback = PushClient.findCallback(manager, taskId);
        if (callback != null) {
            callback.onCode(1003);
        }
    }
}
