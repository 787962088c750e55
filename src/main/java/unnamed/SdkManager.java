/*
 * Holds one process-wide instance that owns a disk-backed DataStore and an in-memory
 * EventCollector, both created from the application context. Creation uses double-checked locking
 * on a volatile field, so concurrent first calls build a single instance.
 */
package unnamed;

import android.content.Context;

public class SdkManager {
    private static volatile SdkManager instance;
    private Context context;
    private DataStore store;
    private EventCollector collector;

    private SdkManager(Context context) {
        if (this.store == null) {
            Context appContext = context.getApplicationContext();
            this.context = ContextUtils.fromContext(appContext);
            this.store = new DiskStore(this.context);
        }
        if (this.collector == null) {
            this.collector = new MemoryCache();
        }
    }

    /**
     * Returns null if no instance exists yet and context is null. Once an instance exists, the
     * context argument is ignored.
     */
    public static SdkManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null && context != null) {
                    instance = new SdkManager(context);
                }
            }
        }
        return instance;
    }

    public final DataStore getStore() {
        return this.store;
    }
}
