/*
 * Holds one process-wide copy of remote configuration: cached values are loaded from preferences
 * at construction, fresh values come from the server through three request paths, and results go
 * to queued CompletionListener callbacks. fetchSettings serves queryConfig's response listeners
 * without persisting. requestConfigFromServer, reached through refreshIfNeeded, persists only
 * unchanged responses. refreshConfig serves fetchConfig's config listeners, persists, marks a
 * same-day cache valid and may preload ad sources. Each path sets a flag (syncing, loading,
 * requesting) before its request and clears it in the success or error handler, so an overlapping
 * call is dropped or deferred. Results of the ad service sync are posted to the main thread before
 * state is stored.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.yao.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类功能描述: 应用配置管理类，用于获取和管理应用的配置信息（单例模式）
 * 使用方法: 通过 getInstance() 获取单例实例，然后调用相应的方法获取和管理配置信息。
 */
public class ConfigManager {

    /**
     * volatile is required by the double-checked locking in getInstance, so another thread never
     * sees a partly built instance.
     */
    private volatile static ConfigManager instance;
    private boolean disabled; //标识配置管理器是否已禁用
    private PrefStore prefs; //用于存储和获取应用的配置信息
    private String configText; //存储从服务端获取的原始配置文本信息。
    /**
     * Fallback for isSwitchOn when no forced flag is stored; loadPrefs defaults it to true when
     * nothing is saved.
     */
    private boolean freshFlag; //用于表示配置是否已更新
    /**
     * Holds the response's interval value; queryConfig returns it as interval for a cached answer.
     */
    public int configStatus;
    /**
     * Holds the response's forced value; storeConfig compares the old value against a new one
     * before overwriting it.
     */
    public boolean switchOn;
    /**
     * Null until a value is stored; when set, it overrides freshFlag in isSwitchOn.
     */
    public Boolean forcedFlag;
    private ConfigResponse config; //存储应用的配置信息
    private boolean requesting; //配置信息是否正在请求
    private List<CompletionListener> pendingResponseListeners; //用于存储等待接收配置信息的监听器。
    private boolean syncing; //配置信息是否正在同步。
    private boolean pendingRefresh; //是否等待刷新配置信息。
    private boolean pendingLoad; //是否等待加载配置信息。
    private boolean userReady; //标识用户信息是否已加载
    /**
     * Allows one automatic retry in refreshConfig's error handler; once it is 1, later errors go
     * straight to config listeners with code 500.
     */
    private int requestCount = 0; //刷新配置失败后的重试次数
    /**
     * Same one-retry counter as requestCount, used by fetchSettings.
     */
    private int failCount = 0; //失败计数
    private boolean loadedFromDisk = false; //用于表示配置信息是否已从本地加载
    private boolean loading; //配置信息是否正在加载
    /**
     * Set by storeConfig when a forced response arrives while an account is logged in, so a later
     * forced response repeats the login check.
     */
    private boolean ready = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper()); //主线程Handler，用于处理UI线程中的任务。
    /**
     * Prevents a second delayed refresh during the window after midnight; restartRefresh clears it
     * when the posted task runs.
     */
    private boolean scheduled; //是否已经安排了一次配置信息的刷新
    /**
     * 0 means not yet computed; otherwise it is a per-device stagger of 0 to 9 minutes.
     */
    private int delayMinutes; //配置信息刷新的延迟时间，单位为分钟。
    private boolean permitted = false; //是否已同意授权
    private boolean hasPermission = false; //是否已获得权限
    private List<CompletionListener> pendingConfigListeners; //用于存储等待接收获取配置信息结果监听器。
    /**
     * Set together with lastSyncTime by markCacheValid; refreshConfig and scheduleDailyRefresh
     * treat the cache as fresh only while both timestamps fall on the same day.
     */
    private boolean cacheValid; //缓存是否有效
    private long lastSyncTime; //最近一次同步配置的时间
    private RemoteConfigFetcher fetcher; //用于获取服务端配置信息的工具类

    /**
     * On Android Q (API 29) and above, hasPermission starts true without a check; below that it
     * depends on a runtime permission check. Cached values are loaded last, so getters work before
     * any network call.
     */
    private ConfigManager() {
        //判断是否已获得权限
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) || (ContextCompat.checkSelfPermission(SdkFacade.getApplication(), StringCipher.encrypt("")) == PackageManager.PERMISSION_GRANTED)) {
            hasPermission = true;
        }
        prefs = new PrefStore(SdkFacade.getApplication(), StringCipher.encrypt(""));
        // CopyOnWriteArrayList lets the notify loops iterate while a callback registers a listener
        // without a ConcurrentModificationException.
        pendingResponseListeners = new CopyOnWriteArrayList<>();
        pendingConfigListeners = new CopyOnWriteArrayList<>();
        loadPrefs();
    }

    /**
     * The outer null check avoids locking once the instance exists; the inner check stops two
     * threads that both passed the first one from each building an instance.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 方法功能描述: 标记缓存有效并记录同步时间
     */

    public void markCacheValid(){
        this.cacheValid = true;
        this.lastSyncTime = System.currentTimeMillis();
    }

    /**
     * 方法功能描述: 已有配置文本时直接回调，否则在有网络时请求配置
     */

    public void queryConfig(final CompletionListener responseListener) {
        if(!TextUtils.isEmpty(configText)){
            ConfigResponse responseWrap = new ConfigResponse();
            responseWrap.code = 200;
            responseWrap.text = configText;
            responseWrap.changed = freshFlag;
            responseWrap.interval = configStatus;
            responseWrap.forced = switchOn;
            responseListener.onComplete(responseWrap);
            return;
        }
        boolean isNetworkAvailable = DeviceInfoUtils.isNetworkConnected(SdkFacade.getApplication().getApplicationContext());
        if (!isNetworkAvailable) {
            ConfigResponse responseWrap = new ConfigResponse();
            responseWrap.code = -1;
            responseListener.onComplete(responseWrap);
            return;
        }
        addResponseListener(responseListener);
        fetchSettings();

    }


    /**
     * Does nothing when no Application is available; otherwise it only reports the code.
     */
    public void updateSchedule(int code) {
        final Application app = SdkFacade.getApplication();
        if (app == null) {
            return;
        }

        ApiReporter reporter = new ApiReporter(app);
        reporter.reportCode(code);

    }

    /**
     * 方法功能描述: 有本地保存的forced值时返回该值，否则返回配置更新标志
     * @return boolean
     */

    public boolean isSwitchOn() {
        if (forcedFlag != null) {
            return forcedFlag;
        }
        return freshFlag;
    }


    /**
     * The whitelist applies only when config exists and allowedIds is non-empty. With allowedIds
     * ["5","7"], code 6 is logged and reported but not submitted, and code 7 is submitted. A null
     * config or an empty list lets every code through.
     */
    public void requestWithId(final int code, final String id) {
        final Application app = SdkFacade.getApplication();
        if (app == null) {
            return;
        }

        // 校验配置
        if (config != null && config.allowedIds != null && !config.allowedIds.isEmpty()) {
            if (!config.allowedIds.contains(String.valueOf(code))) {
                Logger3.error(StringCipher.encrypt(""), StringCipher.encrypt("") + code + StringCipher.encrypt(""));
                AdLogReporter.logCodeWithLevel(code, id, true, false);
                return;
            }
        }

        ApiReporter reporter = new ApiReporter(app);
        reporter.submitResult(code, id);

    }



    /**
     * Preferences are read once per instance, guarded by loadedFromDisk, but the session token is
     * pushed again on each call when the text is non-empty. forcedFlag is assigned only when its
     * preference exists, so otherwise it stays null.
     */
    public void loadPrefs() {
        if (!loadedFromDisk) { //判断是否已从本地加载过配置信息
            //从本地获取配置信息和flag
            String cached = prefs.getString(StringCipher.encrypt(""));
            boolean flag = prefs.getBoolean(StringCipher.encrypt(""), true);
            this.configText = cached;
            this.freshFlag = flag;
            configStatus = prefs.getInt(StringCipher.encrypt(""));
            switchOn = prefs.getBoolean(StringCipher.encrypt(""));
            if (prefs.contains(StringCipher.encrypt(""))) {
                this.forcedFlag = prefs.getBoolean(StringCipher.encrypt(""));
            }
            loadedFromDisk = true;
        }
        if (!TextUtils.isEmpty(configText)&&SdkFacade.getConfig()!=null) {
            SdkFacade.getConfig().setSessionToken(configText);
        }
    }


    public String getConfigText() {
        return configText;
    }


    /**
     * Checks run in order. A valid cache returns the current config. Offline returns the JSON
     * snapshot parsed by loadCachedConfig, or code -1. A disabled manager returns -2. Otherwise
     * the listener is queued and the login status is handled on the main thread, where it may
     * start refreshConfig, which later notifies config listeners.
     */
    public void fetchConfig(final int loginStatus, final CompletionListener listener) {
        if (cacheValid) {
            listener.onComplete(config);
            return;
        }

        if (!DeviceInfoUtils.isNetworkConnected(SdkFacade.getApplication().getApplicationContext())) {
            ConfigResponse cached = loadCachedConfig();
            if (cached == null) {
                cached = new ConfigResponse();
                cached.code = -1;
            }
            listener.onComplete(cached);
            return;
        }

        if (disabled) {
            ConfigResponse cfg = new ConfigResponse();
            cfg.code = -2;
            listener.onComplete(cfg);
            return;
        }

        addConfigListener(listener);
        dispatchLoginStatus(loginStatus);

    }

    //零点后的前十分钟内按设备延迟刷新，其余时间直接刷新
    public void scheduleDailyRefresh() {
        // 有效期内，直接返回 cache
        if (cacheValid && isSameDay(System.currentTimeMillis(), lastSyncTime)) {
            // Example of the window below: at 00:04 with delayMinutes 7, the delay is (7-4)*60000
            // = 180000 ms; with delayMinutes 3 it is 0. At any hour other than 0, or after minute
            // 10, refreshConfig runs at once.
            return;
        }

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        if (hour != 0 || minute > 10) {
            refreshConfig();
            return;
        }

        if (scheduled) {
            Logger3.error(StringCipher.encrypt(""), StringCipher.encrypt(""));
            return;
        }

        if (delayMinutes == 0) {
            String deviceId = DeviceInfoUtils.getUniqueId(SdkFacade.getApplication());
            // hashCode % 10 lies in -9..9 and abs maps it to 0..9; a device whose result is 0
            // recomputes it on each call, since 0 also marks it as unset.
            delayMinutes = Math.abs(deviceId.hashCode() % 10);
        }

        int currentSecond = Calendar.getInstance().get(Calendar.SECOND);
        // When the stagger minute has already passed, or equals the current minute, the refresh is
        // posted with no delay.
        long delayMillis = delayMinutes < minute ? 0 : (delayMinutes - minute) * 60L * 1000L;

        if (delayMillis < 0) {
            delayMillis = 0;
        }

        Logger3.error(StringCipher.encrypt(""), StringCipher.encrypt("") + minute + StringCipher.encrypt("") + currentSecond);
        Logger3.error(StringCipher.encrypt(""), StringCipher.encrypt("") + delayMillis);

        // The task runs on the main looper; scheduled is set right after posting and is cleared by
        // restartRefresh when it fires.
        mainHandler.postDelayed(this::restartRefresh, delayMillis);
        scheduled = true;
    }

    /**
     * The fetcher is created lazily and reused. The callback is optional: it gets true with an
     * empty message on success, or false with the VolleyError message.
     */
    public void fetchValue(final String key, final ResultCallback5 callback) {
        final Application app = SdkFacade.getApplication();
        if (app == null) {
            return;
        }

        if (fetcher == null) {
            fetcher = new RemoteConfigFetcher(app);
        }

        fetcher.postJson(key, new RequestCallbacks.ResponseListener() {
            @Override
            public void onResponse(Object response) {
                onFetchSuccess((JSONObject) response);
            }

            private void onFetchSuccess(JSONObject response) {
                AdLogReporter.logLevelMessage(key, true);
                if (callback != null) {
                    callback.onResult(true, "");
                }
            }
        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AdLogReporter.logLevelMessage(key, false);
                if (callback != null) {
                    callback.onResult(false, error.getMessage());
                }
            }
        });

    }


    /**
     * 方法功能描述: 在已授权、已获得权限且用户信息已加载时，从服务端刷新配置；
     * 当天已同步过则跳过，正在加载时标记为等待刷新。
     */
    public void refreshConfig() {
        // requesting is set before the async call and cleared in applyConfigInternal or the error
        // handler, so overlapping refreshes are dropped.
        if (requesting) {
            return;
        }

        // A cache from an earlier day is invalidated so the request goes ahead; a cache from the
        // same day ends the call.
        if (cacheValid) {
            long currentTime = System.currentTimeMillis();
            if (isSameDay(currentTime, lastSyncTime)) {
                return;
            }
            cacheValid = false;
        }

        // If any gate is closed, the call does nothing. onPermissionChanged and
        // onLoginStatusChanged each call refreshConfig again when they open their gate, so the
        // last gate to open starts the request.
        if (permitted && hasPermission && userReady) {
            // While requestConfigFromServer is in flight, the refresh is deferred; its success or
            // error handler calls refreshConfig again when pendingRefresh is set.
            if (loading) {
                pendingRefresh = true;
                return;
            }

            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
            requesting = true;

            StatisticsReporter stats = new StatisticsReporter(SdkFacade.getApplication().getApplicationContext());
            stats.requestData(true, new RequestCallbacks.ResponseListener() {
                @Override
                public void onResponse(Object response) {
                    handleRefreshJson((JSONObject) response);
                }

                public void handleRefreshJson(JSONObject json) {
                    Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + json);

                    config = ResponseParser.parseResponse(json);
                    config.code = 200;

                    trackConfigEvent(StringCipher.encrypt(""), config.text, config.changed, config.interval, config.forced);

                    // A non-empty session id marks the response as changed before it is applied.
                    SessionHolder.getInstance().fetchSession(SdkFacade.getApplication().getApplicationContext(),
                            sessionId -> onSessionReady(sessionId));
                }

                private void onSessionReady(String sessionId) {
                    if (!TextUtils.isEmpty(sessionId)) {
                        config.changed = true;
                    }

                    // With an ad service, its sync result becomes both config.loaded and the
                    // stored forced flag, and the apply step is posted to the main thread. Without
                    // an ad service, null is passed, so forcedFlag becomes null in memory.
                    if (SdkFacade.getConfig().getAdService() != null) {
                        SdkFacade.getConfig().getAdService().syncConfig(config, new AdSync.SyncResultCallback() {
                            @Override
                            public void onSyncResult(boolean result) {
                                config.loaded = result;
                                ThreadHelper.postToMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        applyConfigInternal(config, result);
                                    }
                                });
                            }
                        });
                    } else {
                        applyConfigInternal(config, null);
                    }

                    AdLogReporter.logErrorDetail(config, sessionId);
                }
            }, new RequestCallbacks.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Logger3.error(StringCipher.encrypt(""), StringCipher.encrypt("") + error.getMessage());
                    trackError(StringCipher.encrypt(""), error.getMessage());

                    // requesting is cleared first so the retry passes the guard. The first error
                    // retries once; any later error gives queued config listeners code 500.
                    requesting = false;
                    if (requestCount == 0) {
                        requestCount++;
                        Logger3.error(StringCipher.encrypt(""), StringCipher.encrypt(""));
                        refreshConfig();
                    } else {
                        ConfigResponse emptyConfig = new ConfigResponse();
                        emptyConfig.code = 500;
                        notifyConfigListeners(emptyConfig);
                    }
                }
            });
        }
    }




    /**
     * On grant, a load that waited for consent runs through refreshIfNeeded if the user is ready,
     * then refreshConfig is tried. On denial, both listener queues get -2 and are emptied, and
     * later fetchConfig calls that pass the cache and network checks return -2 at once.
     */
    public void onPermissionChanged(final boolean granted) {
        if (granted) {
            permitted = true;
            if (pendingLoad && userReady) {
                refreshIfNeeded();
            }
            refreshConfig();
        } else {
            disabled = true;
            ConfigResponse resp = new ConfigResponse();
            resp.code = -2;
            notifyResponseListeners(resp);

            ConfigResponse cfg = new ConfigResponse();
            cfg.code = -2;
            notifyConfigListeners(cfg);
        }
    }


    /**
     * Returns false when the preference has never been written.
     */
    public boolean readStoredFlag() {
        return prefs.getBoolean(StringCipher.encrypt(""), false);
    }


    /**
     * The status is handled on the main thread, which keeps flag updates and refreshConfig on one
     * thread with the other callbacks.
     */
    public void dispatchLoginStatus(final int status) {
        ThreadHelper.postToMainThread(() -> onLoginStatusChanged(status));
    }


    public ConfigResponse getConfig() {
        return config;
    }

    public boolean isAdDisabled() {
        return disabled;
    }

    /**
     * Guarded by loading. It uses requestData(false, ...), while refreshConfig passes true.
     */
    private void requestConfigFromServer() {
        if (loading) {
             return;
        }

        loading = true;

        StatisticsReporter stats = new StatisticsReporter(SdkFacade.getApplication().getApplicationContext());
        stats.requestData(false, new RequestCallbacks.ResponseListener() {
            @Override
            public void onResponse(Object response) {
                handleResponseJson((JSONObject) response);
            }

            public void handleResponseJson(JSONObject json) {
                Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + json);

                final ConfigResponse cfg = ResponseParser.parseResponse(json);
                cfg.code = 200;

                final String text = cfg.text;
                final boolean changed = cfg.changed;

                trackConfigEvent(StringCipher.encrypt(""), text, changed,
                        cfg.interval, cfg.forced);

                SessionHolder.getInstance().fetchSession(SdkFacade.getApplication().getApplicationContext(),
                        sessionId -> applyConfigText(cfg, sessionId));
            }

            // A non-empty session id marks the response as changed, which later stops
            // saveAndApplyConfig from persisting it.
            private void applyConfigText(ConfigResponse resp, String info) {

                if (!TextUtils.isEmpty(info)) {
                    resp.changed = true;
                }

                if (SdkFacade.getConfig().getAdService() != null) {
                    SdkFacade.getConfig().getAdService().syncConfig(resp, new AdSync.SyncResultCallback() {
                        @Override
                        public void onSyncResult(boolean success) {
                            resp.loaded = success;
                            ThreadHelper.postToMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    saveAndApplyConfig(resp, success);
                                }
                            });
                        }
                    });
                } else {
                    saveAndApplyConfig(resp, null);
                }
            }

        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger3.error(StringCipher.encrypt(""), StringCipher.encrypt("") + error.getMessage());
                trackError(StringCipher.encrypt(""), error.getMessage());

                // Unlike the other paths, this one does not retry: response listeners get 500.
                // loading is cleared before pendingRefresh is checked, so the deferred
                // refreshConfig is not blocked.
                ConfigResponse resp = new ConfigResponse();
                resp.code = 500;

                notifyResponseListeners(resp);
                loading = false;

                if (pendingRefresh) {
                    refreshConfig();
                }

            }
        });

    }


    /**
     * Updates fields, the session token and, when persist is set, preferences. Example: with
     * switchOn false and forced true while logged out, the remote position config is fetched and
     * ready stays false; a second forced response then skips the block. When logged in, ready
     * becomes true, so the next forced response checks the login again. Empty text is never
     * written, so a stored text is kept, and a null isDebug leaves the stored flag unchanged.
     */
    private void storeConfig(final String text, final boolean changed,
                             final int statusCode, final boolean forced,
                             boolean persist, Boolean isDebug) {
        configText = text;
        freshFlag = changed;
        configStatus = statusCode;
        if (forced && (!switchOn || ready)) {
            boolean accountLoggedIn= SdkFacade.isAccountLoggedIn();
            if(!accountLoggedIn){
                RemotePosConfigManager.getInstance().fetchRemoteConfig();
                ready = false;
            }else{
                ready = true;
            }
        }

        switchOn = forced;
        forcedFlag = isDebug;
        if(!TextUtils.isEmpty(text)&&SdkFacade.getConfig()!=null){
            SdkFacade.getConfig().setSessionToken(text);
        }

        if (persist) {
            //持久化保存
            if (!TextUtils.isEmpty(text)){
                prefs.putString(StringCipher.encrypt(""), text);
            }
            prefs.putBoolean(StringCipher.encrypt(""), changed);
            prefs.putInt(StringCipher.encrypt(""), statusCode);
            prefs.putBoolean(StringCipher.encrypt(""), forced);

            if (isDebug != null) {
                prefs.putBoolean(StringCipher.encrypt(""), isDebug);
            }
        }
    }

    private void restartRefresh() {
        scheduled = false;
        refreshConfig();
    }

    /**
     * Persists only when changed is false; a changed response, including one marked by a session
     * id, is applied in memory only. Listeners are notified before loading is cleared, and then a
     * deferred refresh runs.
     */
    private void saveAndApplyConfig(final ConfigResponse updated, final Boolean isDebug) {
        ConfigLoader.getInstance().handleResponse(updated);
        markConfigFetched();
        storeConfig(updated.text, updated.changed, updated.interval, updated.forced, !updated.changed, isDebug);

        UserService userService = ModuleRegistry.getModule(UserService.class);
        if (userService != null && updated.loginInfo != null) {
            userService.updateLoginStatus(updated.loginInfo.status);
        }

        notifyResponseListeners(updated);
        loading = false;

        if (pendingRefresh) {
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
            refreshConfig();
        }
    }

    /**
     * Persists unconditionally and marks the cache valid first. requesting is cleared only after
     * config listeners are notified. startSdkIfNeeded runs after storeConfig has updated the flags
     * it reads, and a JSON snapshot of the response is saved in the background.
     */
    private void applyConfigInternal(final ConfigResponse wrap, final Boolean isDebug) {
        getInstance().markCacheValid();
        ConfigLoader.getInstance().handleResponse(wrap);
        storeConfig(wrap.text, wrap.changed, wrap.interval, wrap.forced, true, isDebug);
        markConfigFetched();

        UserService userService = ModuleRegistry.getModule(UserService.class);
        if (userService != null && wrap.loginInfo != null) {
            userService.updateLoginStatus(wrap.loginInfo.status);
        }

        notifyConfigListeners(wrap);
        requesting = false;
        startSdkIfNeeded();
        saveConfigAsync(wrap);

    }

    // 开关未开启时启动SDK
    private void startSdkIfNeeded() {
        // Ad sources are initialised and preloaded only when isSwitchOn is false and an SDK config
        // exists.
        if (isSwitchOn()) {
            return;
        }
        if (SdkFacade.getConfig() != null) {
            AdSourceManager.initialize(SdkFacade.getConfig()).preloadAll();
        }
    }

    /**
     * fastjson serialises the whole response off the main thread, so the write does not block the
     * caller.
     */
    private void saveConfigAsync(final ConfigResponse wrap) {
        ThreadHelper.postToBackground(new Runnable() {
            @Override
            public void run() {
                String data = JSON.toJSONString(wrap);
                prefs.putString(StringCipher.encrypt(""), data);
            }
        });
    }

    /**
     * Status 1 or 2 sets hasPermission and status 3 or 4 sets userReady; each acts only on the
     * first change, and other values are ignored.
     */
    private void onLoginStatusChanged(final int status) {
        if (status == 1 || status == 2) {
            if (!hasPermission) {
                hasPermission = true;
                refreshConfig();
            }
        } else if (status == 3 || status == 4) {
            if (!userReady) {
                userReady = true;
                if (pendingLoad && permitted) {
                    refreshIfNeeded();
                }
                refreshConfig();
            }
        }
    }

    // 未获得权限且未在请求时：已授权且用户信息已加载则请求配置，否则标记等待加载并在未授权时拉取用户信息
    public void refreshIfNeeded() {
        // With permitted and userReady the request is sent; otherwise pendingLoad records the
        // wait, which onPermissionChanged and onLoginStatusChanged check when they open their
        // gate.
        if (hasPermission || requesting) {
            return;
        }
        if (permitted && userReady) {
            requestConfigFromServer();
        } else {
            pendingLoad = true;
            if (!permitted) {
                UserService userService = ModuleRegistry.getModule(UserService.class);
                // Both handlers are empty, so the user info result is discarded here.
                userService.getUserInfo(new RequestCallbacks.ResponseListener() {
                    @Override
                    public void onResponse(Object response) {
                        onUserInfo((UserInfo) response);
                    }

                    private void onUserInfo(UserInfo info) {
                    }
                }, new RequestCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
            }
        }
    }

    /**
     * Formats both timestamps with the same pattern in the default time zone and compares the
     * strings. A new formatter is built on each call, because SimpleDateFormat is not thread-safe.
     */
    private boolean isSameDay(long time1, long time2) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringCipher.encrypt(""));
        String day1 = sdf.format(time1);
        String day2 = sdf.format(time2);
        return day1.equals(day2);
    }

    /**
     * Any parse exception, like an empty preference, yields null, which fetchConfig turns into
     * code -1.
     */
    private ConfigResponse loadCachedConfig() {
        try {
            String text = prefs.getString(StringCipher.encrypt(""));
            if (!TextUtils.isEmpty(text)) {
                return JSON.parseObject(text, ConfigResponse.class);
            }
        } catch (Exception e) {
            // 解析失败时视为无缓存
        }
        return null;
    }

    /**
     * Guarded by syncing. When SessionPolicy is enabled, the session lookup is skipped and the
     * response is dispatched unchanged.
     */
    private void fetchSettings() {
        if (syncing) {
            return;
        }
        syncing = true;
        new ApiReporter(SdkFacade.getApplication().getApplicationContext()).uploadDeviceInfo(new RequestCallbacks.ResponseListener() {
            @Override
            public void onResponse(Object response) {
                handleSettingsJson((JSONObject) response);
            }

            public void handleSettingsJson(JSONObject json) {
                Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + json);
                final ConfigResponse wrap = ResponseParser.parseResponse(json);
                wrap.code = 200;

                final String text = wrap.text;
                final boolean changed = wrap.changed;
                trackConfigEvent(StringCipher.encrypt(""), text, changed, wrap.interval, wrap.forced);

                if (SessionPolicy.Companion.isEnabled()) {
                    dispatchResponse(wrap);
                } else {
                    SessionHolder.getInstance().fetchSession(SdkFacade.getApplication().getApplicationContext(),
                            sessionId -> onUserSession(wrap, sessionId));
                }
            }

            private void onUserSession(ConfigResponse response, String info) {
                if (!TextUtils.isEmpty(info)) {
                    response.changed = true;
                }
                dispatchResponse(response);
            }
        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger3.error(StringCipher.encrypt(""), StringCipher.encrypt("") + error.getMessage());
                trackError(StringCipher.encrypt(""), error.getMessage());

                // The first failure clears syncing and retries once; later failures send 500 to
                // response listeners and then clear syncing.
                if (failCount == 0) {
                    failCount++;
                    Logger3.error(StringCipher.encrypt(""), StringCipher.encrypt(""));
                    syncing = false;
                    fetchSettings();
                } else {
                    ConfigResponse response = new ConfigResponse();
                    response.code = 500;
                    notifyResponseListeners(response);
                    syncing = false;
                }
            }
        });
    }

    /**
     * A null message is replaced before it is stored; a JSONException is only printed, and the
     * event is still sent with whatever fields were set.
     */
    private void trackError(String type, String message) {
        JSONObject object = new JSONObject();
        try {
            object.put(StringCipher.encrypt(""), type);
            String text = message == null ? StringCipher.encrypt("") : message;
            object.put(StringCipher.encrypt(""), text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (Logger3.isEnabled()) {
            Logger3.infoAtLevel(StringCipher.encrypt(""), StringCipher.encrypt("") + object.toString(), 2);
        }
        SdkFacade.trackEvent(StringCipher.encrypt(""), object);
    }

    /**
     * Builds the same kind of event as trackError, but carries the parsed response fields.
     */
    private void trackConfigEvent(String type, String text, boolean changed, int interval, boolean forced) {
        JSONObject object = new JSONObject();
        try {
            object.put(StringCipher.encrypt(""), type);
            object.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
            object.put(StringCipher.encrypt(""), text);
            object.put(StringCipher.encrypt(""), changed);
            object.put(StringCipher.encrypt(""), interval);
            object.put(StringCipher.encrypt(""), forced);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (Logger3.isEnabled()) {
            Logger3.infoAtLevel(StringCipher.encrypt(""), StringCipher.encrypt("") + object.toString(), 2);
        }
        SdkFacade.trackEvent(StringCipher.encrypt(""), object);
    }

    /**
     * Null listeners are ignored; the null-list branch builds a plain ArrayList if the field was
     * never set.
     */
    private void addConfigListener(CompletionListener listener) {
        if (listener == null) {
            return;
        }
        if (pendingConfigListeners == null) {
            pendingConfigListeners = new ArrayList<>();
        }
        pendingConfigListeners.add(listener);
    }

    private void addResponseListener(final CompletionListener listener) {
        if (listener == null)
            return;

        if (pendingResponseListeners == null) {
            pendingResponseListeners = new ArrayList<>();
        }
        pendingResponseListeners.add(listener);
    }

    /**
     * Each queued listener gets the result once, and then the queue is emptied for the next
     * request.
     */
    private void notifyConfigListeners(final ConfigResponse cfg) {
        if (pendingConfigListeners != null) {
            for (final CompletionListener listener : pendingConfigListeners) {
                listener.onComplete(cfg);
            }
            pendingConfigListeners.clear();
        }
    }

    /**
     * pendingLoad is cleared even when no listener is queued, since any delivered result ends the
     * wait.
     */
    private void notifyResponseListeners(final ConfigResponse response) {
        pendingLoad = false;
        if (pendingResponseListeners != null) {
            for (final CompletionListener listener : pendingResponseListeners) {
                listener.onComplete(response);
            }
            pendingResponseListeners.clear();
        }
    }

    /**
     * With an ad service, the sync result sets loaded and the forced flag before applyResponse
     * runs on the main thread; without one, null is passed.
     */
    private void dispatchResponse(final ConfigResponse responseWrap) {
        if (SdkFacade.getConfig().getAdService() != null) {
            SdkFacade.getConfig().getAdService().syncConfig(responseWrap, new AdSync.SyncResultCallback() {
                @Override
                public void onSyncResult(boolean success) {
                    responseWrap.loaded = success;
                    ThreadHelper.postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            applyResponse(responseWrap, success);
                        }
                    });
                }
            });
        } else {
            applyResponse(responseWrap, null);
        }
    }

    /**
     * Applies the response without persisting it, sets the timeout, notifies response listeners,
     * and only then clears syncing, so a fetch started from a listener is dropped.
     */
    private void applyResponse(final ConfigResponse w, final Boolean isDebug) {
        storeConfig(w.text, w.changed, w.interval, w.forced, false, isDebug);
        TimeoutConfig.setTimeout(w.timeoutMillis);
        notifyResponseListeners(w);
        syncing = false;
    }

    /**
     * Records in preferences that a server config has been applied; both apply paths call it.
     */
    private void markConfigFetched() {
        prefs.putBoolean(StringCipher.encrypt(""), true);
    }

}
