package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/** The ad networks' SDK providers that the app ships, found through the JVM's service files (META-INF/services/unnamed.AdSdk). */
public final class ProviderRegistry {
    private ProviderRegistry() {
    }

    public static List<AdSdk> getProviders() {
        List<AdSdk> providers = new ArrayList<>();
        for (AdSdk adSdk : ServiceLoader.load(AdSdk.class, AdSdk.class.getClassLoader())) {
            providers.add(adSdk);
        }
        return providers;
    }

    public static AdSdk getProvider(String name) {
        for (AdSdk adSdk : getProviders()) {
            if (name != null && name.equalsIgnoreCase(adSdk.getName())) {
                return adSdk;
            }
        }
        return null;
    }
}
