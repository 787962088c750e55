package unnamed;

import android.content.Context;

/** The context that {@link SdkManager} keeps, taken from the application context it is given. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context fromContext(Context context) {
        return context;
    }
}
