package unnamed;

import android.content.Context;

/* Stand-in for vivo push's default notification layout adapter (not served), used when the push SDK's own is absent: it keeps the app's context. */
public class DefaultLayoutAdapter implements LayoutAdapter {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
