/*
 * Creates one data adapter and one layout adapter on first use, loading named classes by
 * reflection and falling back to default classes. Each adapter is set up with the context from the
 * first request.
 */
package unnamed;

import android.content.Context;

public class PushAdapters {
    private static String dataAdapterClassName = "com.vivo.push.util.NotifyDataAdapter",
            layoutAdapterClassName = "com.vivo.push.util.NotifyLayoutAdapter";
    private static LayoutAdapter layoutAdapter;
    private static DataAdapter dataAdapter;

    public static DataAdapter getDataAdapter(Context context) {
        initAdapters(context);
        return dataAdapter;
    }

    /**
     * Any failure to load the class or to build it through its no-argument constructor returns
     * defaultValue instead of throwing.
     */
    private static Object createInstance(String className, Object defaultValue) {
        Object obj = null;
        Class<?> cls = null;
        try {
            cls = Class.forName(className);
        } catch (Exception e) {
        }
        if (cls != null) {
            try {
                obj = cls.newInstance();
            } catch (Exception e2) {
            }
        }
        return obj != null ? obj : defaultValue;
    }

    public static LayoutAdapter getLayoutAdapter(Context context) {
        initAdapters(context);
        return layoutAdapter;
    }

    /**
     * Synchronized, so concurrent first calls cannot create or set up an adapter twice. Contexts
     * passed in later calls are ignored.
     */
    private static synchronized void initAdapters(Context context) {
        if (dataAdapter == null) {
            dataAdapter = (DataAdapter) createInstance(dataAdapterClassName, new DefaultDataAdapter());
            dataAdapter.init(context);
        }
        if (layoutAdapter == null) {
            layoutAdapter = (LayoutAdapter) createInstance(layoutAdapterClassName, new DefaultLayoutAdapter());
            layoutAdapter.init(context);
        }
    }
}
