/*
 * Picks one cached ad loader per ad type from two cache pools and hands the picks either to a
 * listener as a whole map or to a single caller for one key. Each pool source walks its sorted
 * sets and keeps the first entry that passes a chain of filters. Together the filters admit only
 * entries that are valid, at least the configured cache time old, priced at or above the per-type
 * threshold, and not yet displayed. CompositeAdSource queries the secondary pool before the
 * primary one and merges the two maps by price, settling ties by the marked flag in deliver mode
 * or by the newer timestamp otherwise. In deliver mode, marked entries drop out of the final map,
 * and ties can mark cached entries as a side effect, so results depend on earlier deliveries.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

public class AdCacheManager {
    /**
     * Fallback cache time in minutes for TimeoutFilter when no request-frequency config is loaded.
     */
    public static final int DEFAULT_EXPIRY_MINUTES = 10;
    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * Equals 60000; TimeoutFilter multiplies minutes by this as a long, so large configured values
     * don't overflow int.
     */
    public static final int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;

    private static final String TAG = StringCipher.encrypt("");

    /**
     * Receives the delivered map from deliverAds; may be null, in which case deliverAds still runs
     * the fetch and its marking side effects.
     */
    private final AdDataListener callback;
    /**
     * Head of the filter chain; each filter asks its next link before its own check, so the
     * timeout check runs first and the displayed check last, and a reject skips every outer check.
     */
    private final AdFilter filter;
    /**
     * Always the CompositeAdSource built in the constructor, so both fetch paths see the secondary
     * pool merged with the primary one.
     */
    private final AdSource sources;

    public AdCacheManager(AdDataListener listener) {
        this.callback = listener;
        // Filter chain: displayable -> price -> timeout
        AdFilter timeoutFilter = new TimeoutFilter(null);
        AdFilter priceFilter = new PriceFilter(timeoutFilter);
        this.filter = new DisplayableFilter(priceFilter);
        // Order matters: CompositeAdSource merges sources in argument order, so secondary entries
        // are in the map first and a primary entry replaces one only on higher price, or on equal
        // price with a newer timestamp outside deliver mode.
        AdSource secondaryPoolSource = new SecondaryPoolSource();
        AdSource primaryPoolSource = new PrimaryPoolSource();
        this.sources = new CompositeAdSource(secondaryPoolSource, primaryPoolSource);
    }

    /**
     * Times logCacheEntries; CompositeAdSource.fetch calls it on each merged result.
     */
    public static void logCacheMap(HashMap<Integer, LoaderEntry> cacheMap) {
        long startTime = System.currentTimeMillis();
        logCacheEntries(cacheMap);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160676L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Writes one debug line per entry with its bidding-kind label, key, style, source id and eCPM,
     * skipping null entries or loaders; an empty map gives a single line instead.
     */
    private static void logCacheEntries(HashMap<Integer, LoaderEntry> cacheMap) {
        long startTime = System.currentTimeMillis();
        if (cacheMap.size() > 0) {
            for (Integer adPositionId : cacheMap.keySet()) {
                LoaderEntry adLoaderEntry = cacheMap.get(adPositionId);
                AdLoader adLoader = adLoaderEntry != null ? adLoaderEntry.loader : null;
                if (adLoader != null) {
                    // The label picks one of three cases: isBidding is checked first, then
                    // isVirtualBidding, else the plain case.
                    String sdkType = StringCipher.encrypt(adLoader.isBidding() ? "" : (adLoader.isVirtualBidding() ? "" : ""));

                    Logger3.debug(TAG,
                            StringCipher.encrypt("") + sdkType +
                                    StringCipher.encrypt("") + adPositionId + StringCipher.encrypt("") + adLoader.getAdStyle() +
                                    StringCipher.encrypt("") + adLoader.getSourceId() +
                                    StringCipher.encrypt("") + adLoader.getEcpm());
                }
            }
        } else {
            Logger3.debug(TAG, StringCipher.encrypt(""));
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160676L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Runs the whole fetch and filter pass synchronously on the calling thread, then hands the
     * listener the deliver-mode map, from which marked entries are already removed.
     */
    @WorkerThread
    public void deliverAds() {
        long startTime = System.currentTimeMillis();
        HashMap<Integer, LoaderEntry> cache = this.sources.fetch(this.filter, true);
        if (callback != null) {
            // Replaced by an empty map so the listener never receives null.
            if (cache == null) {
                cache = new HashMap<>();
            }
            callback.onDataReady(cache);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160676L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Looks up one key in a non-deliver fetch, so marked entries stay eligible and equal prices go
     * to the newer entry; the key is matched against getAdType values, which the sources use as
     * map keys. The result is posted to the main thread, null when no entry survived.
     */
    @WorkerThread
    public void requestAd(int adPositionId, AdInfoCallback callback) {
        long startTime = System.currentTimeMillis();
        // The callback parameter shadows the listener field, which is not used here; a full fetch
        // runs for one key, so every filter and log runs over all pools.
        LoaderEntry ad = this.sources.fetch(this.filter, false).get(adPositionId);
        if (ad == null) {
            String posStr = StringCipher.encrypt("") + adPositionId + StringCipher.encrypt("");
            Logger3.debug(TAG, posStr);
            ThreadHelper.postToMainThread(() -> {
                long callbackStart = System.currentTimeMillis();
                callback.onResult(null);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1756382160676L) {
                    System.out.println(callbackElapsed + "");
                }
            });
        } else {
            ThreadHelper.postToMainThread(() -> {
                long callbackStart = System.currentTimeMillis();
                // Position id and eCPM are read from the loader when the posted task runs on the
                // main thread, not when the fetch ended.
                callback.onResult(
                        new CachedAdInfo(
                                ad.loader.getPositionId(),
                                ad.loader.getEcpm(),
                                ad.loader
                        )
                );
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1756382160676L) {
                    System.out.println(callbackElapsed + "");
                }
            });
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160676L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Returns a map keyed by the loader's getAdType; isDeliver switches how implementations handle
     * marked entries.
     */
    public static interface AdSource {
        HashMap<Integer, LoaderEntry> fetch(AdFilter adFilter, boolean isDeliver);
    }

    /**
     * True keeps the entry; implementations also log their decision.
     */
    public static interface AdFilter {
        boolean accept(LoaderEntry entry);
    }

    /**
     * Chain link: subclasses call next.accept first and apply their own test only if that passed,
     * so the link with a null next is asked last but tests first.
     */
    public abstract static class BaseAdFilter implements AdFilter {
        public AdFilter next;

        public BaseAdFilter(AdFilter nextFilter) {
            this.next = nextFilter;
        }

        /**
         * Reads reqFreqConfig from AdCacheManager5.loadAdConfig, calling it twice; returns null
         * when no config is loaded, which TimeoutFilter treats as the default cache time and
         * PriceFilter as a reject.
         */
        public AdConfig2.AdReqFreqConfig getConfig() {
            long startTime = System.currentTimeMillis();
            AdConfig2.AdReqFreqConfig config = AdCacheManager5.loadAdConfig() != null ? AdCacheManager5.loadAdConfig().reqFreqConfig : null;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160673L) {
                System.out.println(elapsedTime + "");
            }
            return config;
        }
    }


    /**
     * Passes entries that are not invalid and whose age is at least the configured cache time.
     */
    public static final class TimeoutFilter extends BaseAdFilter {
        public TimeoutFilter(AdFilter nextFilter) {
            super(nextFilter);
        }

        @Override
        public boolean accept(LoaderEntry entry) {
            long startTime = System.currentTimeMillis();
            boolean result = true;

            if (this.next != null) {
                result = this.next.accept(entry);
            }

            if (result) {
                // Uses highPriceCacheTime from the config, cast to int, or 10 minutes when the
                // config is absent; getConfig is called twice here.
                int timeoutMinutes = this.getConfig() != null ? (int) this.getConfig().highPriceCacheTime : DEFAULT_EXPIRY_MINUTES;

                // Age is measured with elapsedRealtime, so entry timestamps must come from the
                // same clock for the difference to mean anything.
                long now = SystemClock.elapsedRealtime();
                long when = entry.getTimestamp();
                long elapsed = now - when;
                int position = entry.loader.getAdType();
                String source = entry.loader.getSourceId();

                // Invalid entries are rejected whatever their age.
                if (entry.isInvalid()) {
                    String log = StringCipher.encrypt("") + position + StringCipher.encrypt("") + source + StringCipher.encrypt("")
                            + (elapsed / MILLIS_PER_SECOND) + StringCipher.encrypt("");
                    Logger3.debug(StringCipher.encrypt(""), log);
                    result = false;
                } else {
                    // Example: with 10 minutes the bound is 600000 ms; an entry 540000 ms old
                    // fails and one 600000 ms old passes.
                    result = elapsed >= timeoutMinutes * (long) MILLIS_PER_MINUTE;
                    String timeoutResStr = StringCipher.encrypt(result ? "" : "");
                    String log = StringCipher.encrypt("") + position + StringCipher.encrypt("") + source + StringCipher.encrypt("")
                            + (elapsed / MILLIS_PER_SECOND) + StringCipher.encrypt("") + timeoutMinutes + StringCipher.encrypt("") + timeoutResStr;
                    Logger3.debug(StringCipher.encrypt(""), log);
                }
            }

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160675L) {
                System.out.println(elapsedTime + "");
            }
            return result;
        }
    }

    /**
     * Rejects loaders that report isDisplayed; as the outermost link it tests last.
     */
    public static final class DisplayableFilter extends BaseAdFilter {
        public DisplayableFilter(AdFilter nextFilter) {
            super(nextFilter);
        }

        @Override
        public boolean accept(LoaderEntry entry) {
            long startTime = System.currentTimeMillis();
            boolean result = true;

            if (this.next != null) {
                result = this.next.accept(entry);
            }

            if (result) {
                result = !entry.loader.isDisplayed();
                String resultStr = StringCipher.encrypt(result ? "" : "");
                String log = StringCipher.encrypt("") + entry.loader.getPositionId() + StringCipher.encrypt("") + entry.loader.getSourceId() +
                        StringCipher.encrypt("") + entry.loader.isDisplayed() + StringCipher.encrypt("") + resultStr;
                Logger3.debug(StringCipher.encrypt(""), log);
            }

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160674L) {
                System.out.println(elapsedTime + "");
            }
            return result;
        }
    }

    /**
     * Passes an entry only when the config has a threshold for its ad type and the entry's eCPM
     * reaches it.
     */
    public static final class PriceFilter extends BaseAdFilter {
        public PriceFilter(AdFilter nextFilter) {
            super(nextFilter);
        }

        @Override
        public boolean accept(LoaderEntry entry) {
            long startTime = System.currentTimeMillis();
            boolean result = true;

            if (this.next != null) {
                result = this.next.accept(entry);
            }

            if (result) {
                AdLoader adLoader = entry.loader;
                int position = adLoader.getAdType();
                double price = adLoader.getEcpm();
                // A null config or null field list leaves matched false, so every entry is
                // rejected.
                List<AdConfig2.HighPriceRecycleField> priceList = this.getConfig() != null ? this.getConfig().highPriceRecycleFields : null;
                boolean matched = false;

                if (priceList != null) {
                    // Only the first config entry for this position is checked
                    for (AdConfig2.HighPriceRecycleField config : priceList) {
                        if (position == config.positionType) {
                            // Equal price passes: eCPM 30.0 against a threshold of 30 gives true,
                            // and 29.9 gives false.
                            boolean shouldRecycle = price >= config.ecpm;
                            result = shouldRecycle;
                            String recycleRes = StringCipher.encrypt(shouldRecycle ? "" : "");
                            String log = StringCipher.encrypt("") + position + StringCipher.encrypt("") + adLoader.getSourceId() +
                                    StringCipher.encrypt("") + price + StringCipher.encrypt("") + config.ecpm + StringCipher.encrypt("") + recycleRes;
                            Logger3.debug(StringCipher.encrypt(""), log);
                            matched = true;
                            break;
                        }
                    }
                }

                // Having no threshold for this ad type counts as a reject.
                if (!matched) {
                    String log = StringCipher.encrypt("") + position +
                            StringCipher.encrypt("") + adLoader.getSourceId() +
                            StringCipher.encrypt("") + price + StringCipher.encrypt("");
                    Logger3.debug(StringCipher.encrypt(""), log);
                    result = false;
                }
            }

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160673L) {
                System.out.println(elapsedTime + "");
            }
            return result;
        }
    }


    /**
     * Merges the maps of its sources, in list order, into one new map and, in deliver mode, strips
     * marked entries.
     */
    public static final class CompositeAdSource implements AdSource {
        private final List<AdSource> sources;

        private CompositeAdSource(AdSource... adSources) {
            // Arrays.asList gives a fixed-size list backed by the argument array.
            sources = Arrays.asList(adSources);
        }

        @Override
        public HashMap<Integer, LoaderEntry> fetch(AdFilter adFilter, boolean isDeliver) {
            long startTime = System.currentTimeMillis();
            HashMap<Integer, LoaderEntry> resultMap = new HashMap<>();

            for (AdSource source : sources) {
                HashMap<Integer, LoaderEntry> cacheMap = source.fetch(adFilter, isDeliver);

                // A source returning null is skipped.
                if (cacheMap != null) {
                    for (Map.Entry<Integer, LoaderEntry> entry : cacheMap.entrySet()) {
                        mergeEntry(resultMap, entry.getKey(), entry.getValue(), isDeliver);
                    }
                }
            }

            // Removal happens after all merging, so a marked entry that won a key removes that key
            // outright instead of letting a lower-priced entry take it.
            if (isDeliver) {
                removeMarked(resultMap);
            }

            logCacheMap(resultMap);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160673L) {
                System.out.println(elapsedTime + "");
            }
            return resultMap;
        }

        // Keeps the higher-priced entry per key; on equal price the marked flag or the newer load time decides
        private void mergeEntry(
                HashMap<Integer, LoaderEntry> targetMap,
                Integer key,
                LoaderEntry newEntry,
                boolean isDeliver) {
            long startTime = System.currentTimeMillis();

            if (!targetMap.containsKey(key)) {
                targetMap.put(key, newEntry);
            } else {
                LoaderEntry existingEntry = targetMap.get(key);
                // A null existing entry or loader counts as price 0, so any positive new price
                // replaces it.
                double existingPrice = existingEntry != null && existingEntry.loader != null
                        ? existingEntry.loader.getEcpm()
                        : 0d;
                int priceCompare = Double.compare(newEntry.loader.getEcpm(), existingPrice);

                if (priceCompare > 0) {
                    targetMap.put(key, newEntry);
                } else if (priceCompare == 0) {
                    // A deliver-mode tie keeps the existing entry but marks it if either side is
                    // marked; setMarked changes the entry object taken from the cache set, so the
                    // mark outlives this call. Example: both pools offer eCPM 20 for one key and
                    // only the primary's is marked; the secondary's becomes marked and
                    // removeMarked then drops the key.
                    if (isDeliver) {
                        if (existingEntry.isMarked() || newEntry.isMarked()) {
                            existingEntry.setMarked(true);
                        }
                    } else if (existingEntry.getTimestamp() < newEntry.getTimestamp()) {
                        targetMap.put(key, newEntry);
                    }
                }
            }

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160673L) {
                System.out.println(elapsedTime + "");
            }
        }

        /**
         * Logs each entry it removes.
         */
        private void removeMarked(HashMap<Integer, LoaderEntry> resultMap) {
            long startTime = System.currentTimeMillis();
            if (resultMap != null && resultMap.size() > 0) {
                // Keys are gathered first and removed in a second loop, since removing from the
                // HashMap while iterating its entry set would throw
                // ConcurrentModificationException.
                List<Integer> filteredIds = new ArrayList<>();
                Set<Map.Entry<Integer, LoaderEntry>> entries = resultMap.entrySet();

                for (Map.Entry<Integer, LoaderEntry> entry : entries) {
                    if (entry.getValue().isMarked()) {
                        filteredIds.add(entry.getKey());
                    }
                }

                if (filteredIds.size() > 0) {
                    for (Integer id : filteredIds) {
                        LoaderEntry removedEntry = resultMap.remove(id);

                        if (removedEntry != null) {
                            AdLoader adLoader = removedEntry.loader;
                            String sdkType = StringCipher.encrypt(adLoader.isBidding() ? "" : (adLoader.isVirtualBidding() ? "" : ""));
                            String log = StringCipher.encrypt("") + sdkType +
                                    StringCipher.encrypt("") + id + StringCipher.encrypt("") + adLoader.getAdStyle() + StringCipher.encrypt("") + adLoader.getSourceId()
                                    + StringCipher.encrypt("") + adLoader.getEcpm() + StringCipher.encrypt("");
                            Logger3.debug(StringCipher.encrypt(""), log);
                        }
                    }
                }
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160673L) {
                System.out.println(elapsedTime + "");
            }
        }
    }

    /**
     * Reads the sets from CacheManager.getGroup and keeps, per ad type, the first accepted entry
     * of the first set that yields one. In deliver mode, a marked accepted entry overwrites
     * whatever its type already had.
     */
    public static final class PrimaryPoolSource implements AdSource {
        private PrimaryPoolSource() {}

        @Override
        public HashMap<Integer, LoaderEntry> fetch(AdFilter adFilter, boolean isDeliver) {
            long startTime = System.currentTimeMillis();
            Collection<? extends SortedSet<LoaderEntry>> cacheValues = CacheManager.getGroup().getAllSets();

            // An empty pool is only logged; the loop below then yields an empty map.
            if (cacheValues.size() == 0) {
                Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
            }

            HashMap<Integer, LoaderEntry> resultMap = new HashMap<>();

            // Only the first accepted entry of each set is considered
            for (SortedSet<LoaderEntry> entrySet : cacheValues) {
                for (LoaderEntry entry : entrySet) {
                    // Filters run on entries in the set's sorted order until one passes, so the
                    // set's ordering decides which entry is offered.
                    if (adFilter.accept(entry)) {
                        AdLoader adLoader = entry.loader;
                        int position = adLoader.getAdType();

                        // Storing the marked entry in deliver mode lets CompositeAdSource remove
                        // its type later.
                        if (isDeliver && entry.isMarked()) {
                            Logger3.debug(StringCipher.encrypt(""),
                                    StringCipher.encrypt("") + adLoader.getPositionId() + StringCipher.encrypt("") + adLoader.getSourceId()
                                            + StringCipher.encrypt("") + adLoader.getEcpm() + StringCipher.encrypt(""));
                            resultMap.put(position, entry);
                            break;
                        }

                        // Several sets may share an ad type; the earliest set in iteration order
                        // keeps it.
                        if (resultMap.get(position) == null) {
                            Logger3.debug(StringCipher.encrypt(""),
                                    StringCipher.encrypt("") + adLoader.getPositionId() + StringCipher.encrypt("") + adLoader.getSourceId()
                                            + StringCipher.encrypt("") + adLoader.getEcpm());
                            resultMap.put(position, entry);
                        }

                        break;
                    }
                }
            }

            // Logging only; the map is returned as built.
            if (resultMap.size() > 0) {
                for (Integer position : resultMap.keySet()) {
                    LoaderEntry adLoaderEntry = resultMap.get(position);
                    AdLoader adLoader = adLoaderEntry != null ? adLoaderEntry.loader : null;

                    if (adLoader != null) {
                        Logger3.debug(StringCipher.encrypt(""),
                                StringCipher.encrypt("") + position + StringCipher.encrypt("") + adLoader.getSourceId()
                                        + StringCipher.encrypt("") + adLoader.getEcpm());
                    }
                }
            } else {
                Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
            }

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160675L) {
                System.out.println(elapsedTime + "");
            }
            return resultMap;
        }
    }

    /**
     * Same selection as PrimaryPoolSource, over the sets from CacheManager.getConfig;
     * CompositeAdSource queries this source first.
     */
    public static final class SecondaryPoolSource implements AdSource {
        private SecondaryPoolSource() {}

        @Override
        public HashMap<Integer, LoaderEntry> fetch(AdFilter adFilter, boolean isDeliver) {
            long startTime = System.currentTimeMillis();
            Collection<? extends SortedSet<LoaderEntry>> cacheValues = CacheManager.getConfig().getAllSets();

            if (cacheValues.size() == 0) {
                Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
            }

            HashMap<Integer, LoaderEntry> resultMap = new HashMap<>();

            // Only the first accepted entry of each set is considered
            for (SortedSet<LoaderEntry> entrySet : cacheValues) {
                for (LoaderEntry entry : entrySet) {
                    if (adFilter.accept(entry)) {
                        AdLoader adLoader = entry.loader;
                        int position = adLoader.getAdType();

                        // As in the primary pool, a marked accepted entry replaces any earlier
                        // pick for its type in deliver mode and ends the scan of this set.
                        if (isDeliver && entry.isMarked()) {
                            Logger3.debug(StringCipher.encrypt(""),
                                    StringCipher.encrypt("") + adLoader.getPositionId() + StringCipher.encrypt("") + adLoader.getSourceId()
                                            + StringCipher.encrypt("") + adLoader.getEcpm() + StringCipher.encrypt(""));
                            resultMap.put(position, entry);
                            break;
                        }

                        if (resultMap.get(position) == null) {
                            Logger3.debug(StringCipher.encrypt(""),
                                    StringCipher.encrypt("") + adLoader.getPositionId() + StringCipher.encrypt("") + adLoader.getSourceId()
                                            + StringCipher.encrypt("") + adLoader.getEcpm());
                            resultMap.put(position, entry);
                        }

                        break;
                    }
                }
            }

            // Logging only; the result is returned as built.
            if (resultMap.size() > 0) {
                for (Integer position : resultMap.keySet()) {
                    LoaderEntry adLoaderEntry = resultMap.get(position);
                    AdLoader adLoader = adLoaderEntry != null ? adLoaderEntry.loader : null;

                    if (adLoader != null) {
                        Logger3.debug(StringCipher.encrypt(""),
                                StringCipher.encrypt("") + position + StringCipher.encrypt("")
                                        + adLoader.getSourceId() + StringCipher.encrypt("") + adLoader.getEcpm());
                    }
                }
            } else {
                Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
            }

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160674L) {
                System.out.println(elapsedTime + "");
            }
            return resultMap;
        }
    }

}
