package unnamed;

import android.content.Context;

/** Hands the ad core's key events (the ones the app's own analytics follow) on to the app's log. */
public class EventForwarder {
    private static final EventForwarder INSTANCE = new EventForwarder();

    public static EventForwarder getInstance() {
        return INSTANCE;
    }

    public void forward(Context context, String eventName, Object payload) {
        Logger3.info(eventName, String.valueOf(payload));
    }
}
