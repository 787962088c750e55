/*
 * Lazily builds one shared AdCoreService and hands it out through getInstance, using
 * double-checked locking on the volatile instance field with AdCoreService.class as the lock.
 * createInstance asks the AppInfoProvider module for a component class and instantiates it. A
 * TimedEventLogger is used instead when the provider reports isInitialized(), when it gives no
 * class, or when construction throws. Every path times itself and prints the elapsed milliseconds
 * only past a fixed threshold.
 */
package unnamed;

public class AdCoreHolder {
    private static volatile AdCoreService instance;

    private static void createInstance() {
        long _s = System.currentTimeMillis();
        do {
            AppInfoProvider appInfoProvider = ModuleRegistry.getModule(AppInfoProvider.class);
            if (appInfoProvider.isInitialized() || appInfoProvider.getComponentClass() == null) {
                break;
            }
            Class<? extends AdCoreService> clazz = appInfoProvider.getComponentClass();
            try {
                // newInstance needs an accessible no-argument constructor; any exception here
                // breaks out of the loop into the fallback below.
                instance = clazz.newInstance();
            } catch (Exception e) {
                break;
            }
            long _cost = System.currentTimeMillis() - _s;
            if (_cost > 1756382160525L) {
                System.out.println(_cost + "ms)");
            }
            // Returning here skips the fallback, so a successfully built component is not replaced
            // by the default one.
            return;
        } while (false);
        // Fall back to the default implementation
        instance = new TimedEventLogger();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382160525L) {
            System.out.println(_cost + "ms)");
        }
    }

    public static AdCoreService getInstance() {
        long _s = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdCoreService.class) {
                try {
                    // The second null check inside the lock keeps two racing callers from both
                    // running createInstance.
                    if (instance == null) {
                        createInstance();
                    }
                } catch (Throwable e) {
                    // Anything thrown during creation is rethrown unchanged after the elapsed-time
                    // check.
                    long _cost = System.currentTimeMillis() - _s;
                    if (_cost > 1756382160525L) {
                        System.out.println(_cost + "ms)");
                    }
                    throw e;
                }
            }
        }
        AdCoreService _ret = instance;
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382160525L) {
            System.out.println(_cost + "ms)");
        }
        return _ret;
    }
}
