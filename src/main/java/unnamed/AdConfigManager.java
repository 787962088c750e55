/*
 * Resolves the ad-position configuration for an Item. A preset config from a decision service is
 * used when the decision allows it; otherwise the config is requested over HTTP, and on failure a
 * config from the memory cache or the decision service is used instead. Successful configs pass
 * through loadWithPreStrategy, which may swap in a cached config. deliverBean then copies
 * position-level fields onto every ad and bid item and notifies the item's source. Separate
 * fetchers retrieve product-id mappings, preload settings and high-eCPM pool configs; the last two
 * parse JSON on a background thread and report back on the main thread.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.PreLoadBean;
import com.yao.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.yao.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdConfigManager {

    private static final String LOG_TAG = StringDecoder.encrypt("");
    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly constructed instance.
     */
    private static volatile AdConfigManager instance;

    private final Context context;
    private final AdCacheManager5 localCache;
    private final AdConfigRequester httpClient;

    private AdConfigManager(Context ctx) {
        // The application context is stored so that the process-wide singleton does not keep a
        // caller's short-lived context alive.
        this.context = ctx.getApplicationContext();
        this.httpClient = new AdConfigRequester(this.context);
        this.localCache = new AdCacheManager5();
    }

    /**
     * Only the context passed on the first call is used; the ctx argument of every later call is
     * ignored.
     */
    public static AdConfigManager getInstance(Context ctx) {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager(ctx);
                }
            }
        }
        return instance;
    }

    public void fetchProdIdMappings(LoadCallback2<List<AdProdID2PosAdIDBean>> listener) {
        httpClient.fetchJsonConfig(resp -> {
            JSONArray mappingsJson = resp.optJSONArray(StringDecoder.encrypt(""));
            // A response without the expected array is reported as a failure with a null reason,
            // the same as a request error.
            if (mappingsJson == null) {
                listener.onFail(null);
                return;
            }
            List<AdProdID2PosAdIDBean> matches = JSON.parseArray(mappingsJson.toString(),
                    AdProdID2PosAdIDBean.class);
            listener.onSuccess(matches);
        }, error -> listener.onFail(null));
    }

    public void fetchPreLoad(LoadCallback2<PreLoadBean> listener) {
        httpClient.fetchOperationConfig(resp -> {
            // Parsing moves off the response thread, and the result is posted back so the listener
            // always runs on the main thread.
            ThreadHelper.postToBackground(() -> {
                PreLoadBean preLoadBean = JSON.parseObject(resp.toString(), PreLoadBean.class);
                ThreadHelper.postToMainThread(() -> {
                    // fastjson returns null when it cannot build a bean from the response, and
                    // that case becomes onFail.
                    if (preLoadBean != null) {
                        listener.onSuccess(preLoadBean);
                    } else {
                        listener.onFail(StringDecoder.encrypt(""));
                    }
                });
            });
        }, error -> listener.onFail(error.getMessage()));
    }

    public void fetchHighEcpmConfig(LoadCallback2<HighEcpmPositionConfigBean> listener) {
        httpClient.fetchJsonConfigAlt(resp -> dispatchHighEcpmConfig(listener, resp), error -> listener.onFail(error.getMessage()));
    }

    /**
     * When the decision allows it and carries a preset config, that config is delivered
     * synchronously and no request is made. Otherwise the HTTP response and any error go to the
     * same two listeners built here.
     */
    public void load(Item item) {
        final RequestCallbacks.ResponseListener<PositionConfigBean> successListener = bean -> loadWithPreStrategy(item, bean);
        final RequestCallbacks.ErrorListener errorCallback = error -> onLoadError(item, error);

        AdDecision decision = AdConfigManager3.getInstance()
                .resolveAdDecision(item.getLabel(), item.isEnabled());

        if (decision.allowed) {
            PositionConfigBean presetConfig = decision.getPositionConfig();
            if (presetConfig != null) {
                Logger3.debug(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("") + item.getLabel() +
                        StringDecoder.encrypt(""));

                presetConfig.setUseLocalStgReason(StringDecoder.encrypt(""));
                // Marking the config as a preset makes checkCacheEligibility return false, so a
                // preset config is only put in the memory cache and never persisted.
                presetConfig.setUsePresetCache(true);
                successListener.onResponse(presetConfig);
                return;
            }
        }
        httpClient.loadPositionConfig(item, successListener, errorCallback);
    }

    private void dispatchHighEcpmConfig(LoadCallback2<HighEcpmPositionConfigBean> listener, JSONObject resp) {
        // The bean is parsed on a background thread; parseHighEcpmConfig then posts the result to
        // the main thread.
        ThreadHelper.postToBackground(() -> parseHighEcpmConfig(resp, listener));
    }

    private void parseHighEcpmConfig(JSONObject resp, LoadCallback2<HighEcpmPositionConfigBean> listener) {
        HighEcpmPositionConfigBean highEcpmPositionConfigBean =
                JSON.parseObject(resp.toString(), HighEcpmPositionConfigBean.class);
        // A null parse result skips the pool processing, but it is still passed to onSuccess
        // rather than onFail.
        if (highEcpmPositionConfigBean != null) {
            applyPoolConfigs(highEcpmPositionConfigBean.poolConfigs);
            applyPoolConfigs(highEcpmPositionConfigBean.errorPoolConfigs);
            applyPoolConfigs(highEcpmPositionConfigBean.bottomAdPoolConfigs);
            applyPoolConfigs(highEcpmPositionConfigBean.errorBottomAdPoolConfigs);
        }
        ThreadHelper.postToMainThread(() -> listener.onSuccess(highEcpmPositionConfigBean));
    }

    /**
     * Pool configs have no product id, so the pool id stands in for both the CP and the virtual
     * position id. Their items get a null product id and the pool id as their position id; a null
     * list is skipped.
     */
    private void applyPoolConfigs(List<? extends PositionConfigBean> poolBeans) {
        if (poolBeans == null) return;
        for (PositionConfigBean bean : poolBeans) {
            bean.setCpAdPosId(bean.getAdPoolId());
            bean.setVAdPosId(bean.getAdPoolId());
            bean.setAdPosName(bean.getAdPoolName());

            applyBeanToItems(null, bean.getAdPoolId(), bean, bean.getAdConfig());
            applyBeanToItems(null, bean.getAdPoolId(), bean,
                    bean.getBidConfigs());
        }
    }

    /**
     * The fallback order is as follows. A NoConnectionError never falls back. An item that has
     * values never falls back either. Otherwise the memory cache is tried by label, then the
     * decision service with 0, and if both yield null the mapped error is reported.
     */
    private void onLoadError(Item item, VolleyError error) {
        final PositionConfigBean bean;
        if (!(error instanceof NoConnectionError)) {
            if (!item.hasValues()) {
                PositionConfigBean memoryBeanConfig =
                        AdCacheManager5.getPositionConfig(item.getLabel());

                if (memoryBeanConfig == null) {
                    Logger3.debug(StringDecoder.encrypt(""),
                            StringDecoder.encrypt("") + error.getClass().getSimpleName());

                    AdDecision decision = AdConfigManager3.getInstance()
                            .getAdDecision(item.getLabel(), 0);
                    PositionConfigBean configBean = decision.getPositionConfig();
                    if (configBean == null) {
                        Logger3.debug(StringDecoder.encrypt(""),
                                StringDecoder.encrypt("") + item.getLabel() +
                                StringDecoder.encrypt(""));
                    }
                    bean = configBean;
                } else {
                    Logger3.debug(StringDecoder.encrypt(""),
                            StringDecoder.encrypt(""));
                    bean = memoryBeanConfig;
                }
            } else {
                Logger3.warn(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("") + error);
                bean = null;
            }
        } else {
            bean = null;
        }

        // The mapped code and message serve two purposes: they become the local-use reason on a
        // fallback bean, or they are the error passed to the source.
        final Pair<Integer, String> errorInfo = mapErrorToCode(error);
        if (bean != null) {
            bean.setLocalCacheConfig(true);
            bean.setUseLocalStgReason(errorInfo.first +
                    StringDecoder.encrypt("") +
                    errorInfo.second);

            deliverBean(item, item.getSource(), bean);
            AdCacheManager5.putMemoryPositionConfig(item.getLabel(), bean);
        } else if (item.getSource() != null) {
            item.getSource().onLoadError(errorInfo.first, errorInfo.second);
        }
    }

    private void loadWithPreStrategy(Item item, PositionConfigBean bean) {
        // The label is recorded for every successful load, whether the config came from a preset
        // or the network.
        AdCacheManager5.recordPosition(item.getLabel());
        // Only positive position types are added to the shared set; 0 and negative values are
        // skipped.
        if (bean.getAdPositionType() > 0) {
            ThreadSafeSets.addInt(
                    bean.getAdPositionType());
        }

        PositionConfigBean cache = null;
        // Only the fresh bean is marked as non-local; a substituted cache bean keeps its own flag.
        bean.setLocalCacheConfig(false);
        // With a pre-strategy, a config already cached under the item's label is delivered in
        // place of the fresh bean. If nothing is cached, the fresh bean is used.
        if (bean.isUsePreStg()) {
            Logger3.debugAtLevel(StringDecoder.encrypt(""),
                    StringDecoder.encrypt("") + item.getLabel(),
                    Log.VERBOSE);

            cache = AdCacheManager5.getPositionConfig(item.getLabel());
            if (cache != null) {
                if (SdkFacade.isDebugEnabled()) {
                    Logger3.debugAtLevel(StringDecoder.encrypt(""),
                            StringDecoder.encrypt("") + JSON.toJSONString(cache),
                            Log.VERBOSE);
                }
                cache.setUseLocalStgReason(StringDecoder.encrypt(""));
            }
        }
        // This wrapper stores each non-null delivered config before forwarding it to the item's
        // source. Eligible configs are cached persistently; all others go to memory only.
        deliverBean(item, new AdCallback2() {
            @Override
            public void onConfigLoaded(PositionConfigBean bean) {
                if (bean != null) {
                    if (checkCacheEligibility(item, bean)) {
                        Logger3.debugAtLevel(StringDecoder.encrypt(""),
                                StringDecoder.encrypt("") + item.getLabel() + StringDecoder.encrypt(""),
                                Log.VERBOSE);

                        AdCacheManager5.cachePositionConfig(item.getLabel(), bean);
                    } else {
                        AdCacheManager5.putMemoryPositionConfig(item.getLabel(), bean);
                    }
                }
                if (item.getSource() != null) {
                    item.getSource().onConfigLoaded(bean);
                }
            }

            @Override
            public void onLoadError(int errorCode, String message) {
                if (item.getSource() != null) {
                    item.getSource().onLoadError(errorCode, message);
                }
            }
        }, cache != null ? cache : bean);
    }

    /**
     * The method returns false when usePreStg is set, when usePresetCache is set, or when a
     * bid-strategy bean meets an item with null or empty values. Example: bid strategy true,
     * values empty and both flags false gives empty = true, disabled = true, and a result of
     * false.
     */
    private boolean checkCacheEligibility(Item item, PositionConfigBean bean) {
        boolean strategy = bean.isBidStrategy();
        boolean empty = false;
        if (strategy) {
            if (item.getValues() == null ||
                    item.getValues().size() == 0) {
                empty = true;
            }
        }
        boolean usePreStg = bean.isUsePreStg();
        boolean usePresetCache = bean.isUsePresetCache();
        boolean disabled = usePreStg || empty || usePresetCache;

        // Only the first matching reason is logged, and a preset-cache block produces no log line.
        if (Logger3.isEnabled() && usePreStg) {
            Logger3.debug(StringDecoder.encrypt(""),
                    StringDecoder.encrypt("") + item.getLabel() + StringDecoder.encrypt(""));
        } else if (Logger3.isEnabled() && empty) {
            Logger3.debug(StringDecoder.encrypt(""),
                    StringDecoder.encrypt("") + item.getLabel() + StringDecoder.encrypt(""));
        }
        return !disabled;
    }

    /**
     * Every position-level field is copied onto each item. prodId may be null, as in the pool
     * path, and a null item list is ignored.
     */
    private void applyBeanToItems(String prodId, String virtualPositionId, PositionConfigBean bean,
                           ArrayList<PositionConfigBean.PositionConfigItem> items) {
        if (items == null) return;

        for (PositionConfigBean.PositionConfigItem item : items) {
            // Set core identifiers
            item.setVAdPosId(bean.getVAdPosId());
            item.setVadPosName(bean.getVadPosName());
            item.setAdProductID(prodId);
            item.setAdPositionID(virtualPositionId);

            // Set business information
            item.setStgId(bean.getStgId());
            item.setStgName(bean.getStgName());
            item.setCrowdId(bean.getCrowdId());
            item.setModuleId(bean.getModuleId());
            item.setModuleName(bean.getModuleName());

            // Set position configuration
            item.setCpAdPosId(bean.getCpAdPosId());
            item.setAdPosName(bean.getAdPosName());
            item.setAdPositionType(bean.getAdPositionType());
            item.setAdPositionTypeName(bean.getAdPositionTypeName());

            // Set limitation parameters
            item.setMaxShowCount(bean.getShowLimit());
            item.setEcpmLimit(bean.getEcpmLimit());

            // Set ad parameters
            item.setMuted(bean.getMuted());
            item.setIp(bean.getIp());

            // Set strategy parameters
            item.setAutoStrategyId(bean.getAutoStrategyId());
            item.setAutoStrategyType(bean.getAutoStrategyType());
            item.setBidStrategyType(bean.getBidStrategyType());

            // Set other properties
            item.setUsePresetCache(bean.isUsePresetCache());
            item.setUseLocalStgReason(bean.getUseLocalStgReason());
        }
    }

    /**
     * The checks run in order and the first match wins. YGServerError keeps its server code,
     * ParseError maps to -500 with the stack trace, TimeoutError to 500, NoConnectionError to
     * -500, and anything else to -1.
     */
    private Pair<Integer, String> mapErrorToCode(VolleyError error) {
        String class2sSimpleName = error.getClass().getSimpleName();

        // This default message is the error's simple class name plus its message. The timeout and
        // no-connection branches replace it entirely.
        String errorCauseMsg = class2sSimpleName + StringDecoder.encrypt("") + error.getMessage();

        int errorCode;

        if (error instanceof YGServerError) {
            YGServerError serverError = (YGServerError) error;
            errorCode = serverError.getErrorCode();
            errorCauseMsg = StringDecoder.encrypt("") + errorCauseMsg;
        } else if (error instanceof ParseError) {
            errorCode = -500;
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.encrypt(""));
            // Every stack frame is appended, so the message for a parse error grows with the depth
            // of the trace.
            for (StackTraceElement stackTraceElement : error.getStackTrace()) {
                sb.append(StringDecoder.encrypt(""));
                sb.append(stackTraceElement.toString());
            }
            errorCauseMsg += sb.toString();
        } else if (error instanceof TimeoutError) {
            errorCode = 500;
            errorCauseMsg = StringDecoder.encrypt("");
        } else if (error instanceof NoConnectionError) {
            // This code matches the ParseError code, so the two cases can only be told apart by
            // their messages.
            errorCode = -500;
            errorCauseMsg = StringDecoder.encrypt("");
        } else {
            errorCode = -1;
        }

        return new Pair<>(errorCode, errorCauseMsg);
    }

    private void deliverBean(Item item,
                             AdCallback2 callback,
                             PositionConfigBean bean) {
        // The algorithm flag is reset even when there is no callback to notify.
        if (bean != null && bean.isAlgStrategy()) {
            CtrlAlgorithmManager.getInstance().resetPendingLoadFlag();
        }

        // A null callback ends delivery here, so no item fields are filled.
        if (callback == null) return;

        // A null or empty bean is reported as error code -1 rather than being delivered.
        if (bean != null && !bean.isEmpty()) {
            // A blank IP is filled from the remote setting before the copy below, so every item
            // receives that value.
            if (TextUtils.isEmpty(bean.getIp())) {
                bean.setIp(RemotePosConfigManager.getInstance().getSettingString());
            }

            // The item's name becomes the product id and its label becomes the position id on both
            // the ad and the bid items.
            applyBeanToItems(item.getName(), item.getLabel(), bean, bean.getAdConfig());

            applyBeanToItems(item.getName(), item.getLabel(), bean, bean.getBidConfigs());

            callback.onConfigLoaded(bean);
        } else {
            callback.onLoadError(-1, StringDecoder.encrypt(""));
        }
    }

}
