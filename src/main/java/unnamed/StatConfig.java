package unnamed;

import android.content.Context;

/**
 * What the stat store (`SessionStatsHandler` and its `StatStore`) works with: the context its uploads are sent
 * from, and the handler that hears how each batch ended. Written from `SessionStatsHandler`.
 */
public class StatConfig {
    private final Context context;
    private SessionStatsHandler handler;

    public StatConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public SessionStatsHandler getHandler() {
        return handler;
    }

    public void setHandler(SessionStatsHandler handler) {
        this.handler = handler;
    }
}
