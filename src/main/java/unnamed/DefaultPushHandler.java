package unnamed;

import android.content.Context;

/**
 * Takes a push message that neither of the app's push handlers took ({@link PushBridge#dispatch}): the ad core has
 * nothing of its own to do with it, so it is logged.
 */
public final class DefaultPushHandler {
    private static final String TAG = "DefaultPushHandler";

    private DefaultPushHandler() {
    }

    public static void handle(Context context, String nativeInfo) {
        Logger3.info(TAG, "push message not handled: " + nativeInfo);
    }
}
