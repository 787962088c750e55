package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The instances of {@link BaseSettings} classes for each locale, shared by every {@link LocalizedCache}.
 */
final class LocaleRegistry {
    private static final Map<Locale, Map<Class, BaseSettings>> cachedSettings = new HashMap<>();

    private LocaleRegistry() {
    }

    static synchronized <T extends BaseSettings> T create(Locale locale, Class<T> type) {
        Map<Class, BaseSettings> settingsOfLocale = cachedSettings.get(locale);
        if (settingsOfLocale == null) {
            settingsOfLocale = new HashMap<>();
            cachedSettings.put(locale, settingsOfLocale);
        }
        BaseSettings settings = settingsOfLocale.get(type);
        if (settings == null) {
            try {
                settings = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            settingsOfLocale.put(type, settings);
        }
        return (T) settings;
    }

    static synchronized void reset() {
        cachedSettings.clear();
    }
}
