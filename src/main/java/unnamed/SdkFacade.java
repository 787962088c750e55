package unnamed;

import android.app.Application;

/**
 * The ad core's entry to its SDK state (the yao.guang SDK behind it is not served): the application it was set up
 * with ({@link AppContextHolder#init}) and whether it logs.
 */
public final class SdkFacade {
    private SdkFacade() {
    }

    public static Application getApplication() {
        return AppConfig.INSTANCE.getApplication();
    }

    public static boolean isDebugEnabled() {
        return Logger3.isEnabled();
    }
}
