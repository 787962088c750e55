package unnamed;

import android.app.Application;
import android.content.Context;

/** A part of the SDK that holds the application it was set up with ({@link BaseAppDelegate}). */
public interface ContextHolder {
    Context getContext();

    Application getApplication();

    void setApplication(Application application);
}
