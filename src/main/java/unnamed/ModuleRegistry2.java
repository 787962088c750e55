package unnamed;

import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.Key;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps local and remote handles in separate maps, chosen by isRemote(), so one type can hold one
 * of each.
 */
public final class ModuleRegistry2 {
    private final Map<Key, ModuleHandle<?>> localModules = new HashMap<>();
    private final Map<Key, ModuleHandle<?>> remoteModules = new HashMap<>();

    private Map<Key, ModuleHandle<?>> selectMap(boolean z) {
        return z ? this.remoteModules : this.localModules;
    }

    public ModuleHandle<?> get2(Key type, boolean z) {
        return this.selectMap(z).get(type);
    }

    @VisibleForTesting
    public Map<Key, ModuleHandle<?>> getLocalModules() {
        return Collections.unmodifiableMap(this.localModules);
    }

    public void put2(Key type, ModuleHandle<?> moduleHandle) {
        this.selectMap(moduleHandle.isRemote()).put(type, moduleHandle);
    }

    public void remove(Key type, ModuleHandle<?> moduleHandle2) {
        Map<Key, ModuleHandle<?>> selectMap = this.selectMap(moduleHandle2.isRemote());
        // Removes only when the stored handle equals the given one, so a stale handle cannot evict
        // its replacement.
        if (moduleHandle2.equals(selectMap.get(type))) {
            selectMap.remove(type);
        }
    }
}
