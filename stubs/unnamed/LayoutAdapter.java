package unnamed;

import android.content.Context;

/* Stand-in for vivo push's notification layout adapter (com.vivo.push.util, not served; the code names it in package unnamed): set up with the app's context. */
public interface LayoutAdapter {
    void init(Context context);
}
