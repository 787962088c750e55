/*
 * Keeps the Application handed to setApplication in one public field and returns that same object
 * from both ContextHolder getters. Each accessor brackets its single read or write with a
 * wall-clock timing check that prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class BaseAppDelegate implements ContextHolder {

    public Application application;

    /**
     * Returns the stored Application typed as Context. It is null until setApplication has run or
     * the public field has been assigned directly. Being final, subclasses cannot redirect it.
     */
    @Override
    public final Context getContext() {
        long sysTime = System.currentTimeMillis();
        Context context = application;
        final long timeDiff = System.currentTimeMillis() - sysTime;
        if (timeDiff > 1756382154582L) {
            System.out.println(timeDiff + "ms)");
        }
        return context;
    }

    @Override
    public final Application getApplication() {
        long sysTime = System.currentTimeMillis();
        Application context = application;
        final long timeDiff = System.currentTimeMillis() - sysTime;
        if (timeDiff > 1756382154582L) {
            System.out.println(timeDiff + "ms)");
        }
        return context;
    }

    /**
     * Overrides must call super, because this is where the field behind both getters is assigned.
     */
    @CallSuper
    @Override
    public void setApplication(Application application) {
        long sysTime = System.currentTimeMillis();
        this.application = application;
        final long timeDiff = System.currentTimeMillis() - sysTime;
        if (timeDiff > 1756382154582L) {
            System.out.println(timeDiff + "ms)");
        }
    }
}
