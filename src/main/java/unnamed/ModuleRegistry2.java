/*
 * Registers module handles by Key and routes each get, put and remove through selectMap, so all
 * three agree on which of the two maps a handle lives in.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.Key;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps cache-only handles and the others in separate maps, chosen by onlyRetrieveFromCache(), so
 * one key can hold one of each.
 */
public final class ModuleRegistry2 {
    private final Map<Key, ModuleHandle<?>> modules = new HashMap<>();
    private final Map<Key, ModuleHandle<?>> cacheOnlyModules = new HashMap<>();

    private Map<Key, ModuleHandle<?>> selectMap(boolean onlyRetrieveFromCache) {
        return onlyRetrieveFromCache ? this.cacheOnlyModules : this.modules;
    }

    public ModuleHandle<?> get(Key key, boolean onlyRetrieveFromCache) {
        return this.selectMap(onlyRetrieveFromCache).get(key);
    }

    @VisibleForTesting
    public Map<Key, ModuleHandle<?>> getModules() {
        return Collections.unmodifiableMap(this.modules);
    }

    public void put(Key key, ModuleHandle<?> moduleHandle) {
        // Overwrites any handle already held for this key in the chosen map.
        this.selectMap(moduleHandle.onlyRetrieveFromCache()).put(key, moduleHandle);
    }

    public void remove(Key key, ModuleHandle<?> moduleHandle) {
        Map<Key, ModuleHandle<?>> modules = this.selectMap(moduleHandle.onlyRetrieveFromCache());
        // Removes only when the stored handle equals the given one, so an older handle cannot
        // evict a newer one under the same key.
        if (moduleHandle.equals(modules.get(key))) {
            modules.remove(key);
        }
    }
}
