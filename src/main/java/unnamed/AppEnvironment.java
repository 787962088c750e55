/*
 * Contract supplying a city, minimum and current version codes, and a callback-based agreement
 * check.
 */
package unnamed;

import android.content.Context;

public interface AppEnvironment extends ContextAware {
    String getCity();

    int getMinVersionCode(Context context);

    int getVersionCode(Context context);

    void checkAgreement(Context context, LoadCallback2<Boolean> callback);
}
