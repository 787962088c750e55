/*
 * Keeps one shared registry that maps ad network keys to AdRequest loaders and starts each
 * loader's SDK on demand. initialize builds the single instance, and its constructor fills the
 * loader map through initLoaders: a fixed run of configured networks, then an optional preload
 * when ads are enabled, then the networks that ProviderRegistry supplies. createLoader resolves
 * each key in turn from the map, from a registered AdSdk wrapped in DelegatingAdProvider, or as a
 * DefaultService placeholder. Keys that get a real loader are recorded uppercased in loadedKeys.
 * Callers then use getLoader, startLoader or loadAd to init a loader once, and loadAllConfigs to
 * add networks from cached source id configs.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 接入的广告平台管理器。
 * 统一管理所有广告加载器的生命周期，支持动态加载各个广告平台的 AdRequest 实现。
 */
public class AdSourceManager {

    /**
     * Maps a network key to a concrete AdRequest class that loadLoader creates by reflection.
     * loadAllConfigs sends a platform to loadLoader only when its key is present here. The map is
     * static and is filled once, in the static block below.
     */
    private static final Map<String, Class<? extends AdRequest>> loaderClasses =
            new HashMap<String, Class<? extends AdRequest>>();

    // 内置广告平台的源类，按平台标识登记（广点通、快手、Sigmob、穿山甲）
    static {
        loaderClasses.put(StringDecoder.decode(""), GdtAdSourceInitializer.class);
        loaderClasses.put(StringDecoder.decode(""), KuaishouSdkProvider.class);
        loaderClasses.put(StringDecoder.decode(""), WindAdsInitializer.class);
        loaderClasses.put(StringDecoder.decode(""), AdSdkManager.class);
    }

    /**
     * Holds configs by descriptor, written by cacheConfig and read by getConfig. Because the map
     * is static, it is shared across instances, and a config with a descriptor already present
     * replaces the earlier one.
     */
    private static final Map<String, MethodSignature> adConfigs =
            new HashMap<String, MethodSignature>();

    /**
     * Set once, under the class lock, by initialize. getInstance throws while it is still null.
     */
    private static AdSourceManager instance;

    /**
     * The key depends on the path that stored the loader. loadAndRegister uses the key it was
     * given, while loadLoader and instantiateLoader use the loader's getSourceType(). getLoader
     * finds a loader only under the key it was stored with.
     */
    private Map<String, AdRequest> loaders;
    private AdConfig5 settings;
    /**
     * Keys whose loaders preloadAll inits eagerly.
     */
    private final String[] preloadNames = {StringDecoder.decode("")};
    /**
     * Set by preloadAll after its first pass, so later calls return at once.
     */
    private boolean initialized = false;
    /**
     * Uppercased keys of networks that loaded. registerProviders compares against this set in
     * uppercase, but loadAllConfigs checks platform keys as they are.
     */
    private Set<String> loadedKeys;

    // 回调调用
    public static void invokeCallbackTimed(AdSourceManager manager, StatusListener listener,
            boolean success, String error) {
        // Static bridge used by the anonymous init callback in loadAd. It forwards to the given
        // manager's private invokeCallback, which ignores a null listener.
        long start = System.currentTimeMillis();
        manager.invokeCallback(listener, success, error);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160966L) {
            System.out.println(elapsed + "");
        }
    }

    public static void cacheConfig(MethodSignature config) {
        long start = System.currentTimeMillis();
        // A null config or an empty descriptor is dropped without any message, and nothing is
        // stored.
        if (config == null || TextUtils.isEmpty(config.descriptor)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160965L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        adConfigs.put(config.descriptor, config);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160965L) {
            System.out.println(elapsed + "");
        }
    }

    private boolean loadAndRegister(String key) {
        long start = System.currentTimeMillis();
        // Whatever createLoader returns is stored, even a DefaultService placeholder, so getLoader
        // gives a non-null loader for that key. Only the return value tells the cases apart. For
        // example, a key with no cached loader and no provider stores a DefaultService and returns
        // false.
        AdRequest loader = createLoader(key);
        loaders.put(key, loader);
        boolean result = !(loader instanceof DefaultService);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160965L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdSourceManager getInstance() {
        long start = System.currentTimeMillis();
        // Precondition: initialize must have run first, or this throws a RuntimeException.
        if (instance == null) {
            RuntimeException ex = new RuntimeException(StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160965L) {
                System.out.println(elapsed + "");
            }
            throw ex;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160965L) {
            System.out.println(elapsed + "");
        }
        return instance;
    }

    @Nullable
    public static MethodSignature getConfig(String key) {
        long start = System.currentTimeMillis();
        // Returns null when cacheConfig never stored a config under this descriptor.
        MethodSignature config = adConfigs.get(key);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160966L) {
            System.out.println(elapsed + "");
        }
        return config;
    }

    private void registerProviders() {
        long start = System.currentTimeMillis();
        // Each provider is handled in one of three ways. An empty name logs a warning with the
        // provider's class name. A name whose uppercase form is already in loadedKeys is skipped
        // with a warning. Any other name goes to loadIfSupported with one fixed param. For
        // example, provider "abc" is skipped when "ABC" was loaded earlier in initLoaders.
        for (AdSdk adSdk : ProviderRegistry.getProviders()) {
            String name = adSdk.getName();
            if (!TextUtils.isEmpty(name)) {
                if (!loadedKeys.contains(name.toUpperCase())) {
                    loadIfSupported(name, StringDecoder.decode(""));
                } else {
                    Logger3.warn(StringDecoder.decode(""), "");
                }
            } else {
                Logger3.warn(StringDecoder.decode(""), StringDecoder.decode("") + adSdk.getClass().getCanonicalName() + StringDecoder.decode(""));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160965L) {
            System.out.println(elapsed + "");
        }
    }

    private void initLoaders() {
        long start = System.currentTimeMillis();
        // The map is created on the first run and cleared on any rerun, but loadedKeys is not
        // cleared here.
        if (loaders == null) {
            loaders = new HashMap<String, AdRequest>();
        } else {
            loaders.clear();
        }

        // 使用传入的配置
        loadConfigured(StringDecoder.decode(""), 1);
        // Each call tries one network, and the second argument is how many ids it needs from the
        // config. Order matters: createLoader returns the loader already stored under a key, so a
        // key that repeats reuses the first loader.
        loadConfigured(StringDecoder.decode(""), 1);
        loadConfigured(StringDecoder.decode(""), 1);
        loadConfigured(StringDecoder.decode(""), 2);
        loadConfigured(StringDecoder.decode(""), 1);
        loadConfigured(StringDecoder.decode(""), 2);
        loadConfigured(StringDecoder.decode(""), 1);
        loadConfigured(StringDecoder.decode(""), 1);
        loadConfigured(StringDecoder.decode(""), 1);
        loadConfigured(StringDecoder.decode(""), 2);
        loadConfigured(StringDecoder.decode(""), 1);
        loadConfigured(StringDecoder.decode(""), 1);
        // This network is gated by one fixed param rather than by ids read from settings.
        loadIfSupported(StringDecoder.decode(""), StringDecoder.decode(""));
        loadConfigured(StringDecoder.decode(""), 1);
        loadConfigured(StringDecoder.decode(""), 1);
        loadConfigured(StringDecoder.decode(""), 2);
        loadConfigured(StringDecoder.decode(""), 1);
        loadConfigured(StringDecoder.decode(""), 1);
        loadConfigured(StringDecoder.decode(""), 2);

        // Preloading happens only when a global SDK config exists and ads are not disabled. It
        // runs before registerProviders, so preloadAll sees only loaders stored by the calls
        // above.
        if (isAdEnabled()) {
            preloadAll();
        }

        // Runs last, so providers whose names were already loaded from config are skipped rather
        // than replaced.
        registerProviders();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160965L) {
            System.out.println(elapsed + "");
        }
    }

    private void invokeCallback(StatusListener l, boolean ok, String msg) {
        long start = System.currentTimeMillis();
        // A null listener means no callback, and the call is a no-op.
        if (l == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160966L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        l.onStatus(ok, msg);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160966L) {
            System.out.println(elapsed + "");
        }
    }

    private boolean isAdEnabled() {
        long start = System.currentTimeMillis();
        // Ads count as enabled only when SdkFacade has a config and ConfigManager does not report
        // them disabled.
        if (SdkFacade.getConfig() == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160966L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (ConfigManager.getInstance().isAdDisabled()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160966L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160966L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    public static AdSourceManager initialize(AdConfig5 settings) {
        long start = System.currentTimeMillis();
        // Double-checked creation under the class lock. Once an instance exists, the settings of
        // later calls are ignored: initialize(a) then initialize(b) returns the manager built from
        // a.
        if (instance == null) {
            synchronized (AdSourceManager.class) {
                if (instance == null) {
                    instance = new AdSourceManager(settings);
                }
            }
        }
        AdSourceManager manager = instance;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160965L) {
            System.out.println(elapsed + "");
        }
        return manager;
    }

    private AdSourceManager(AdConfig5 settings) {
        // loadedKeys must exist and settings must be set before initLoaders, because the loading
        // calls read settings and write into loadedKeys.
        this.settings = settings;
        // 收集实际加载的 key 集合
        this.loadedKeys = new HashSet<>();
        initLoaders();
    }

    private void loadLoader(String key, String... params) {
        long start = System.currentTimeMillis();
        // An unknown key throws IllegalArgumentException. A blank param logs a warning and loads
        // nothing. A failed reflective instantiation is logged and stores nothing. The params only
        // gate loading; they are not passed to the new loader.
        Class<? extends AdRequest> clz = loaderClasses.get(key);
        if (clz == null) {
            IllegalArgumentException ex = new IllegalArgumentException(StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160965L) {
                System.out.println(elapsed + "");
            }
            throw ex;
        }
        if (!hasBlankParam(params)) {
            AdRequest loader = null;
            try {
                // Uses the no-arg constructor, so every class in loaderClasses must have an
                // accessible one.
                loader = clz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                Logger3.warn(null, clz.getSimpleName() + StringDecoder.decode(""));
            }
            if (loader != null) {
                loaders.put(loader.getSourceType(), loader);
                loadedKeys.add(key.toUpperCase());
                Logger3.infoAtLevel(null, StringDecoder.decode("") + loader.getClass().getSimpleName(), 2);
            }
        } else {
            Logger3.warn(null, StringDecoder.decode("") + clz.getSimpleName() + StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160965L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Does the same reflective creation as loadLoader but with no param check and no log. A failed
     * instantiation only prints the stack trace.
     */
    private void instantiateLoader(String key, Class<? extends AdRequest> clz) {
        long start = System.currentTimeMillis();
        AdRequest loader = null;
        try {
            loader = clz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (loader != null) {
            loaders.put(loader.getSourceType(), loader);
            loadedKeys.add(key.toUpperCase());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160965L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Loads the network under the key with the ids its source starts with: the app's configured app id, else the first
     * id listed under the network's key in the config, then (for a network that needs two) the second listed id.
     */
    private boolean loadConfigured(String key, int idCount) {
        List<String> listed = settings.getConfigList(key);
        // Missing config entries stay null. For example, idCount 2 with one listed id and no app
        // id yields ids [x, null], and loadIfSupported then skips the network. With app id "a" and
        // ids [x, y], the array becomes [a, y].
        String[] ids = new String[idCount];
        for (int index = 0; index < idCount; index++) {
            ids[index] = listed != null && listed.size() > index ? listed.get(index) : null;
        }
        if (!TextUtils.isEmpty(settings.getAppId())) {
            ids[0] = settings.getAppId();
        }
        return loadIfSupported(key, ids);
    }

    private boolean loadIfSupported(String key, String... params) {
        long start = System.currentTimeMillis();
        // The params only decide whether to try; the loader itself is built from the key. The key
        // enters loadedKeys only for a real loader that passes checkVersion, yet a DefaultService
        // placeholder still stays in loaders.
        if (!hasBlankParam(params)) {
            boolean loaded = loadAndRegister(key);
            // checkVersion either returns true or throws, so in practice the key is recorded
            // whenever the loader is real.
            if (loaded && checkVersion(key)) {
                loadedKeys.add(key.toUpperCase());
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160965L) {
                System.out.println(elapsed + "");
            }
            return loaded;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160965L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    private boolean hasBlankParam(String... params) {
        long start = System.currentTimeMillis();
        // Null or zero params count as not blank, so a call with no params goes ahead. For
        // example, loadAllConfigs with all three fields empty passes an empty array and the
        // network still loads.
        if (params == null || params.length == 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160965L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        for (String param : params) {
            // TextUtils.isEmpty treats both null and "" as blank, so a single missing id stops the
            // whole network.
            if (TextUtils.isEmpty(param)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1756382160965L) {
                    System.out.println(elapsed + "");
                }
                return true;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160965L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    private boolean checkVersion(String key) {
        long start = System.currentTimeMillis();
        // Versions are checked only in debug mode. The check throws when the stored local target's
        // code is lower than the remote one, for example local 3 against remote 5. Otherwise, and
        // always outside debug, it returns true.
        if (SdkFacade.isDebugEnabled()) {
            AdVersionCache.TargetInfo localVer = AdVersionCache.loadTarget(key);
            AdVersionCache.TargetInfo remoteVer = AdVersionCache.getVersionInfo(key);
            if (localVer != null && localVer.getCode() < remoteVer.getCode()) {
                RuntimeException ex = new RuntimeException(StringDecoder.decode("") + key + StringDecoder.decode("") + remoteVer.getName());
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1756382160966L) {
                    System.out.println(elapsed + "");
                }
                throw ex;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160966L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160966L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    public AdRequest getLoader(String id) {
        long start = System.currentTimeMillis();
        // Returns null when no loader was stored under this exact key.
        AdRequest loader = loaders.get(id);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160965L) {
            System.out.println(elapsed + "");
        }
        return loader;
    }

    public void loadAllConfigs() {
        long start = System.currentTimeMillis();
        // Skips platforms already in loadedKeys, compared without uppercasing, and platforms with
        // a null config. It builds the params from appId, appKey and appSecret in that order,
        // dropping empty fields instead of keeping them. A config with only appId and appSecret
        // therefore yields a two-element array, and the empty appKey never reaches hasBlankParam.
        Map<String, AdSourceIDConfig> configs = AdCacheManager5.getAdSourceIdConfigs();
        for (String platform : configs.keySet()) {
            AdSourceIDConfig cfg = configs.get(platform);
            if (!loadedKeys.contains(platform) && cfg != null) {
                List<String> params = new ArrayList<String>();
                if (!TextUtils.isEmpty(cfg.appId)) {
                    params.add(cfg.appId);
                }
                if (!TextUtils.isEmpty(cfg.appKey)) {
                    params.add(cfg.appKey);
                }
                if (!TextUtils.isEmpty(cfg.appSecret)) {
                    params.add(cfg.appSecret);
                }
                String[] paramArray = params.toArray(new String[0]);
                if (SdkFacade.isDebugEnabled()) {
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + platform + " " + cfg.toString());
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + platform + " " + paramArray.length);
                }
                // The route is chosen by the map key platform, but the loading call passes
                // cfg.platform. loadLoader therefore throws when cfg.platform is not itself a key
                // in loaderClasses.
                if (loaderClasses.containsKey(platform)) {
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    loadLoader(cfg.platform, paramArray);
                } else {
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    loadIfSupported(cfg.platform, paramArray);
                }
            } else {
                Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + platform + StringDecoder.decode(""));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160965L) {
            System.out.println(elapsed + "");
        }
    }

    public Set<String> getLoadedKeys() {
        long start = System.currentTimeMillis();
        // A read-only view, not a copy, so it reflects keys added later.
        Set<String> unmodifiable = Collections.unmodifiableSet(loadedKeys);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160965L) {
            System.out.println(elapsed + "");
        }
        return unmodifiable;
    }

    public void startLoader(String id) {
        long start = System.currentTimeMillis();
        AdRequest loader = getLoader(id);
        // Returns early when the key has no loader or it is already initialized. Otherwise it
        // inits under a lock on the id String object and rechecks inside the lock. Callers are
        // serialized only when they pass the same String instance.
        if (loader == null || loader.isInitialized()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160966L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        synchronized (id) {
            if (!loader.isInitialized()) {
                loader.init(AppContextHolder.getApplication(), SdkFacade.getConfig());
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160966L) {
            System.out.println(elapsed + "");
        }
    }

    public void loadAd(String id, StatusListener listener) {
        long start = System.currentTimeMillis();
        // The listener hears false when the key has no loader. It hears true at once when the
        // loader is already initialized, and true again when another caller finished init while
        // this one waited for the lock. Otherwise it gets the result that initWithCallback reports
        // later.
        final AdRequest loader = getLoader(id);
        if (loader == null) {
            invokeCallback(listener, false, StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160966L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (loader.isInitialized()) {
            invokeCallback(listener, true, "");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160966L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        synchronized (id) {
            if (!loader.isInitialized()) {
                loader.initWithCallback(AppContextHolder.getApplication(), SdkFacade.getConfig(), new AdRequest.InitCallback() {
                    @Override
                    public void onResult(boolean ok, String msg) {
                        invokeCallbackTimed(AdSourceManager.this, listener, ok, msg);
                    }
                });
            } else {
                invokeCallback(listener, true, "");
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160966L) {
            System.out.println(elapsed + "");
        }
    }

    public void applyToAll(boolean debug) {
        long start = System.currentTimeMillis();
        // Before initLoaders has run, this only logs a warning and nothing is changed.
        if (loaders == null) {
            Logger3.warn(null, StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160966L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        for (AdRequest loader : loaders.values()) {
            loader.setDebug(debug);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160966L) {
            System.out.println(elapsed + "");
        }
    }

    public List<AdRequest> getLoaders() {
        long start = System.currentTimeMillis();
        // Returns a copy of the loaders, so the caller's changes do not touch the map.
        List<AdRequest> result = new ArrayList<>(loaders.values());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160965L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void preloadAll() {
        long start = System.currentTimeMillis();
        // Runs only once: initialized is set after the first pass even when no preload key had a
        // loader.
        if (initialized) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160966L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        for (String name : preloadNames) {
            AdRequest loader = getLoader(name);
            if (loader == null || loader.isInitialized()) {
                continue;
            }
            synchronized (name) {
                // Unlike startLoader, this also skips a loader that is still initializing, so it
                // never starts a second init alongside one in progress.
                if (!loader.isInitialized() && !loader.isInitializing()) {
                    loader.init(AppContextHolder.getApplication(), SdkFacade.getConfig());
                }
            }
        }
        initialized = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160966L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 根据 key 创建广告加载器，优先使用缓存、
     * 然后从已注册的 AdSdk 提供者查找，若都没有则使用 DefaultService。
     *
     * @param key 广告联盟标识符
     * @return 对应的 AdRequest 实例
     */
    public AdRequest createLoader(String key) {
        long start = System.currentTimeMillis();
        // 1⃣ 先查缓存
        AdRequest loader = loaders.get(key);
        if (loader != null) {
            Logger3.infoAtLevel(StringDecoder.decode(""), StringDecoder.decode("") + key, 2);
        } else {
            // 2⃣ 直接从注册的 AdSdk 提供者查找
            AdSdk adSdk = ProviderRegistry.getProvider(key);
            // A provider registered under the key is wrapped in a new DelegatingAdProvider each
            // time this branch runs.
            if (adSdk != null) {
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + key);
                loader = new DelegatingAdProvider(adSdk);
            } else {
                // 3⃣ 都没有，回退到 DefaultService，并给出醒目提示
                Logger3.error(StringDecoder.decode(""),
                        StringDecoder.decode("") + key
                                + StringDecoder.decode("") + key
                                + StringDecoder.decode("") + key
                                + StringDecoder.decode(""));
                // The placeholder lets callers hold a non-null loader, while loadAndRegister uses
                // its type to report that the key did not load.
                loader = new DefaultService(key);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160966L) {
            System.out.println(elapsed + "");
        }
        return loader;
    }
}
