package unnamed;

import android.content.Context;

/* Stand-in for vivo push's default notification data adapter (not served), used when the push SDK's own is absent: it keeps the app's context. */
public class DefaultDataAdapter implements DataAdapter {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
