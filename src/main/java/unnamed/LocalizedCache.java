/*
 * Caches BaseSettings objects by class for the current thread, each built by LocaleRegistry for
 * the cache's locale. get installs a default-locale cache when the thread has none. setLocale
 * swaps in a new, empty cache, so settings built earlier are no longer returned on that thread.
 * reset drops the thread's cache and resets LocaleRegistry.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class LocalizedCache {
    public static final Locale EMPTY_LOCALE = new Locale("", "", "");
    /**
     * Inheritable, so threads started after a cache is set share the same instance with their
     * parent; that sharing is why the map below is concurrent.
     */
    private static final InheritableThreadLocal<LocalizedCache> threadInstance = new InheritableThreadLocal<>();
    private final ConcurrentHashMap<Class, BaseSettings> cache = new ConcurrentHashMap<>();
    private final Locale locale;

    private LocalizedCache(Locale locale) {
        this.locale = locale;
    }

    /**
     * After this, the next get on the thread builds a fresh default-locale cache.
     */
    public static void reset() {
        threadInstance.remove();
        LocaleRegistry.reset();
    }

    public static void initDefault() {
        createDefault();
    }

    public static <T extends BaseSettings> T get(Class<T> clazz) {
        LocalizedCache instance = threadInstance.get();
        if (instance == null) {
            instance = createDefault();
        }
        return instance.getOrCreate(clazz);
    }

    /**
     * Two threads can both miss and both create a settings object. putIfAbsent keeps the first one
     * stored and discards the loser's, so every caller ends up with the same instance for a class.
     */
    private <T extends BaseSettings> T getOrCreate(Class<T> clazz) {
        BaseSettings settings = this.cache.get(clazz);
        if (settings == null) {
            settings = LocaleRegistry.create(this.locale, clazz);
            BaseSettings existing = this.cache.putIfAbsent(clazz, settings);
            if (existing != null) {
                settings = existing;
            }
        }
        return (T)settings;
    }

    /**
     * Replaces the thread's cache with a new, empty one rather than changing the locale of cached
     * settings.
     */
    public static void setLocale(Locale locale) {
        threadInstance.set(new LocalizedCache(locale));
    }

    private static LocalizedCache createDefault() {
        LocalizedCache cache = new LocalizedCache(Locale.getDefault());
        threadInstance.set(cache);
        return cache;
    }
}
