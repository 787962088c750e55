package unnamed;

import android.content.Context;

/** A handler of a launch command (a JSON text): it opens what the command names and says whether it took the command. */
public abstract class UrlHandler {
    public abstract boolean launchWebActivity(Context context, String jsonStr);
}
