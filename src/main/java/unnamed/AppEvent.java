package unnamed;

/**
 * The app's foreground state, posted on the event bus by {@link ActivityTracker}: 1 when the app came to the front,
 * 2 when it went to the background.
 */
public class AppEvent {
    private final int type;

    public AppEvent(int type) {
        this.type = type;
    }
}
