package unnamed;

/**
 * The state of a stat upload, posted on the event bus: 1 when it starts, 2 when the server took it, 3 when it failed.
 */
public class StatusEvent {
    private final int status;

    public StatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
