/*
 * Holds the process-wide Application and flags that the rest of the SDK reads through static
 * getters, so init must run before getContext or isSdkReady give meaningful answers. Until init
 * runs, getContext throws, getApplication returns null and both flags stay false. The purchase
 * service is created lazily on first request and then reused.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.yao.guang.base.services.function.FunctionInnerBuy;

public class AppContextHolder {

    /**
     * Copied from the init argument; false until init runs.
     */
    private static boolean isSandbox;
    private static Application application;
    /**
     * Snapshot of Logger3's debug flag taken at init time, so later changes to that flag are not
     * seen here.
     */
    private static boolean isDebugBuild;
    private static FunctionInnerBuy innerBuyService;

    /**
     * 获取 application 的 context
     */
    public static Context getContext() {
        long startTime = System.currentTimeMillis();
        // A null application means init has not been called yet, so this fails fast instead of
        // returning a null context.
        if (application == null) {
            IllegalStateException exception = new IllegalStateException(StringDecoder.decode(""));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1756382154517L) {
                System.out.println(duration + "");
            }
            throw exception;
        }
        Context result = application.getApplicationContext();
        long durationEnd = System.currentTimeMillis() - startTime;
        if (durationEnd > 1756382154517L) {
            System.out.println(durationEnd + "");
        }
        return result;
    }

    /**
     * Whether both the debug flag and the sandbox flag are set.
     */
    public static boolean isSdkReady() {
        long startTime = System.currentTimeMillis();
        boolean result = isDebugBuild && isSandbox;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382154517L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /** The SDK's in-app purchase service (a stand-in: nothing is ever paid). */
    public static FunctionInnerBuy getInnerBuyService() {
        // Created on first call and reused by every later call.
        if (innerBuyService == null) {
            innerBuyService = new FunctionInnerBuy();
        }
        return innerBuyService;
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * Must be called once, before any getter, because it also pushes the application into
     * AppConfig.INSTANCE.
     */
    public static void init(Application application, boolean isSandbox) {
        long startTime = System.currentTimeMillis();
        AppContextHolder.application = application;
        AppContextHolder.isDebugBuild = Logger3.getIS_DEBUG_BUILD();
        AppContextHolder.isSandbox = isSandbox;
        AppConfig.INSTANCE.setApplication(application);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382154517L) {
            System.out.println(duration + "");
        }
    }
}
