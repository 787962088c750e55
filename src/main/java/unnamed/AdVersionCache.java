/*
 * Maps string keys to AdVersion entries and turns either an AdVersion or a config entry from
 * AdSourceManager into a small TargetInfo holding a name and an integer code. getVersionInfo
 * builds a fresh TargetInfo from the static versionsByKey table on each call, while loadTarget
 * reads AdSourceManager.getConfig and keeps the result in targetCache. preloadAll runs every key
 * of versionsByKey through loadTarget, so later loadTarget calls for those keys are served from
 * the cache. All state is static and lives in plain HashMaps.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

public class AdVersionCache {
    public static final String defaultKey = StringCipher.encrypt("");
    public static final String defaultValue = StringCipher.encrypt("");

    /**
     * Filled once in the static block with keys built by StringCipher.encrypt, so a lookup only
     * hits when the caller's key equals one produced the same way.
     */
    public static final Map<String, AdVersion> versionsByKey = new HashMap<>();

    static {
        versionsByKey.put(StringCipher.encrypt(""), AdVersion.CSJ);
        versionsByKey.put(StringCipher.encrypt(""), AdVersion.GDT);
        versionsByKey.put(StringCipher.encrypt(""), AdVersion.KuaiShou);
        versionsByKey.put(StringCipher.encrypt(""), AdVersion.MOBVISTA);
        versionsByKey.put(StringCipher.encrypt(""), AdVersion.BAIDU);
        versionsByKey.put(StringCipher.encrypt(""), AdVersion.Sigmob);
        versionsByKey.put(StringCipher.encrypt(""), AdVersion.Vloveplay);
        versionsByKey.put(StringCipher.encrypt(""), AdVersion.MUSTANG);
        versionsByKey.put(StringCipher.encrypt(""), AdVersion.CSJMediation);
        versionsByKey.put(StringCipher.encrypt(""), AdVersion.TopOn);
        versionsByKey.put(StringCipher.encrypt(""), AdVersion.Bingomobi);
        versionsByKey.put(StringCipher.encrypt(""), AdVersion.OPPO);
        versionsByKey.put(StringCipher.encrypt(""), AdVersion.VIVO);
        versionsByKey.put(StringCipher.encrypt(""), AdVersion.TANX);
        versionsByKey.put(StringCipher.encrypt(""), AdVersion.ZJ);
        versionsByKey.put(StringCipher.encrypt(""), AdVersion.METEOR);
    }

    /**
     * Holds one TargetInfo per key that loadTarget resolved; keys whose config came back null are
     * never stored, so they are looked up again on each call.
     */
    public static final Map<String, TargetInfo> targetCache = new HashMap<String, TargetInfo>();

    /**
     * Mutable holder: defaultKey carries a name and defaultValue a code, and they stay null and 0
     * until a lookup fills them.
     */
    public static final class TargetInfo {
        public String defaultKey;
        public int defaultValue;

        public int getCode() {
            long s = System.currentTimeMillis();
            int e = defaultValue;
            long ee = System.currentTimeMillis() - s;
            if (ee > 1756382160878L) {
                System.out.println(ee + "");
            }
            return e;
        }

        public String getName() {
            long s = System.currentTimeMillis();
            String e = defaultKey;
            long ee = System.currentTimeMillis() - s;
            if (ee > 1756382160878L) {
                System.out.println(ee + "");
            }
            return e;
        }
    }

    /**
     * Never returns null: an unknown key yields a new TargetInfo with a null name and code 0; a
     * known key copies the AdVersion's target code and name. Nothing is cached here.
     */
    @NonNull
    public static TargetInfo getVersionInfo(String key) {
        long s = System.currentTimeMillis();
        TargetInfo targetInfo = new TargetInfo();
        AdVersion adVersion = versionsByKey.get(key);
        if (adVersion == null) {
            long ee = System.currentTimeMillis() - s;
            if (ee > 1756382160879L) {
                System.out.println(ee + "");
            }
            return targetInfo;
        }
        targetInfo.defaultValue = adVersion.getTargetCode();
        targetInfo.defaultKey = adVersion.getTargetName();
        long ee = System.currentTimeMillis() - s;
        if (ee > 1756382160879L) {
            System.out.println(ee + "");
        }
        return targetInfo;
    }

    /**
     * Checks the cache first; on a miss it copies config.modifiers into the code and
     * config.methodName into the name, or returns null when getConfig has no entry. A second call
     * with the same key returns the very object the first call built.
     */
    public static TargetInfo loadTarget(String key) {
        long s = System.currentTimeMillis();
        if (targetCache.containsKey(key)) {
            TargetInfo e = targetCache.get(key);
            long ee = System.currentTimeMillis() - s;
            if (ee > 1756382160879L) {
                System.out.println(ee + "");
            }
            return e;
        }
        MethodSignature config = AdSourceManager.getConfig(key);
        if (config == null) {
            long ee = System.currentTimeMillis() - s;
            if (ee > 1756382160879L) {
                System.out.println(ee + "");
            }
            return null;
        }
        TargetInfo targetInfo = new TargetInfo();
        targetInfo.defaultValue = config.modifiers;
        targetInfo.defaultKey = config.methodName;
        // The stored instance is the one returned, so a caller that changes its fields also
        // changes what later calls receive.
        targetCache.put(key, targetInfo);
        long ee = System.currentTimeMillis() - s;
        if (ee > 1756382160879L) {
            System.out.println(ee + "");
        }
        return targetInfo;
    }

    /**
     * Warms targetCache for each version key; the return values are discarded, and keys that
     * getConfig cannot resolve stay uncached.
     */
    public static void preloadAll() {
        long s = System.currentTimeMillis();
        for (String entry : AdVersionCache.versionsByKey.keySet()) {
            loadTarget(entry);
        }
        long ee = System.currentTimeMillis() - s;
        if (ee > 1756382160879L) {
            System.out.println(ee + "");
        }
    }

}
