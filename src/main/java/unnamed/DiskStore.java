package unnamed;

import android.content.Context;

/** The {@link DataStore} that {@link SdkManager} makes for its context. */
public class DiskStore implements DataStore {
    private final Context context;

    public DiskStore(Context context) {
        this.context = context;
    }
}
