/*
 * Loads ad strategy data over the network, turns the responses into Catalog objects and tracks
 * whether the first strategy load has finished. loadStrategies drives the shared state field,
 * which moves from idle (0) to loaded (1) or failed (2); whenReady either answers at once from
 * that state or queues the listener until onStrategyLoaded or onLoadFailed drains the queue
 * through notifyListeners. The file and JSON requests parse their responses, hand part of the data
 * to the StrategyCache and deliver the Catalog only once the cache's callback returns. Image
 * requests, preloads and refreshes are delegated to an ImageDownloader built over the same cache,
 * and one shared instance is reached through getInstance.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds one fetcher, one downloader and the singleton cache for the manager's lifetime;
 * pendingListeners is the only field guarded by a lock.
 */
public class AdStrategyManager {
    public static final boolean DEBUG = false;
    public static final int STATE_LOADED = 1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_FAILED = 2;
    private static final String TAG = StringCipher.encrypt("");
    private final AdStrategyFetcher network;
    private final List<ResultCallback<Boolean>> pendingListeners;
    private final ImageDownloader gateway;
    private final StrategyCache store;
    /**
     * Holds STATE_IDLE, STATE_LOADED or STATE_FAILED; it is written only by the constructor,
     * onStrategyLoaded and onLoadFailed.
     */
    private int state;

    public AdStrategyManager() {
        this.pendingListeners = new ArrayList();
        this.state = STATE_IDLE;
        this.network = new AdStrategyFetcher(SdkFacade.getApplication());
        this.store = StrategyCache.getInstance();
        // Registers this manager with the shared cache, so the cache can reach back into it.
        this.store.setLoader(this);
        // The downloader is built over the same cache, so downloads and strategy parsing share one
        // store.
        this.gateway = new ImageDownloader(this.store);
    }

    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // True for both loaded and failed, so this reports that a load attempt has finished, not
        // that it succeeded.
        boolean ready = this.state != 0;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160684L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return ready;
    }

    public void loadStrategies(LoadCallback2<Catalog> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Success moves state to loaded and failure to failed (if still idle); either way queued
        // ready listeners are notified.
        this.network.requestAdStrategy(response -> onStrategyLoaded(callback, response), error -> onLoadFailed(callback, error));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160684L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public void requestFileStrategies(RequestCallbacks.ResponseListener<Catalog> listener, RequestCallbacks.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // Errors go straight to the caller's errorListener; unlike loadStrategies, this path never
        // changes state or notifies ready listeners.
        this.network.requestAdStrategyFile(response -> handleFileResponse(listener, response), errorListener);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160685L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public void requestJsonStrategies(RequestCallbacks.ResponseListener<Catalog> listener, RequestCallbacks.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // As with the file request, failures bypass the state field and the ready listeners
        // entirely.
        this.network.requestAdStrategyJson(jSONObject -> handleJsonResponse(listener, jSONObject), errorListener);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160684L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    private void handleJsonResponse(RequestCallbacks.ResponseListener<Catalog> listener, JSONObject data) {
        long currentTimeMillis = System.currentTimeMillis();
        Catalog result = new Catalog();
        // The list is attached to the Catalog before it is filled, so the items appended later
        // inside the cache callback appear in the delivered result.
        ArrayList arrayList = new ArrayList();
        result.setTags(arrayList);
        String encrypt = StringCipher.encrypt("");
        // The first array is parsed directly into Section objects with fastjson; the second is
        // handed to the cache for processing below.
        arrayList.addAll(JSON.parseArray(data.optJSONArray(encrypt).toString(), Catalog.Section.class));
        JSONArray optJSONArray = data.optJSONArray(StringCipher.encrypt(""));
        // The listener is called only from inside this callback, so the Catalog is delivered when
        // the cache reports its processed items, after the sections parsed above.
        this.store.processStrategyArray(optJSONArray, items -> {
            long startMillis = System.currentTimeMillis();
            arrayList.addAll(items);
            if (listener != null) {
                listener.onResponse(result);
            }
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1756382160685L) {
                System.out.println(elapsed + "");
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160685L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    private void handleFileResponse(RequestCallbacks.ResponseListener<Catalog> listener, AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long currentTimeMillis = System.currentTimeMillis();
        Catalog parseResponse = StrategyConverter.parseResponse(response);
        // A copy of the sections is taken because the Catalog's tags are later replaced by this
        // combined list.
        ArrayList arrayList = new ArrayList();
        List sections = parseResponse.getSections();
        arrayList.addAll(sections);
        Iterator<Catalog.Section> it = sections.iterator();
        // Each section is put in the cache before the tags are processed, so the cache already
        // holds them when its callback runs.
        while (it.hasNext()) {
            this.store.storeEntry(it.next());
        }
        this.store.processStrategies(parseResponse.getTags(), items -> {
            long startMillis = System.currentTimeMillis();
            arrayList.addAll(items);
            // The delivered Catalog's tags become the sections followed by the processed tag
            // items; for example 2 sections and 3 items give 5 tags, with the sections first.
            parseResponse.setTags(arrayList);
            if (listener != null) {
                listener.onResponse(parseResponse);
            }
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1756382160685L) {
                System.out.println(elapsed + "");
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160685L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public void requestValue(String packageName, String str, LoadCallback2<String> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The result, success or failure, goes straight to the caller's callback without touching
        // the cache.
        this.gateway.requestImage(packageName, str, callback);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160684L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public void report(String alias, String packageName) {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates to the downloader's preload; nothing is returned or reported back.
        this.gateway.preload(alias, packageName);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160684L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public void refreshStrategy(final String url, final String className) {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike requestValue, a successful download here also updates the cache, while a failure
        // is silently dropped.
        this.gateway.requestImage(url, className, new LoadCallback2<String>() {

            public void onRefreshed(String str) {
                long currentTimeMillis = System.currentTimeMillis();
                // Goes through the static getStore accessor to reach the outer instance's cache
                // from this anonymous class.
                AdStrategyManager.getStore(AdStrategyManager.this).applyDownloadedStrategy(url, className);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1756382160684L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onFail(String s) {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1756382160684L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onSuccess(String str) {
                long currentTimeMillis = System.currentTimeMillis();
                // Success is routed through onRefreshed, so the cache is updated only after the
                // download reports success.
                onRefreshed(str);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1756382160684L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160684L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public void whenReady(ResultCallback<Boolean> readyListener) {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.state;
        // Only the idle state queues; once a load has finished, the answer is given straight away.
        if (i == 0) {
            // Nothing loaded yet: queue the listener until the first load ends.
            List<ResultCallback<Boolean>> list = this.pendingListeners;
            synchronized (list) {
                Logger3.warn(null, StringCipher.encrypt(""));
                this.pendingListeners.add(readyListener);
            }
        } else {
            // Here the listener runs on the calling thread, whereas queued listeners are called
            // later on the main thread; it receives true only for the loaded state.
            readyListener.onResult(i == 1);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160684L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public void removeReadyListener(ResultCallback<Boolean> readyListener) {
        long currentTimeMillis = System.currentTimeMillis();
        List<ResultCallback<Boolean>> list = this.pendingListeners;
        synchronized (list) {
            // Has no effect once notifyListeners has already drained the queue, since the list is
            // cleared there.
            this.pendingListeners.remove(readyListener);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160684L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    private void onStrategyLoaded(LoadCallback2<Catalog> callback, AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long currentTimeMillis = System.currentTimeMillis();
        // State is set before the callback runs, so code inside onSuccess already sees isReady as
        // true.
        this.state = 1;
        callback.onSuccess(StrategyConverter2.parseResponse(response));
        notifyListeners(true);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160685L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    private void onLoadFailed(LoadCallback2<Catalog> callback, VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        callback.onFail(error.getMessage());
        // A failure after a success leaves the state at loaded; only a first failure records
        // STATE_FAILED, while queued listeners still receive false.
        if (this.state == 0) {
            this.state = STATE_FAILED;
        }
        notifyListeners(false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160685L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    private void notifyListeners(final boolean result) {
        long currentTimeMillis = System.currentTimeMillis();
        List<ResultCallback<Boolean>> list = this.pendingListeners;
        synchronized (list) {
            if (this.pendingListeners.size() > 0) {
                Logger3.warn(null, StringCipher.encrypt(""));
            }
            // Each listener is posted to the main thread rather than called here, so it runs after
            // this method returns and the lock is released.
            for (final ResultCallback<Boolean> listener : this.pendingListeners) {
                ThreadHelper.postToMainThread(new Runnable() {

                    public void run() {
                        long currentTimeMillis = System.currentTimeMillis();
                        listener.onResult(Boolean.valueOf(result));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1756382160685L) {
                            System.out.println(currentTimeMillis2 + "");
                        }
                    }
                });
            }
            // Clearing under the same lock means each queued listener is notified at most once;
            // later whenReady calls answer from the state instead.
            this.pendingListeners.clear();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160684L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Static accessor used by the anonymous callback in refreshStrategy to read the private cache
     * field.
     */
    public static StrategyCache getStore(AdStrategyManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        StrategyCache sVar = manager.store;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160685L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return sVar;
    }

    public static AdStrategyManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AdStrategyManager jVar = InstanceHolder.getInstance();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160684L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return jVar;
    }

    /**
     * The instance is created when this holder class is first initialised, on the first
     * getInstance call, and JVM class initialisation makes that happen only once.
     */
    public static final class InstanceHolder {
        private static final AdStrategyManager INSTANCE = new AdStrategyManager();

        private InstanceHolder() {
        }

        public static AdStrategyManager getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdStrategyManager jVar = INSTANCE;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1756382160684L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return jVar;
        }
    }
}
