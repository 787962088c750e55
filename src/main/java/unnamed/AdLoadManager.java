/*
 * Decides whether a scene may load ads and, when it may, gathers matching loaders from four cached
 * pools and starts new requests for those that pass a chain of reuse checks. init runs on
 * TaskExecutor, recording the session version into configVersion before saving and reloading the
 * configuration; refresh later compares that stored version with the current one and runs init
 * again when they differ. load first asks isSlotEnabled against the cached AdConfig2 rules, then,
 * while holding the shared loading flag, fills one map through collectLoaders on the config,
 * group, factory and task-factory pools. It hands that map to loadCollected, which passes each
 * entry through canLoad and calls startLoader on those that pass.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

// 广告加载管理类，主要负责：
//  1. 根据配置数据判断广告位是否允许加载；
//  2. 从各广告池中收集可复用的广告加载对象并发起加载；
public class AdLoadManager {

    /**
     * Tag passed to every Logger3 call in this class.
     */
    public static final String LOG_TAG = StringCipher.encrypt("");

    // 同一时间只允许执行一次收集加载流程
    private static final AtomicBoolean loading = new AtomicBoolean();

    public static String sceneId = "";

    public static String sourceTag = "";

    // 加载配置时记录的版本号，用于判断配置是否需要重新加载
    private static volatile long configVersion = 0L;

    // 在后台任务中记录配置版本号并加载广告配置
    public static void init() {
        long start = System.currentTimeMillis();
        // The version is read inside the background task, so configVersion changes only when the
        // task runs; until then checkVersion compares against the previous value, which is zero
        // before the first run.
        TaskExecutor.execute(() -> {
            long start1 = System.currentTimeMillis();
            // 1.1 记录配置版本号
            configVersion = SessionManager.getCurrentVersion();
            // 1.2 保存广告配置
            persist();
            // 1.3 加载广告配置
            AdConfigManager2.getInstance().loadConfig();
            long l1 = System.currentTimeMillis() - start1;
            if (l1 > 1756382160935L) {
                System.out.println(l1 + "");
            }
        });
        long l = System.currentTimeMillis() - start;
        if (l > 1756382160935L) {
            System.out.println(l + "");
        }
    }

    // 刷新策略配置数据
    public static void refresh(String sceneId, String sourceTag, String pageName) {
        long start = System.currentTimeMillis();
        // The refresh is applied before the version check, so on a mismatch init's save and reload
        // run asynchronously after this refresh.
        AdConfigManager2.getInstance().refresh(sceneId, sourceTag, pageName);
        // 检查配置对应的版本号
        checkVersion();
        long l = System.currentTimeMillis() - start;
        if (l > 1756382160935L) {
            System.out.println(l + "");
        }
    }

    // 检查目标场景是否可以进行广告加载
    public static boolean isAllowed(String sceneId, String sourceTag) {
        long start = System.currentTimeMillis();
        // Only delegates to AdConfigManager2; the timing around the call does not change the
        // result.
        boolean allowed = AdConfigManager2.getInstance().isAllowed(sceneId, sourceTag);
        long l = System.currentTimeMillis() - start;
        if (l > 1756382160935L) {
            System.out.println(l + "");
        }
        return allowed;
    }

    // 判断配置中该广告位是否包含指定的槽位类型；flag 为 true 时还要求该广告位的开关已打开
    public static boolean isSlotEnabled(String sceneId, int slotType, boolean flag) {
        long start = System.currentTimeMillis();
        // An empty scene id, or a slot type of zero or below, is rejected before the cache is
        // read.
        if (TextUtils.isEmpty(sceneId) || slotType <= 0) {
            long l = System.currentTimeMillis() - start;
            if (l > 1756382160935L) {
                System.out.println(l + "");
            }
            return false;
        }
        // 1. 使用缓存中的广告配置数据；
        AdConfig2 config = AdCacheManager5.loadAdConfig();
        // With no cached configuration, no slot counts as enabled.
        if (config == null) {
            long l = System.currentTimeMillis() - start;
            if (l > 1756382160935L) {
                System.out.println(l + "");
            }
            return false;
        }
        // 2. 获取策略配置
        List<AdConfig2.PlacementRule> rules = null;
        // 2.1 获取频控配置
        AdConfig2.AdReqFreqConfig config2 = config.reqFreqConfig;
        // A missing frequency config leaves rules null, so the method falls through to false.
        if (config2 != null) {
            // 2.2 广告位频次配置
            rules = config2.placementRules;
        }
        // 3. 遍历广告位频次配置，获取目标场景下广告位置的策略信息
        if (rules != null && rules.size() > 0) {
            // Rules are scanned in list order. A rule whose position id matches but whose
            // slotTypes lack slotType is skipped, so a later rule with the same id can still
            // match. Example: rules [{id A, types [1]}, {id A, types [2], enabled}] with sceneId
            // A, slotType 2 and flag true return true from the second rule.
            for (AdConfig2.PlacementRule rule : rules) {
                if (sceneId.equals(rule.positionId)) {
                    List<Integer> slotTypes = rule.slotTypes;
                    // 判断广告槽位是否匹配
                    if (slotTypes != null && slotTypes.contains(slotType)) {
                        // With flag false the switch is ignored and the first rule matching both
                        // id and slot type answers true.
                        if (!flag) {
                            long l = System.currentTimeMillis() - start;
                            if (l > 1756382160935L) {
                                System.out.println(l + "");
                            }
                            return true;
                        }
                        // 广告位开关
                        boolean enabledFlag = rule.enabledFlag;
                        // With flag true, a disabled first match returns false at once, even if a
                        // later rule for the same id is enabled.
                        if (!enabledFlag) {
                            long l = System.currentTimeMillis() - start;
                            if (l > 1756382160935L) {
                                System.out.println(l + "");
                            }
                            return false;
                        }
                        long l = System.currentTimeMillis() - start;
                        if (l > 1756382160935L) {
                            System.out.println(l + "");
                        }
                        return true;
                    }
                }
            }
        }
        long l = System.currentTimeMillis() - start;
        if (l > 1756382160935L) {
            System.out.println(l + "");
        }
        return false;
    }

    // 检查配置版本是否对应上，不能对应上时进行重新加载
    private static void checkVersion() {
        long start = System.currentTimeMillis();
        // When configVersion no longer matches the session's current version, init is scheduled
        // again; configVersion itself is updated only when that background task runs.
        long currentVersion = SessionManager.getCurrentVersion();
        //  判断当前配置版本是否与当前会话对应版本一致
        if (!SessionManager.isSameVersion(configVersion, currentVersion)) {
            Logger3.debug(LOG_TAG, StringCipher.encrypt(""));
            // 重新加载配置数据；
            init();
        }
        long l = System.currentTimeMillis() - start;
        if (l > 1756382160935L) {
            System.out.println(l + "");
        }
    }

    /**
     * Inside collectLoaders, sourceTag is compared with each loader's position config id (the
     * parameter named limit) and adPosId with the loader name (the parameter named colseBtnTime).
     */
    public static void load(Context context, String sceneId, String sourceTag, String adPosId, int slotType, boolean flag) {
        long start = System.currentTimeMillis();
        // Stops if the slot is not enabled or sourceTag is empty. The debug log is written only
        // when sourceTag is present, so an empty tag returns without logging.
        if (!isSlotEnabled(sceneId, slotType, flag) || TextUtils.isEmpty(sourceTag)) {
            if (!TextUtils.isEmpty(sourceTag)) {
                Logger3.debug(LOG_TAG,
                        new StringBuilder().append(StringCipher.encrypt("")).append(sceneId)
                                .append(StringCipher.encrypt("")).append(slotType).append(StringCipher.encrypt(""))
                                .append(StringCipher.encrypt(flag ? "" : ""))
                                .append(StringCipher.encrypt("")).toString());
            }
            long l = System.currentTimeMillis() - start;
            if (l > 1756382160935L) {
                System.out.println(l + "");
            }
            return;
        }

        // Reached only after the slot check passed and sourceTag is non-empty.
        Logger3.debug(LOG_TAG,
                StringCipher.encrypt("")
                        + adPosId + StringCipher.encrypt("")
                        + sourceTag);

        // compareAndSet lets one caller at a time through; any call that arrives while a pass is
        // running only logs and returns, with no collecting or loading.
        if (loading.compareAndSet(false, true)) {
            // One map is shared by all four pools and keyed by ad key. A loader from a later pool
            // with the same key replaces the earlier one, so each key is loaded at most once per
            // pass.
            ArrayMap<String, AdLoader> loaders = new ArrayMap<>();

            // 1、遍历广告配置池
            Logger3.debug(LOG_TAG, StringCipher.encrypt(""));
            // Pools are read in a fixed order (config, group, factory, task factory), and that
            // order decides which loader keeps a shared key.
            Collection<? extends SortedSet<LoaderEntry>> config = CacheManager.getConfig().getAllSets();
            // 过滤出可复用的广告，加入到缓存池中
            collectLoaders(config, sceneId, sourceTag, adPosId, loaders, StringCipher.encrypt(""));

            // 2、遍历广告分组池
            Logger3.debug(LOG_TAG, StringCipher.encrypt(""));
            Collection<? extends SortedSet<LoaderEntry>> group = CacheManager.getGroup().getAllSets();
            // 过滤出可复用的广告，加入到缓存池中
            collectLoaders(group, sceneId, sourceTag, adPosId, loaders, StringCipher.encrypt(""));

            // 3、遍历广告工厂池
            Logger3.debug(LOG_TAG, StringCipher.encrypt(""));
            Collection<? extends SortedSet<LoaderEntry>> factory = CacheManager.getFactory().getAllSets();
            // 过滤出可复用的广告，加入到缓存池中
            collectLoaders(factory, sceneId, sourceTag, adPosId, loaders, StringCipher.encrypt(""));

            // 4、遍历广告任务工厂池
            Logger3.debug(LOG_TAG, StringCipher.encrypt(""));
            Collection<? extends SortedSet<LoaderEntry>> taskFactory = CacheManager.getTaskFactory().getAllSets();
            // 过滤出可复用的广告，加入到缓存池中
            collectLoaders(taskFactory, sceneId, sourceTag, adPosId, loaders, StringCipher.encrypt(""));

            // 5、对收集到的可用广告执行广告加载流程
            loadCollected(context, loaders);
            // The flag is cleared only after loadCollected returns, so starting the requests is
            // part of the guarded pass.
            loading.set(false);
            Logger3.debug(LOG_TAG, StringCipher.encrypt(""));
        } else {
            Logger3.debug(LOG_TAG,
                    StringCipher.encrypt(""));
        }
        long l = System.currentTimeMillis() - start;
        if (l > 1756382160935L) {
            System.out.println(l + "");
        }
    }

    /**
     * init calls this inside its background task, before loadConfig.
     */
    private static void persist() {
        long start = System.currentTimeMillis();
        AdConfigManager2.getInstance().save();
        long l = System.currentTimeMillis() - start;
        if (l > 1756382160935L) {
            System.out.println(l + "");
        }
    }

    // 对收集到的可用加载对象发起广告请求
    private static void loadCollected(Context context, ArrayMap<String, AdLoader> adMap) {
        long start = System.currentTimeMillis();
        // A null or empty map means no pool matched. Nothing is started, and the later no-load log
        // is not written.
        if (adMap == null || adMap.isEmpty()) {
            long l = System.currentTimeMillis() - start;
            if (l > 1756382160935L) {
                System.out.println(l + "");
            }
            return;
        }
        boolean flag = false;   // 标识是否进行广告加载
        for (String key : adMap.keySet()) {
            AdLoader adLoader = adMap.get(key);
            // Each loader is judged on its own, so a rejected entry does not stop the others in
            // the map.
            if (adLoader != null && canLoad(adLoader)) {
                // 发起广告请求
                startLoader(context, adLoader);
                flag = true;
            }
        }
        // Logged only when the map had entries but none of them passed canLoad.
        if (!flag) {
            Logger3.debug(LOG_TAG, StringCipher.encrypt(""));
        }
        long l = System.currentTimeMillis() - start;
        if (l > 1756382160935L) {
            System.out.println(l + "");
        }
    }

    // 判断广告加载对象是否可以重新发起加载：已展示或已存在于各广告池中时不可加载
    private static boolean canLoad(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // 1. 判断广告加载对象是否为空
        if (adLoader == null || adLoader.getController() == null) {
            long l = System.currentTimeMillis() - start;
            if (l > 1756382160935L) {
                System.out.println(l + "");
            }
            return false;
        }
        // 2. 获取广告加载对应的管理对象
        AdLoadManager3 mgr = adLoader.getController();
        // 3. 判断对象是否优先渠道
        if (mgr.isPrimaryChannel()) {
            Logger3.info(LOG_TAG,
                    StringCipher.encrypt("") +
                            adLoader.getPositionId() + StringCipher.encrypt("") +
                            adLoader.getLoaderName() + StringCipher.encrypt(""));
            long l = System.currentTimeMillis() - start;
            if (l > 1756382160935L) {
                System.out.println(l + "");
            }
            return false;
        }
        // 4. 判断对象是否带有标识
        if (mgr.hasFlag1024()) {
            Logger3.info(LOG_TAG,
                    StringCipher.encrypt("")
                            + adLoader.getPositionId() + StringCipher.encrypt("") +
                            adLoader.getLoaderName() + StringCipher.encrypt(""));
            long l = System.currentTimeMillis() - start;
            if (l > 1756382160935L) {
                System.out.println(l + "");
            }
            return false;
        }
        // 5. 判断广告是否已展示，防止重复展示
        if (mgr.isDisplayed()) {
            Logger3.info(LOG_TAG,
                    StringCipher.encrypt("") +
                            adLoader.getPositionId() + StringCipher.encrypt("") +
                            adLoader.getLoaderName() + StringCipher.encrypt(""));
            long l = System.currentTimeMillis() - start;
            if (l > 1756382160935L) {
                System.out.println(l + "");
            }
            return false;
        }
        // 6. 判断广告配置池中是否已有相同广告 id 的对象
        if (CacheManager.getConfig().getEntries(mgr.getAdId(), true) != null) {
            Logger3.info(LOG_TAG,
                    StringCipher.encrypt("") +
                            adLoader.getPositionId() + StringCipher.encrypt("") +
                            adLoader.getLoaderName() + StringCipher.encrypt(""));
            long l = System.currentTimeMillis() - start;
            if (l > 1756382160935L) {
                System.out.println(l + "");
            }
            return false;
        }
        // 7. 判断广告分组池中是否有识别码相同的广告对象
        AdViewState listener = mgr.getListener();
        // The group-pool lookup by load-count string runs only when the listener is null or
        // reports not measured; a measured loader skips this check.
        if (!(listener == null ? false : listener.isMeasured())) {
            if (CacheManager.getGroup().getEntries(mgr.getLoadCountString(), true) != null) {
                Logger3.info(LOG_TAG,
                        StringCipher.encrypt("") +
                                adLoader.getPositionId() + StringCipher.encrypt("") +
                                adLoader.getLoaderName() + StringCipher.encrypt(""));
                long l = System.currentTimeMillis() - start;
                if (l > 1756382160935L) {
                    System.out.println(l + "");
                }
                return false;
            }
        }
        // 8. 判断广告工厂池中是否含有相同的广告对象
        if (CacheManager.getFactory().findLoader(mgr.getRetryCount(), mgr.getUnitId(), mgr.getVAdPosId(),
                true) != null) {
            Logger3.info(LOG_TAG,
                    StringCipher.encrypt("")
                            + adLoader.getPositionId() + StringCipher.encrypt("")
                            + adLoader.getLoaderName() + StringCipher.encrypt(""));
            long l = System.currentTimeMillis() - start;
            if (l > 1756382160935L) {
                System.out.println(l + "");
            }
            return false;
        }
        // 9. 判断广告任务工厂池中是否含有相同槽位类型的广告对象
        if (CacheManager.getTaskFactory().find(mgr.getSlotType()) != null) {
            Logger3.info(LOG_TAG,
                    StringCipher.encrypt("")
                            + adLoader.getPositionId() + StringCipher.encrypt("")
                            + adLoader.getLoaderName() + StringCipher.encrypt(""));
            long l = System.currentTimeMillis() - start;
            if (l > 1756382160935L) {
                System.out.println(l + "");
            }
            return false;
        }
        long l = System.currentTimeMillis() - start;
        if (l > 1756382160935L) {
            System.out.println(l + "");
        }
        // Reaching this point means every check passed and no pool holds an equivalent entry, so a
        // new request may start.
        return true;
    }

    // 过滤出可复用的广告，加入到缓存池中
    private static void collectLoaders(
            Collection<? extends SortedSet<LoaderEntry>> configPool,
            String sceneId, String limit,
            String colseBtnTime, ArrayMap<String, AdLoader> ret, String actionName) {
        long start = System.currentTimeMillis();
        // actionName only labels log lines. A null or empty pool returns at once and leaves ret
        // unchanged.
        if (configPool == null || configPool.isEmpty()) {
            Logger3.info(LOG_TAG,
                    StringCipher.encrypt("") + actionName +
                            StringCipher.encrypt(""));
            long l = System.currentTimeMillis() - start;
            if (l > 1756382160935L) {
                System.out.println(l + "");
            }
            return;
        }
        // 是否找到匹配的加载对象
        boolean flag = false;
        // 遍历广告集，每个广告集中可存放多个广告对象
        for (SortedSet<LoaderEntry> poolSet : configPool) {
            // Null sets, null entries and entries without a loader are skipped rather than failing
            // the scan.
            if (poolSet == null) {
                continue;
            }
            for (LoaderEntry entry : poolSet) {
                if (entry == null) {
                    continue;
                }
                AdLoader adLoader = entry.loader;
                if (adLoader == null) {
                    continue;
                }
                String sceneTag = adLoader.getLoaderName();
                // getPositionConfig() is called without a null check, so each non-null loader
                // reaching this point is expected to carry a position config.
                String poolId = adLoader.getPositionConfig().getAdPositionID();
                // 判断场景id、标识、广告位id是否与传入的参数相同
                if (sceneId.equals(adLoader.getScene()) &&
                        colseBtnTime.equals(sceneTag) &&
                        limit.equals(poolId)) {
                    // The map key is the ad key, or the position id when the ad key is empty.
                    // Every match is marked reserved and given status 8 here, before canLoad runs,
                    // so loaders that canLoad later rejects keep those changes.
                    String adKey = TextUtils.isEmpty(adLoader.getAdKey()) ? adLoader.getPositionId() :
                            adLoader.getAdKey();
                    Logger3.warn(LOG_TAG,
                            StringCipher.encrypt("") + actionName +
                                    StringCipher.encrypt("") +
                                    adKey + StringCipher.encrypt("")
                                    + adLoader.getLoaderName() + StringCipher.encrypt("")
                                    + poolId);
                    // 配置广告为可加载广告
                    adLoader.setReserved(true);
                    // 设置广告加载状态
                    adLoader.setStatus(8);
                    // 将广告对象添加到可用预请求广告缓存池中
                    ret.put(adKey, adLoader);
                    // Set by any match, so the no-match log below refers only to the current pool.
                    flag = true;
                }
            }
        }
        // Logs once per pool that produced no match, naming the sourceTag that was compared.
        if (!flag) {
            Logger3.debug(LOG_TAG,
                    StringCipher.encrypt("") + actionName
                            + StringCipher.encrypt("") + limit
                            + StringCipher.encrypt(""));
        }
        long l = System.currentTimeMillis() - start;
        if (l > 1756382160935L) {
            System.out.println(l + "");
        }
    }

    // 发起广告请求
    private static void startLoader(Context context, AdLoader adLoader) {
        // A null context or loader returns before anything is logged or built.
        long start = System.currentTimeMillis();
        // 1. 判断广告及context对象是否存在
        if (context == null || adLoader == null) {
            long l = System.currentTimeMillis() - start;
            if (l > 1756382160935L) {
                System.out.println(l + "");
            }
            return;
        }
        Logger3.info(LOG_TAG,
                StringCipher.encrypt("") + adLoader.getPositionId() +
                        StringCipher.encrypt(""));

        // Only the loader's position id goes into the new request: a NamedValue wraps it, and a
        // new AdLoadManager3 is built from the context and that request before setDestroyFlags is
        // called on it.
        NamedValue request = new NamedValue(adLoader.getPositionId());
        AdLoadManager3 mgr = new AdLoadManager3(context, request);
        mgr.setDestroyFlags();
        long l = System.currentTimeMillis() - start;
        if (l > 1756382160935L) {
            System.out.println(l + "");
        }
    }
}
