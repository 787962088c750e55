/*
 * Caches ad loaders per string key. Each key maps to a concurrent sorted set of LoaderEntry
 * wrappers, and the set's order decides which entry the picking methods try first. Loaders enter
 * through addLoader or addEntries, which can trim a set against a limit from
 * RemotePosConfigManager. Most read paths (pickLoader, pickTopLoaders, hasCachedLoader,
 * countEntries, getEntries with filtering) first run filterExpired. That method drops expired,
 * failed or used entries in place, reports each drop through AdEventReporter, asks the owning
 * strategy to swap in a replacement, and triggers AdBatchLoader. Picking marks the chosen loaders
 * used unless the request is a peek. The static accessors return shared singletons held in
 * Instances.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public abstract class CacheManager {
    /**
     * Tag handed to Logger3 for this cache's messages; the suffix constructor extends it so
     * separate caches log under separate tags.
     */
    public String logTag = StringDecoder.encrypt("");
    /**
     * While true, trimCache returns at once, so sets can grow past the configured limit until it
     * is cleared again.
     */
    public boolean paused = false;
    /**
     * Key to ordered entries. ConcurrentHashMap and ConcurrentSkipListSet let one thread iterate
     * while another adds or removes without ConcurrentModificationException, because their
     * iterators are weakly consistent. The order comes from LoaderEntry's comparison, so first()
     * is the head the picking methods try first. ConcurrentHashMap rejects null keys, which is why
     * most public methods check the key for null before touching the map.
     */
    public final Map<String, ConcurrentSkipListSet<LoaderEntry>> loaderSets = new ConcurrentHashMap<>();

    public CacheManager() {
    }

    /**
     * The tag becomes the base tag, a fixed separator from StringDecoder, then the suffix, so two
     * caches built with different suffixes can be told apart in the log.
     */
    public CacheManager(String suffix) {
        this.logTag = this.logTag + StringDecoder.encrypt("") + suffix;
    }

    /**
     * Returns the shared BiddingSelector created once in Instances; repeated calls give the same
     * object, unlike createFromName which builds a new one each time.
     */
    public static BiddingSelector getConfig() {
        long startTime = System.currentTimeMillis();
        BiddingSelector result = CacheManager.Instances.getConfig();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160905L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * Tests a loader's display state against the requested state. State 1 asks for a loader that
     * is already displayed or rendered; any other value asks for one that is neither. For example,
     * a rendered loader passes with state 1 and fails with state 0.
     */
    private boolean isLoaderUsable(AdLoader loader, int state) {
        long startTime = System.currentTimeMillis();
        boolean result;
        if (state == 1) {
            result = loader.isDisplayed() || loader.isRendered();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160905L) {
                System.out.println(elapsedTime + "");
            }
            return result;
        }
        result = !loader.isDisplayed() && !loader.isRendered();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160905L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * Shrinks an over-full set. Nothing changes unless the set holds more entries than the limit
     * from RemotePosConfigManager.getRetryCount(). Entries whose loader is not cacheable are
     * always kept. Cacheable entries that have expired are removed at once. Cacheable entries with
     * zero ready count that are unused become idle candidates; all others are kept. The idle
     * candidates are ranked, the best limit of them are kept, and the rest are removed unless a
     * controller still holds them or they have pending work.
     */
    private void trimCache(ConcurrentSkipListSet<LoaderEntry> set, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The paused flag wins over size; while it is set, no entry is dropped and no replacement
        // is requested.
        if (paused) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }
        // An empty or null set has no head to measure against and is left alone.
        if (set != null && set.size() >= 1) {
            AdLoader headLoader;
            // When no loader is supplied, the set's current head stands in. Its controller is
            // consulted later to decide whether a surplus idle entry is still in use.
            if (loader == null) {
                headLoader = set.first().loader;
            } else {
                headLoader = loader;
            }
            int limit = RemotePosConfigManager.getInstance().getRetryCount();
            // At or below the limit the set is untouched. Example: limit 3 with 3 entries does
            // nothing, while 4 entries start a trim pass.
            if (set.size() > limit) {
                ConcurrentSkipListSet<LoaderEntry> kept = new ConcurrentSkipListSet<>();
                Logger3.debug(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("") + limit
                        + StringDecoder.encrypt("") + set.size());
                // The head is read once before any removal, so every loader dropped in this pass
                // is offered the same replacement, even after the head itself changes.
                LoaderEntry first = set.first();
                List<LoaderEntry> idle = new ArrayList<>();
                for (LoaderEntry entry : set) {
                    AdLoader entryLoader = entry.loader;
                    // Non-cacheable entries skip both the expiry and the idle checks and always
                    // survive trimming.
                    if (!entryLoader.isCacheable()) {
                        kept.add(entry);
                        continue;
                    }
                    // Removing from the skip-list set while iterating it is allowed; the iterator
                    // simply does not return the removed entry again.
                    if (entry.isExpired()) {
                        boolean removed = set.remove(entry);
                        Logger3.debug(StringDecoder.encrypt(""),
                                StringDecoder.encrypt("")
                                + entryLoader.getAdSource() + StringDecoder.encrypt("")
                                + entryLoader.getPositionId() + StringDecoder.encrypt("") + entryLoader.getEcpm()
                                + StringDecoder.encrypt("") + removed + StringDecoder.encrypt("")
                                + Integer.toHexString(entry.hashCode()));
                        replaceLoaderSwap(entryLoader, first.loader);
                    } else if (entryLoader.getReadyCount() == 0 && !entryLoader.isUsed()) {
                        idle.add(entry);
                    } else {
                        kept.add(entry);
                    }
                }
                // highest price first, then newest first
                Collections.sort(idle, (left, right) -> {
                    long sortStartTime = System.currentTimeMillis();
                    double leftPrice = left.loader.getSortPrice();
                    double rightPrice = right.loader.getSortPrice();
                    // The default of -1 applies only when prices tie and left has the later
                    // timestamp, so for equal prices the larger timestamp sorts ahead.
                    int order = -1;
                    if (leftPrice > rightPrice) {
                        long elapsedTime = System.currentTimeMillis() - sortStartTime;
                        if (elapsedTime > 1756382160906L) {
                            System.out.println(elapsedTime + "");
                        }
                        return -1;
                    }
                    if (left.loader.getSortPrice() < right.loader.getSortPrice()) {
                        long elapsedTime = System.currentTimeMillis() - sortStartTime;
                        if (elapsedTime > 1756382160906L) {
                            System.out.println(elapsedTime + "");
                        }
                        return 1;
                    }
                    if (left.getTimestamp() <= right.getTimestamp()) {
                        order = 1;
                    }
                    long elapsedTime = System.currentTimeMillis() - sortStartTime;
                    if (elapsedTime > 1756382160906L) {
                        System.out.println(elapsedTime + "");
                    }
                    return order;
                });
                Logger3.debug(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("")
                        + idle.size());
                // Idle entries are only dropped when they alone exceed the limit; otherwise all of
                // them go to kept, along with the non-idle entries.
                if (idle.size() > limit) {
                    int count = 0;
                    for (LoaderEntry entry : idle) {
                        // The first limit idle entries after sorting are kept. Example: limit 2
                        // and idle prices 9, 7, 4 keep 9 and 7, and only the 4 becomes a removal
                        // candidate.
                        if (++count <= limit) {
                            kept.add(entry);
                        } else {
                            AdLoader entryLoader = entry.loader;
                            // A surplus entry survives if the head loader's controller or its own
                            // controller still contains it. An entry with a positive pending count
                            // also survives.
                            boolean inHeadTask = headLoader.getController() != null
                                    && headLoader.getController().containsLoader(entryLoader);
                            boolean inParentTask = entryLoader.getController() != null
                                    && entryLoader.getController().containsLoader(entryLoader);
                            // Only a surplus idle entry that no controller holds and that has no
                            // pending work is removed, and its owner is asked to take the head as
                            // replacement.
                            if (!inHeadTask && !inParentTask && entryLoader.getPendingCount() <= 0) {
                                boolean removed = set.remove(entry);
                                Logger3.debug(StringDecoder.encrypt(""),
                                        StringDecoder.encrypt("")
                                        + entryLoader.getAdSource() + StringDecoder.encrypt("")
                                        + entryLoader.getPositionId() + StringDecoder.encrypt("") + entryLoader.getEcpm()
                                        + StringDecoder.encrypt("") + removed
                                        + StringDecoder.encrypt("") + Integer.toHexString(entry.hashCode()));
                                replaceLoaderSwap(entryLoader, first.loader);
                            } else {
                                kept.add(entry);
                                Logger3.debug(StringDecoder.encrypt(""),
                                        StringDecoder.encrypt("")
                                        + entryLoader.getAdSource() + StringDecoder.encrypt("")
                                        + entryLoader.getPositionId() + StringDecoder.encrypt("") + entryLoader.getEcpm()
                                        + StringDecoder.encrypt("") + Integer.toHexString(entry.hashCode()));
                            }
                        }
                    }
                } else {
                    kept.addAll(idle);
                }
                // Every entry seen in the loop was either removed from the set or added to kept.
                // Without concurrent changes, equal sizes therefore mean the set already matches
                // kept. Worked case: limit 3 and 6 entries, namely 1 non-cacheable, 1 expired and
                // 4 idle priced 5, 4, 3, 2. The expired one is removed, the idle 2 is removed, and
                // kept ends up with 4 entries, equal to the set's 4, so no rebuild happens.
                if (kept.size() > 0 && kept.size() != set.size()) {
                    set.clear();
                    set.addAll(kept);
                }
                // In debug builds each survivor is logged with its age in whole seconds, elapsed
                // realtime minus the entry timestamp divided by 1000; for example, 90500 ms gives
                // 90.
                if (SdkFacade.isDebugEnabled()) {
                    for (LoaderEntry entry : set) {
                        AdLoader entryLoader = entry.loader;
                        Logger3.debug(StringDecoder.encrypt(""),
                                new StringBuilder()
                                .append(StringDecoder.encrypt(""))
                                .append(entryLoader.getAdSource()).append(StringDecoder.encrypt(""))
                                .append(entryLoader.getPositionId()).append(StringDecoder.encrypt(""))
                                .append(Integer.toHexString(entry.hashCode()))
                                .append(StringDecoder.encrypt(""))
                                .append(entryLoader.getReadyCount() == 0)
                                .append(StringDecoder.encrypt(""))
                                .append((SystemClock.elapsedRealtime() - entry.getTimestamp()) / 1000L)
                                .append(StringDecoder.encrypt("")).append(entryLoader.getSortPrice())
                                .toString());
                    }
                }
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Builds a fresh AdLoaderRegistry tagged with a fixed prefix plus the suffix on every call;
     * getTaskFactory instead returns the shared instance.
     */
    public static AdLoaderStore createTaskFactory(String suffix) {
        long startTime = System.currentTimeMillis();
        AdLoaderRegistry result = new AdLoaderRegistry(StringDecoder.encrypt("") + suffix);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160905L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * Sends one report for a loader leaving the cache. The record gets a listing of the set stored
     * under the controller's slot id when that id is non-empty. The state code comes from the
     * caller: filterExpired uses 1 for expired, 2 for used and 3 for failures. For state 3,
     * reasons 4 and 8 share one text, reasons 2 and 16 each get their own, and any other
     * combination reports with no reason text.
     */
    private void reportLoaderState(AdLoader loader, int state, int reason) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160905L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }
        // The loader's ItemRecord is filled in here and passed to AdEventReporter, so this call
        // changes the record's value field as a side effect.
        ItemRecord record = loader.getItemRecord();
        AdLoadManager3 task = loader.getController();
        String reasonText = null;
        String cacheKey;
        if (task != null) {
            cacheKey = loader.getController().getSlotId();
        } else {
            cacheKey = null;
        }
        // The empty check also keeps a null key away from describeSet, whose map lookup would
        // throw on null.
        if (!TextUtils.isEmpty(cacheKey)) {
            record.setValue(describeSet(cacheKey));
        }
        if (state == 3) {
            if (reason != 4 && reason != 8) {
                if (reason == 2) {
                    reasonText = StringDecoder.encrypt("");
                } else if (reason == 16) {
                    reasonText = StringDecoder.encrypt("");
                }
            } else {
                reasonText = StringDecoder.encrypt("");
            }
        }
        AdEventReporter.reportWithFields(record, cacheKey, state, loader.getPositionId(), reasonText);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160905L) {
            System.out.println(elapsedTime + "");
        }
    }

    // Returns the best-priced head entry's loader among the related cache keys,
    // unless the given loader is priced higher.
    private AdLoader findBestCachedLoader(AdLoader loader) {
        // The loader must be non-null, because its controller is read at once. Only map keys equal
        // to one of three keys built from that controller are scanned: the unit id with a prefix,
        // the ad id with a prefix, and the load-count string. The comparison looks at each
        // matching set's head and keeps the head with the higher sort price.
        long startTime = System.currentTimeMillis();
        AdLoadManager3 task = loader.getController();
        String groupKey = "";
        String positionKey = task != null
                ? StringDecoder.encrypt("") + loader.getController().getUnitId() : "";
        String sourceKey = loader.getController() != null
                ? StringDecoder.encrypt("") + loader.getController().getAdId() : "";
        if (loader.getController() != null) {
            groupKey = loader.getController().getLoadCountString();
        }
        LoaderEntry best = null;
        try {
            // Iterating keySet of a ConcurrentHashMap is weakly consistent, so keys added during
            // the scan may or may not be seen.
            for (String key : loaderSets.keySet()) {
                if (!key.equals(positionKey) && !key.equals(sourceKey) && !key.equals(groupKey)) {
                    continue;
                }
                ConcurrentSkipListSet<LoaderEntry> set = loaderSets.get(key);
                if (set != null && set.size() != 0) {
                    // The first non-empty matching set supplies the initial candidate; later sets
                    // replace it only with a strictly higher head price, so on ties the set met
                    // first wins.
                    if (best == null) {
                        best = set.first();
                        continue;
                    }
                    if (best.loader.getSortPrice() < set.first().loader.getSortPrice()) {
                        best = set.first();
                    }
                }
            }
        } catch (NoSuchElementException e) {
        }
        // Outcome by example: given loader priced 10 and best head priced 8 returns the given
        // loader; best head priced 12 or 10 returns the head's loader; no non-empty matching set
        // returns null, not the given loader.
        if (best == null || !(best.loader.getSortPrice() < loader.getSortPrice())) {
            if (best != null) {
                loader = best.loader;
            } else {
                loader = null;
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160905L) {
            System.out.println(elapsedTime + "");
        }
        return loader;
    }

    /**
     * Removes entries that match any listed loader by both session id and position id, not by
     * identity. This catches entries that a plain remove could not find. The set passed in is
     * emptied and refilled in place and then returned. A null or empty list returns the set
     * unchanged, and a null set returns null.
     */
    private ConcurrentSkipListSet<LoaderEntry> removeLoaders(ConcurrentSkipListSet<LoaderEntry> set, List<AdLoader> loaders) {
        long startTime = System.currentTimeMillis();
        if (loaders != null && loaders.size() != 0) {
            if (set == null) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1756382160906L) {
                    System.out.println(elapsedTime + "");
                }
                return null;
            }
            if (set.size() == 0) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1756382160906L) {
                    System.out.println(elapsedTime + "");
                }
                return set;
            }
            // Survivors are gathered first and written back afterwards, so the matching is done
            // against a stable view of the set.
            List<LoaderEntry> remaining = new ArrayList<>();
            for (LoaderEntry entry : set) {
                boolean matched = false;
                for (AdLoader removed : loaders) {
                    // Both ids must be equal; one loader sharing only the session id with a listed
                    // loader is kept.
                    if (entry.loader.getSessionId().equals(removed.getSessionId())
                            && entry.loader.getPositionId().equals(removed.getPositionId())) {
                        matched = true;
                        Logger3.warn(logTag,
                                StringDecoder.encrypt("")
                                + removed.getPositionId());
                        break;
                    }
                }
                if (!matched) {
                    remaining.add(entry);
                }
            }
            // Clear and refill keep the same set object, so the map entry and any caller's
            // reference stay valid.
            set.clear();
            set.addAll(remaining);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return set;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        return set;
    }

    /**
     * Numbers loaders in the set's iteration order starting from the given value. Example: start 1
     * with three entries sets indexes 1, 2 and 3. A null set is ignored.
     */
    private void updatePositions(ConcurrentSkipListSet<LoaderEntry> set, int position) {
        long startTime = System.currentTimeMillis();
        if (set == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }
        for (LoaderEntry entry : set) {
            entry.loader.setIndex(position);
            position++;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Returns whichever loader has the higher sort price, letting a null lose to any non-null.
     * Ties go to the first argument, so 5.0 against 5.0 returns first.
     */
    private AdLoader pickHigherPriced(AdLoader first, AdLoader second) {
        long startTime = System.currentTimeMillis();
        if (first == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return second;
        }
        if (second == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return first;
        }
        // Written as a negated >= so that only a strictly higher second price switches the result.
        if (!(first.getSortPrice() >= second.getSortPrice())) {
            first = second;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        return first;
    }

    /**
     * Creates a new AdLoaderCache tagged with a prefix plus the suffix on every call, as opposed
     * to getGroup, which returns the shared one.
     */
    public static CacheStore2 createGroup(String suffix) {
        long startTime = System.currentTimeMillis();
        AdLoaderCache result = new AdLoaderCache(StringDecoder.encrypt("") + suffix);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160905L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * True when at least one surviving entry has a loader with a positive ready count. The set is
     * filtered first, which can remove, report and replace entries as a side effect.
     */
    private boolean hasLoadedEntries(String key) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return false;
        }
        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<LoaderEntry> set = loaderSets.get(key);
            if (set != null && !set.isEmpty()) {
                // filterExpired mutates the stored set in place; its return value is reassigned
                // here only so the loop reads the filtered result.
                set = filterExpired(set);
            }
            List<LoaderEntry> loaded = new ArrayList<>();
            if (set != null) {
                for (LoaderEntry entry : set) {
                    AdLoader entryLoader = entry.loader;
                    // Entries with a null loader or zero ready count do not count, so a set of
                    // only idle loaders yields false.
                    if (entryLoader != null && entryLoader.getReadyCount() > 0) {
                        loaded.add(entry);
                    }
                }
            }
            boolean result = !loaded.isEmpty();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return result;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        return false;
    }

    /**
     * Asks a loader's owner to swap it for a replacement after it has been dropped from a set.
     * When remote config is off, it only logs. When it is on and the loader has nothing ready, the
     * swap is delegated to the owning AbstractAdStrategy. A loader that still has ready ads is
     * left alone.
     */
    private void replaceLoaderSwap(AdLoader loader, AdLoader replacement) {
        long startTime = System.currentTimeMillis();
        // With remote config off, no replacement happens at all, so dropped loaders are not
        // backfilled from the cache.
        if (!RemotePosConfigManager.getInstance().isEnabled()) {
            Logger3.debug(StringDecoder.encrypt(""),
                    StringDecoder.encrypt("") + loader.getAdSource().getSourceType()
                    + StringDecoder.encrypt("") + loader.getAdSource() + " " + loader.getPositionId() + " "
                    + loader.getEcpm() + StringDecoder.encrypt(""));
            Logger3.debug(StringDecoder.encrypt(""),
                    StringDecoder.encrypt("") + loader.getAdSource() + " " + loader.getPositionId()
                    + StringDecoder.encrypt(""));
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }
        Logger3.debug(StringDecoder.encrypt(""),
                StringDecoder.encrypt(""));
        // A loader that still holds ready ads needs no backfill, so only idle ones go through
        // replaceLoader.
        if (loader != null && loader.getReadyCount() == 0) {
            Logger3.debug(StringDecoder.encrypt(""),
                    StringDecoder.encrypt("") + loader.getAdSource().getSourceType()
                    + StringDecoder.encrypt("") + loader.getAdSource() + " "
                    + loader.getPositionId() + " " + loader.getEcpm()
                    + StringDecoder.encrypt(""));
            // The swap needs both a controller and an AbstractAdStrategy owner; other owners only
            // get a warning logged. The replacement may be null, for example when
            // findBestCachedLoader found nothing, and it is passed on as is.
            if (loader.getController() != null && loader.getOwner() instanceof AbstractAdStrategy) {
                ((AbstractAdStrategy) loader.getOwner()).replaceLoader(loader, replacement);
            } else {
                Logger3.warn(StringDecoder.encrypt(""),
                        StringDecoder.encrypt(""));
            }
            Logger3.debug(StringDecoder.encrypt(""),
                    StringDecoder.encrypt("") + loader.getAdSource().getSourceType()
                    + StringDecoder.encrypt("") + loader.getAdSource() + " "
                    + loader.getPositionId() + " " + loader.getEcpm()
                    + StringDecoder.encrypt(""));
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }
        Logger3.debug(StringDecoder.encrypt(""),
                StringDecoder.encrypt("") + loader.getAdSource().getSourceType()
                + StringDecoder.encrypt("") + loader.getAdSource() + " " + loader.getPositionId()
                + " " + loader.getEcpm()
                + StringDecoder.encrypt(""));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Writes a single info line describing the candidates selectPreferredEntry ranked. The line
     * holds the key, the preferred source and platform, then each entry's source, platform,
     * position, source type, sort price and timestamp, in sorted order.
     */
    private void logLoaderList(List<LoaderEntry> entries, String key, String preferredSource, String preferredPlatform) {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.encrypt(""));
        builder.append(key);
        builder.append(StringDecoder.encrypt(""));
        builder.append(StringDecoder.encrypt(""));
        builder.append(preferredSource);
        builder.append(StringDecoder.encrypt(""));
        builder.append(preferredPlatform);
        builder.append(StringDecoder.encrypt(""));
        builder.append(StringDecoder.encrypt(""));
        new SimpleDateFormat(StringDecoder.encrypt(""), Locale.CHINA);
        for (LoaderEntry entry : entries) {
            builder.append(StringDecoder.encrypt(""));
            builder.append(StringDecoder.encrypt(""));
            builder.append(entry.loader.getAdSource());
            builder.append(StringDecoder.encrypt(""));
            builder.append(entry.loader.getAdPlatform());
            builder.append(StringDecoder.encrypt(""));
            builder.append(entry.loader.getPositionId());
            builder.append(StringDecoder.encrypt(""));
            builder.append(entry.loader.getAdSource().getSourceType());
            builder.append(StringDecoder.encrypt(""));
            builder.append(entry.loader.getSortPrice());
            builder.append(StringDecoder.encrypt(""));
            builder.append(entry.getTimestamp());
            builder.append(StringDecoder.encrypt(""));
            builder.append(StringDecoder.encrypt(""));
        }
        builder.append(StringDecoder.encrypt(""));
        Logger3.info(logTag, builder.toString());
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Builds a new ConfigImpl for the given name with its flag set to true; unlike getConfig,
     * nothing is shared.
     */
    public static BiddingSelector createFromName(String name) {
        long startTime = System.currentTimeMillis();
        ConfigImpl result = new ConfigImpl(name, true);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160905L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * Returns the shared AdLoaderManager created once in Instances.
     */
    public static AdLoaderManager getFactory() {
        long startTime = System.currentTimeMillis();
        AdLoaderManager result = CacheManager.Instances.getFactory();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160905L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * Fallback used by removeLoader when removing by a freshly built entry finds nothing. It looks
     * for the entry whose loader is the very same object as the target's loader and drops it from
     * a copy. The copy then goes into the map as a new set.
     */
    private void replaceEntry(String key, ConcurrentSkipListSet<LoaderEntry> set, LoaderEntry target) {
        long startTime = System.currentTimeMillis();
        if (target == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }
        Logger3.warn(logTag,
                StringDecoder.encrypt("")
                + target.loader.getPositionId());
        // Working on a list copy avoids changing the live set while scanning it; entries absent
        // from the list do not come back.
        List<LoaderEntry> entries = new ArrayList<>(set);
        LoaderEntry found = null;
        for (LoaderEntry entry : entries) {
            // Identity comparison, so an equal-looking but distinct loader object is not removed.
            if (entry.loader == target.loader) {
                found = entry;
                break;
            }
        }
        if (found != null) {
            entries.remove(found);
        }
        // A new set object replaces the old one in the map even when nothing was found. Any
        // reference to the old set taken before this call no longer reflects what the map holds.
        loaderSets.put(key, new ConcurrentSkipListSet<>(entries));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Returns the shared CacheStore2 created once in Instances.
     */
    public static CacheStore2 getGroup() {
        long startTime = System.currentTimeMillis();
        CacheStore2 result = CacheManager.Instances.getGroup();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160905L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * May swap the chosen entry for an equally priced one that better fits the request's preferred
     * source or platform. It only acts when at least one of the two preferences is non-empty;
     * otherwise current is returned unchanged. Among same-priced eligible entries, a source match
     * ranks first, then a platform match, then the earlier timestamp.
     */
    private LoaderEntry selectPreferredEntry(AdConfig4 request, LoaderEntry current, ConcurrentSkipListSet<LoaderEntry> set) {
        LoaderEntry result = current;
        long startTime = System.currentTimeMillis();
        String key = request.getPlacementId();
        String preferredSource = request.getTitle();
        String preferredPlatform = request.getSubtitle();
        // These two flags decide the filtering in the scan below: the preload flag skips the idle
        // check, and the cache-enabled flag enables the blocked check.
        boolean skipIdleCheck = request.isPreload();
        boolean checkBlocked = request.isCacheEnabled();
        if (!TextUtils.isEmpty(preferredSource) || !TextUtils.isEmpty(preferredPlatform)) {
            List<LoaderEntry> candidates = new ArrayList<>();
            double ecpm = current.loader.getEcpm();
            // The scan starts from the set's head, not from current. If the first eligible entry
            // is priced differently from current, the scan ends at once with no candidates.
            Iterator<LoaderEntry> iterator = set.iterator();
            // collects entries priced like the current one, stopping at the first differently priced entry
            while (iterator.hasNext()) {
                LoaderEntry entry = iterator.next();
                AdLoader entryLoader = entry.loader;
                // Entries that are missing, expired, already used, or current itself are passed
                // over without ending the scan.
                if (entryLoader == null || entry.isExpired() || entryLoader.isUsed() || entry == current) {
                    continue;
                }
                // Idle loaders count only when the request is a preload or remote config is off.
                if (!skipIdleCheck && isRemoteConfigEnabled() && isIdleLoader(entryLoader)) {
                    Logger3.info(logTag,
                            new StringBuilder().append(StringDecoder.encrypt(""))
                            .append(key).append(StringDecoder.encrypt(""))
                            .append(entryLoader.getPositionId()).append(StringDecoder.encrypt(""))
                            .append(entryLoader.getController() == null ? "" : entryLoader.getController().getLoadCountString())
                            .append(StringDecoder.encrypt(""))
                            .toString());
                    continue;
                }
                // When blocking is checked, an entry whose ad source blocks its ad type is
                // skipped, not treated as a price change.
                if (checkBlocked && entryLoader.getAdSource().isBlocked(entryLoader.getAdType())) {
                    continue;
                }
                // Comparison is exact on ecpm; the first eligible entry at a different price ends
                // the search.
                if (ecpm != entryLoader.getEcpm()) {
                    break;
                }
                // Current joins the list only once a same-priced rival exists, so one candidate is
                // impossible and the sort always compares at least two.
                if (candidates.size() == 0) {
                    candidates.add(current);
                }
                candidates.add(entry);
            }
            if (candidates.size() > 0) {
                // Example with preferred source S: current from platform P priced 3.0, and rival
                // from source S priced 3.0 with a later timestamp. The rival's source match puts
                // it first, so it is returned although current is older.
                Collections.sort(candidates, (left, right) -> {
                    long sortStartTime = System.currentTimeMillis();
                    boolean leftSource = left.loader.getAdSource().equals(preferredSource);
                    boolean rightSource = right.loader.getAdSource().equals(preferredSource);
                    boolean leftPlatform = left.loader.getAdPlatform() != null
                            && left.loader.getAdPlatform().equals(preferredPlatform);
                    boolean rightPlatform = right.loader.getAdPlatform() != null
                            && right.loader.getAdPlatform().equals(preferredPlatform);
                    int order;
                    // When both entries match on the same level, the earlier timestamp sorts
                    // first.
                    if (leftSource && rightSource) {
                        order = left.getTimestamp() < right.getTimestamp() ? -1 : 1;
                    } else if (leftSource) {
                        order = -1;
                    } else if (rightSource) {
                        order = 1;
                    } else if (leftPlatform && rightPlatform) {
                        order = left.getTimestamp() < right.getTimestamp() ? -1 : 1;
                    } else if (leftPlatform) {
                        order = -1;
                    } else if (rightPlatform) {
                        order = 1;
                    } else {
                        // Neither matches source or platform, so the older entry wins; this keeps
                        // current first when it is the older of two unmatched entries.
                        order = left.getTimestamp() < right.getTimestamp() ? -1 : 1;
                    }
                    long elapsedTime = System.currentTimeMillis() - sortStartTime;
                    if (elapsedTime > 1756382160906L) {
                        System.out.println(elapsedTime + "");
                    }
                    return order;
                });
                logLoaderList(candidates, key, preferredSource, preferredPlatform);
                // The head of the sorted list is the answer; when no candidate was found, current
                // is kept and only a log line is written.
                result = candidates.get(0);
                Logger3.info(logTag,
                        StringDecoder.encrypt("") + key
                        + StringDecoder.encrypt("")
                        + result.loader.getAdSource() + StringDecoder.encrypt("")
                        + result.loader.getPositionId());
            } else {
                Logger3.info(logTag,
                        StringDecoder.encrypt("") + key
                        + StringDecoder.encrypt("")
                        + current.loader.getPositionId());
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * Returns the shared AdLoaderStore created once in Instances.
     */
    public static AdLoaderStore getTaskFactory() {
        long startTime = System.currentTimeMillis();
        AdLoaderStore result = CacheManager.Instances.getTask();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160905L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * Counts the surviving entries for a key after filterExpired has run. When includeIdle is
     * false, loaders that isIdleLoader reports as idle are left out. A null key or unknown key
     * gives 0, and entries with a null loader never count.
     */
    public int countEntries(String key, boolean includeIdle) {
        long startTime = System.currentTimeMillis();
        // Checked before containsKey because ConcurrentHashMap throws NullPointerException for a
        // null key.
        if (key == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return 0;
        }
        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<LoaderEntry> set = loaderSets.get(key);
            if (set != null && !set.isEmpty()) {
                set = filterExpired(set);
            }
            List<LoaderEntry> counted = new ArrayList<>();
            if (set != null) {
                for (LoaderEntry entry : set) {
                    AdLoader entryLoader = entry.loader;
                    if (entryLoader != null) {
                        // With includeIdle every entry with a loader counts. Otherwise a preloaded
                        // loader still counts even with zero ready ads, since isIdleLoader
                        // excludes preloaded ones.
                        if (includeIdle) {
                            counted.add(entry);
                            continue;
                        }
                        if (isIdleLoader(entryLoader)) {
                            continue;
                        }
                        counted.add(entry);
                    }
                }
            }
            int size = counted.size();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return size;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        return 0;
    }

    /**
     * Returns the map's live values view, not a copy; sets added or removed later show through,
     * and changes to the returned sets change the cache.
     */
    public Collection<? extends SortedSet<LoaderEntry>> getAllSets() {
        long startTime = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<LoaderEntry>> result = loaderSets.values();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * A loader is idle when it exists, has zero ready ads and is not preloaded. A preloaded loader
     * with nothing ready is therefore not idle, and null is never idle.
     */
    public boolean isIdleLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean result = loader != null && loader.getReadyCount() == 0 && !loader.isPreloaded();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * Finds the first loader in set order that is unexpired and not yet used, has this unique id,
     * and matches the display state asked for. The state rule is the one in isLoaderUsable. Unlike
     * the pick methods, this neither runs filterExpired nor marks the loader used.
     */
    public AdLoader findLoader(String key, String uniqueId, int state) {
        long startTime = System.currentTimeMillis();
        if (uniqueId == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160905L) {
                System.out.println(elapsedTime + "");
            }
            return null;
        }
        // The key must be non-null here, since ConcurrentHashMap.containsKey throws on null; only
        // the unique id is checked above.
        if (!loaderSets.containsKey(key)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160905L) {
                System.out.println(elapsedTime + "");
            }
            return null;
        }
        ConcurrentSkipListSet<LoaderEntry> set = loaderSets.get(key);
        if (set == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160905L) {
                System.out.println(elapsedTime + "");
            }
            return null;
        }
        // Expired entries are skipped but left in the set; removal is left to filterExpired on a
        // later read.
        for (LoaderEntry entry : set) {
            if (!entry.isExpired()) {
                AdLoader entryLoader = entry.loader;
                if (entryLoader != null && !entryLoader.isUsed() && uniqueId.equals(entryLoader.getUniqueId())
                        && isLoaderUsable(entryLoader, state)) {
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1756382160905L) {
                        System.out.println(elapsedTime + "");
                    }
                    return entryLoader;
                }
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160905L) {
            System.out.println(elapsedTime + "");
        }
        return null;
    }

    /**
     * Picks up to two loaders for a request and returns them in a two-slot array, with null in
     * unused slots. The filtered set is walked in order. Eligible loaders are taken until two are
     * picked or the set runs out. The pair may then be reordered using selectPreferredEntry.
     * Unless the request is a peek, every returned loader is marked used.
     */
    public AdLoader[] pickTopLoaders(AdConfig4 request) {
        long startTime = System.currentTimeMillis();
        String key = request.getPlacementId();
        boolean peek = request.isVerbose();
        String preferredSource = request.getTitle();
        String preferredPlatform = request.getSubtitle();
        AdLoader currentLoader = request.getLoader();
        boolean checkBlocked = request.isCacheEnabled();
        // The array has a fixed size of two, so callers always get two slots and must check each
        // for null.
        AdLoader[] loaders = new AdLoader[2];
        if (!loaderSets.containsKey(key)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return loaders;
        }
        ConcurrentSkipListSet<LoaderEntry> set = loaderSets.get(key);
        LoaderEntry lastPicked = null;
        int count;
        if (set != null && !set.isEmpty()) {
            // Filtering removes stale entries from the stored set itself; if nothing survives, the
            // empty array is returned.
            set = filterExpired(set);
            if (set.isEmpty()) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1756382160906L) {
                    System.out.println(elapsedTime + "");
                }
                return loaders;
            }
            Iterator<LoaderEntry> iterator = set.iterator();
            Logger3.info(logTag, StringDecoder.encrypt(""));
            // Preference filtering applies only to keys with a fixed prefix and only when the
            // preferred source is configured as a priority source.
            boolean matchPreferred = key.startsWith(StringDecoder.encrypt(""))
                    && RemotePosConfigManager.getInstance().isPriority(preferredSource);
            int index = 0;
            count = 0;
            // index counts picks, not visited entries, so skipped entries do not use up a slot.
            while (iterator.hasNext() && index < 2) {
                Logger3.info(logTag,
                        StringDecoder.encrypt("") + index);
                LoaderEntry entry = iterator.next();
                AdLoader entryLoader = entry.loader;
                // Under preference filtering an entry must match the preferred source name or the
                // preferred platform; entries with empty names match neither.
                if (!matchPreferred || (!TextUtils.isEmpty(entryLoader.getAdSourceName()) && entryLoader.getAdSourceName().equals(preferredSource)
                        || !TextUtils.isEmpty(entryLoader.getAdPlatform()) && entryLoader.getAdPlatform().equals(preferredPlatform))) {
                    // A blocked entry is never picked. It is reported with status 1, except when
                    // it is the request's own current loader, which is only logged.
                    if (checkBlocked && entryLoader.getAdSource().isBlocked(entryLoader.getAdType())) {
                        Logger3.debug(logTag,
                                StringDecoder.encrypt("") + key
                                + StringDecoder.encrypt("") + entryLoader.getPositionId()
                                + StringDecoder.encrypt("") + entryLoader.getAdType()
                                + StringDecoder.encrypt("") + entryLoader.getUniqueId()
                                + StringDecoder.encrypt(""));
                        if (currentLoader != null && entryLoader == currentLoader) {
                            Logger3.debug(StringDecoder.encrypt(""),
                                    StringDecoder.encrypt("")
                                    + entryLoader.getAdSource() + StringDecoder.encrypt("")
                                    + entryLoader.getPositionId()
                                    + StringDecoder.encrypt(""));
                        } else {
                            AdEventReporter.reportStatusEvent(entryLoader.getItemRecord(), 1);
                        }
                    } else {
                        if (SdkFacade.isDebugEnabled()) {
                            String groupKey = "";
                            if (peek) {
                                StringBuilder builder = new StringBuilder()
                                        .append(StringDecoder.encrypt("")).append(key)
                                        .append(StringDecoder.encrypt(""))
                                        .append(entryLoader.getPositionId())
                                        .append(StringDecoder.encrypt(""));
                                if (entryLoader.getController() != null) {
                                    groupKey = entryLoader.getController().getLoadCountString();
                                }
                                Logger3.info(logTag,
                                        builder.append(groupKey).append(StringDecoder.encrypt("")).toString());
                            } else {
                                StringBuilder builder = new StringBuilder()
                                        .append(StringDecoder.encrypt("")).append(key)
                                        .append(StringDecoder.encrypt(""))
                                        .append(entryLoader.getPositionId())
                                        .append(StringDecoder.encrypt(""));
                                if (entryLoader.getController() != null) {
                                    groupKey = entryLoader.getController().getLoadCountString();
                                }
                                Logger3.info(logTag,
                                        builder.append(groupKey).append(StringDecoder.encrypt("")).toString());
                            }
                        }
                        if (SdkFacade.isDebugEnabled()) {
                            Logger3.info(logTag,
                                    StringDecoder.encrypt("") + key
                                    + StringDecoder.encrypt("") + set.toString());
                        }
                        // AdBatchLoader decides, given the first pick, whether this loader is
                        // rejected. On the first pass loaders[0] is still null. A pick gets score
                        // -1, fills the next slot and becomes the starting point for the
                        // preference step.
                        if (!AdBatchLoader.shouldSkipLoader(logTag, loaders[0], entryLoader)) {
                            entryLoader.getItemRecord().setScore(-1.0);
                            count = index + 1;
                            loaders[index] = entryLoader;
                            index = count;
                            lastPicked = entry;
                        }
                    }
                }
            }
        } else {
            count = 0;
            lastPicked = null;
        }
        // Reordering runs only if something was picked and a preference was given; it starts from
        // the last picked entry.
        if (count > 0 && (!TextUtils.isEmpty(preferredSource) || !TextUtils.isEmpty(preferredPlatform))) {
            AdLoader preferred = selectPreferredEntry(request, lastPicked, set).loader;
            // With two picks: if preferred is neither and both are priced equally, preferred goes
            // first and the old first moves to second. For example, picks A 5.0 and B 5.0 with
            // preferred C give C, A. With unequal prices, preferred replaces the second slot:
            // picks A 6.0 and B 5.0 give A, C.
            if (count == 2) {
                AdLoader first = loaders[0];
                AdLoader second = loaders[1];
                if (preferred != first && preferred != second) {
                    if (first.getEcpm() == second.getEcpm()) {
                        loaders[0] = preferred;
                        loaders[1] = first;
                    } else {
                        loaders[1] = preferred;
                    }
                } else if (first.getEcpm() == second.getEcpm() && second == preferred) {
                    // Preferred is already the second pick at an equal price, so the two simply
                    // swap places.
                    AdLoader swap = loaders[0];
                    loaders[0] = loaders[1];
                    loaders[1] = swap;
                }
            } else {
                // With one pick, preferred takes the only slot; it may be the same loader.
                loaders[0] = preferred;
            }
        }
        // A peek leaves loaders unused so they remain available to later picks; otherwise both
        // slots are marked used after any reordering.
        if (!peek) {
            for (int i = 0; i < 2; i++) {
                AdLoader picked = loaders[i];
                if (picked != null) {
                    picked.markUsed();
                }
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        return loaders;
    }

    /**
     * Called by filterExpired with the last examined ad type when a changed set ends up empty. The
     * body is empty here; as a public non-final method it can be overridden.
     */
    public void onQueueEmpty(int adType) {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Builds a text dump of every set whose key starts with a fixed prefix. Each set is written as
     * key, separator and the set's toString, followed by two newlines. dumpOtherSets covers the
     * remaining keys.
     */
    public String dumpPrefixedSets() {
        long startTime = System.currentTimeMillis();
        StringBuffer buffer = new StringBuffer(StringDecoder.encrypt(""));
        for (String key : loaderSets.keySet()) {
            // The same prefix test as in dumpOtherSets, so the two dumps together cover each
            // non-null set exactly once.
            if (key.startsWith(StringDecoder.encrypt(""))) {
                ConcurrentSkipListSet<LoaderEntry> set = loaderSets.get(key);
                if (set != null) {
                    buffer.append(key);
                    buffer.append(StringDecoder.encrypt(""));
                    buffer.append(set.toString());
                    buffer.append("\n");
                    buffer.append("\n");
                }
            }
        }
        String result = buffer.toString();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * Moves a batch of entries into the set for a key, then trims the set, clears the caller's
     * batch and triggers AdBatchLoader. When a usedEntries set is supplied, entries whose loader
     * is already used are collected into it. Every entry present in usedEntries, including ones
     * already in it before the call, is then left out. Example: batch A used and B unused with an
     * empty usedEntries yields usedEntries A and adds only B.
     */
    public void addEntries(String key, Set<LoaderEntry> entries, Set<LoaderEntry> usedEntries) {
        long startTime = System.currentTimeMillis();
        Logger3.info(logTag,
                StringDecoder.encrypt("") + key
                + StringDecoder.encrypt(""));
        if (entries != null && !entries.isEmpty()) {
            for (LoaderEntry entry : entries) {
                // Used entries are only collected when the caller supplies a set to collect them
                // in; putEntries passes null, so everything is added.
                if (usedEntries != null && entry != null && entry.loader.isUsed()) {
                    usedEntries.add(entry);
                }
            }
            Logger3.info(logTag,
                    StringDecoder.encrypt("") + key
                    + StringDecoder.encrypt("") + entries.toString());
            // The set is created and registered on first use, so a later call for the same key
            // adds to the same object.
            ConcurrentSkipListSet<LoaderEntry> target = loaderSets.get(key);
            if (target == null) {
                target = new ConcurrentSkipListSet<>();
                loaderSets.put(key, target);
            }
            if (usedEntries != null && usedEntries.size() != 0) {
                for (LoaderEntry entry : entries) {
                    if (!usedEntries.contains(entry)) {
                        target.add(entry);
                        continue;
                    }
                    Logger3.warn(logTag,
                            StringDecoder.encrypt("") + key
                            + StringDecoder.encrypt("")
                            + entry.loader.getPositionId()
                            + StringDecoder.encrypt(""));
                }
            } else {
                // Without a used-entries filter the whole batch is added, including entries whose
                // loaders are already used.
                target.addAll(entries);
            }
            // The batch's first loader serves as the head for the trim's still-held check. The
            // batch is non-empty here, so next() cannot fail.
            trimCache(target, entries.iterator().next().loader);
            if (Logger3.isEnabled()) {
                Logger3.info(logTag,
                        StringDecoder.encrypt("") + key + StringDecoder.encrypt("")
                        + target.toString());
            }
            // The caller's set is emptied after copying, so the entries now belong to this cache;
            // callers must not expect their batch back.
            entries.clear();
            if (Logger3.isEnabled()) {
                Logger3.info(logTag,
                        StringDecoder.encrypt("") + key
                        + StringDecoder.encrypt("") + entries.toString());
            }
            // Called after trimming so the batch loader sees the final contents of the set.
            AdBatchLoader.loadAds(target, true);
        } else {
            Logger3.infoAtLevel(logTag,
                    StringDecoder.encrypt("") + key
                    + StringDecoder.encrypt(""), 2);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Idle loaders count only while remote config is off. When it is on, only loaders with ready
     * ads, or preloaded ones, count.
     */
    public boolean hasCache(String key) {
        long startTime = System.currentTimeMillis();
        boolean result = hasCachedLoader(key, null, null, !isRemoteConfigEnabled());
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * Stores a successfully loaded, unused loader under a key. The controller's state picks a
     * cache mode and decides whether the set is trimmed. The entry stored holds the loader's cache
     * copy, not the loader itself. Loaders that failed or were already used are only logged in
     * debug and otherwise dropped.
     */
    public void addLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }
        boolean succeeded = loader.isLoadSucceeded();
        String empty = "";
        if (!succeeded) {
            if (SdkFacade.isDebugEnabled()) {
                Logger3.info(logTag,
                        new StringBuilder().append(StringDecoder.encrypt("")).append(key)
                        .append(StringDecoder.encrypt(""))
                        .append(loader.getPositionId()).append(StringDecoder.encrypt(""))
                        .append(loader.getController() != null ? loader.getController().getLoadCountString() : empty)
                        .append(StringDecoder.encrypt("")).toString());
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }
        if (loader.isUsed()) {
            if (SdkFacade.isDebugEnabled()) {
                Logger3.info(logTag,
                        new StringBuilder().append(StringDecoder.encrypt("")).append(key)
                        .append(StringDecoder.encrypt(""))
                        .append(loader.getPositionId()).append(StringDecoder.encrypt(""))
                        .append(loader.getController() != null ? loader.getController().getLoadCountString() : empty)
                        .append(StringDecoder.encrypt("")).toString());
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }
        // Mode choice: no controller means trim. The 1024 flag or the primary channel applies
        // cache mode and trims. A displayed controller applies realtime mode without a trim. A
        // controller that is not busy trims, and a busy one applies strict mode without a trim.
        AdLoadManager3 task = loader.getController();
        boolean needTrim;
        if (task != null) {
            if (!task.hasFlag1024() && !task.isPrimaryChannel()) {
                if (task.isDisplayed()) {
                    loader.applyRealtimeMode();
                    needTrim = false;
                } else if (!task.isBusy2()) {
                    needTrim = true;
                } else {
                    loader.applyStrictMode();
                    needTrim = false;
                }
            } else {
                loader.applyCacheMode();
                needTrim = true;
            }
        } else {
            needTrim = true;
        }
        // The cache copy is what goes into the set, while the original loader still serves as the
        // trim's head, so its controller decides which surplus entries stay.
        AdLoader cacheLoader = loader.toCacheLoader();
        ConcurrentSkipListSet<LoaderEntry> set;
        // ConcurrentHashMap cannot hold null values, so a key that is present always maps to an
        // existing set here.
        if (loaderSets.containsKey(key)) {
            set = loaderSets.get(key);
            if (set == null) {
                set = new ConcurrentSkipListSet<>();
            }
        } else {
            set = new ConcurrentSkipListSet<>();
            loaderSets.put(key, set);
        }
        // Adding to a skip-list set puts the entry straight into its sorted place, so the head may
        // change right away.
        set.add(LoaderEntry.of(cacheLoader));
        if (SdkFacade.isDebugEnabled()) {
            Logger3.infoAtLevel(logTag,
                    new StringBuilder().append(StringDecoder.encrypt("")).append(key)
                    .append(StringDecoder.encrypt("")).append(cacheLoader.getPositionId())
                    .append(StringDecoder.encrypt("")).append(cacheLoader.getEcpm())
                    .append(StringDecoder.encrypt(""))
                    .append(cacheLoader.getController() != null ? cacheLoader.getController().getLoadCountString() : empty)
                    .append(StringDecoder.encrypt("")).toString(), 2);
        }
        if (needTrim) {
            trimCache(set, loader);
        }
        // Positions start at 1 when the controller is paused and the loader has a next loader,
        // otherwise at 0. For example, three entries in the paused case get 1, 2 and 3.
        updatePositions(set, task != null && task.isPaused() && loader.getNextLoader() != null ? 1 : 0);
        // Putting the set again makes sure the map holds the very set just changed.
        loaderSets.put(key, set);
        if (SdkFacade.isDebugEnabled()) {
            Logger3.infoAtLevel(logTag,
                    StringDecoder.encrypt("") + key + StringDecoder.encrypt("")
                    + set.toString(), 2);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Reads the enabled flag from RemotePosConfigManager on every call, so changes there take
     * effect on the next check without caching.
     */
    public boolean isRemoteConfigEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = RemotePosConfigManager.getInstance().isEnabled();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160905L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * Dumps every non-null set whose key does not start with the prefix that dumpPrefixedSets
     * selects, in the same key, separator, set, blank line layout.
     */
    public String dumpOtherSets() {
        long startTime = System.currentTimeMillis();
        StringBuffer buffer = new StringBuffer(StringDecoder.encrypt(""));
        for (String key : loaderSets.keySet()) {
            if (key.startsWith(StringDecoder.encrypt(""))) {
                continue;
            }
            ConcurrentSkipListSet<LoaderEntry> set = loaderSets.get(key);
            if (set != null) {
                buffer.append(key);
                buffer.append(StringDecoder.encrypt(""));
                buffer.append(set.toString());
                buffer.append("\n");
                buffer.append("\n");
            }
        }
        String result = buffer.toString();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * Picks one loader for a request, or returns null. The filtered set is walked in order. Each
     * eligible entry goes through selectPreferredEntry, which may substitute a same-priced better
     * match. The first result that is not blocked is marked used, unless the request is a peek,
     * and is returned with score -1. Blocked results are reported and the walk goes on.
     */
    public AdLoader pickLoader(AdConfig4 request) {
        long startTime = System.currentTimeMillis();
        String key = request.getPlacementId();
        boolean peek = request.isVerbose();
        String preferredSource = request.getTitle();
        String preferredPlatform = request.getSubtitle();
        AdLoader currentLoader = request.getLoader();
        boolean checkBlocked = request.isCacheEnabled();
        boolean skipIdleCheck = request.isPreload();
        // An unknown key returns null before any filtering or reporting.
        if (!loaderSets.containsKey(key)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160905L) {
                System.out.println(elapsedTime + "");
            }
            return null;
        }
        ConcurrentSkipListSet<LoaderEntry> set = loaderSets.get(key);
        if (set != null && !set.isEmpty()) {
            // The filtered set is the same object as the stored one, cleaned in place; an empty
            // result means nothing is left to offer.
            ConcurrentSkipListSet<LoaderEntry> filtered = filterExpired(set);
            if (filtered.isEmpty()) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1756382160905L) {
                    System.out.println(elapsedTime + "");
                }
                return null;
            }
            // Preference filtering is limited to keys with a fixed prefix and priority sources,
            // the same test pickTopLoaders uses.
            boolean matchPreferred = key.startsWith(StringDecoder.encrypt(""))
                    && RemotePosConfigManager.getInstance().isPriority(preferredSource);
            boolean currentSkipped = false;
            for (LoaderEntry entry : filtered) {
                AdLoader entryLoader = entry.loader;
                int adType = entryLoader.getAdType();
                // Under preference filtering, entries that match neither the preferred source name
                // nor the preferred platform are skipped before any idle or blocked check.
                if (matchPreferred) {
                    boolean matches;
                    if ((TextUtils.isEmpty(entryLoader.getAdSourceName()) || !entryLoader.getAdSourceName().equals(preferredSource))
                            && (TextUtils.isEmpty(entryLoader.getAdPlatform())
                            || !entryLoader.getAdPlatform().equals(preferredPlatform))) {
                        matches = false;
                    } else {
                        matches = true;
                    }
                    if (!matches) {
                        continue;
                    }
                }
                Logger3.infoAtLevel(logTag,
                        StringDecoder.encrypt("") + preferredSource
                        + StringDecoder.encrypt("") + preferredPlatform, 2);
                // An idle loader is passed over only when the request is not a preload and remote
                // config is on; it is logged and the walk continues.
                if (!skipIdleCheck && isRemoteConfigEnabled() && isIdleLoader(entryLoader)) {
                    Logger3.info(logTag,
                            new StringBuilder().append(StringDecoder.encrypt(""))
                            .append(key).append(StringDecoder.encrypt(""))
                            .append(entryLoader.getPositionId()).append(StringDecoder.encrypt(""))
                            .append(entryLoader.getEcpm()).append(StringDecoder.encrypt(""))
                            .append(entryLoader.getController() == null ? "" : entryLoader.getController().getLoadCountString())
                            .append(StringDecoder.encrypt(""))
                            .toString());
                } else {
                    // The substitute is drawn from the filtered set and can differ from this
                    // entry, so the blocked check below applies to the substitute.
                    AdLoader picked = selectPreferredEntry(request, entry, filtered).loader;
                    if (!checkBlocked || !picked.getAdSource().isBlocked(picked.getAdType())) {
                        // If the request's own loader was blocked earlier in the walk and a
                        // different loader is now returned, the skipped current loader gets its
                        // status report here.
                        if (currentSkipped && picked != currentLoader) {
                            AdEventReporter.reportStatusEvent(currentLoader.getItemRecord(), 1);
                        }
                        if (SdkFacade.isDebugEnabled()) {
                            if (peek) {
                                Logger3.info(logTag,
                                        new StringBuilder()
                                        .append(StringDecoder.encrypt("")).append(key)
                                        .append(StringDecoder.encrypt(""))
                                        .append(picked.getPositionId())
                                        .append(StringDecoder.encrypt(""))
                                        .append(picked.getController() == null ? "" : picked.getController().getLoadCountString())
                                        .append(StringDecoder.encrypt("")).toString());
                            } else {
                                Logger3.info(logTag,
                                        new StringBuilder()
                                        .append(StringDecoder.encrypt("")).append(key)
                                        .append(StringDecoder.encrypt(""))
                                        .append(picked.getPositionId())
                                        .append(StringDecoder.encrypt(""))
                                        .append(picked.getController() == null ? "" : picked.getController().getLoadCountString())
                                        .append(StringDecoder.encrypt("")).toString());
                            }
                        }
                        if (SdkFacade.isDebugEnabled()) {
                            Logger3.info(logTag,
                                    StringDecoder.encrypt("") + key
                                    + StringDecoder.encrypt("") + filtered.toString());
                        }
                        // A peek returns the loader without marking it, so the same loader can be
                        // picked again later.
                        if (!peek) {
                            picked.markUsed();
                        }
                        // The score is set to -1 on every return, peek or not.
                        picked.getItemRecord().setScore(-1.0);
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1756382160906L) {
                            System.out.println(elapsedTime + "");
                        }
                        return picked;
                    }
                    Logger3.debug(logTag,
                            StringDecoder.encrypt("") + key
                            + StringDecoder.encrypt("") + picked.getPositionId()
                            + StringDecoder.encrypt("") + adType
                            + StringDecoder.encrypt("") + picked.getUniqueId()
                            + StringDecoder.encrypt(""));
                    // A blocked current loader is not reported on the spot; the report is deferred
                    // until a different loader is returned. Example: current L blocked at the head
                    // and M allowed next gives one report for L, then M is returned.
                    if (currentLoader != null && picked == currentLoader) {
                        currentSkipped = true;
                        continue;
                    }
                    // A blocked loader that is not the current one is reported immediately with
                    // status 1, and the walk moves on.
                    AdEventReporter.reportStatusEvent(picked.getItemRecord(), 1);
                }
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        return null;
    }

    /**
     * Same as addEntries with no used-entries filter, so used loaders in the batch are stored too
     * and the batch is still cleared.
     */
    public void putEntries(String key, Set<LoaderEntry> entries) {
        long startTime = System.currentTimeMillis();
        addEntries(key, entries, null);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Lists a key's entries by position id in set order after a fixed header. An unknown key gives
     * only the header. A null key throws, because ConcurrentHashMap.get rejects null.
     */
    public String describeSet(String key) {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(StringDecoder.encrypt(""));
        ConcurrentSkipListSet<LoaderEntry> set = loaderSets.get(key);
        if (set != null) {
            builder.append(StringDecoder.encrypt(""));
            builder.append(key);
            builder.append(StringDecoder.encrypt(""));
            for (LoaderEntry entry : set) {
                builder.append(entry.loader.getPositionId());
                builder.append(StringDecoder.encrypt(""));
            }
        }
        String result = builder.toString();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * Cleans a set in place and returns it; a null set returns null. Removal order of checks is:
     * expired (state 1), failure 4, failure 8, failure 2, failure 16 (all state 3 with that
     * reason), then used (state 2). Every removal is reported. A removed loader with zero ready
     * ads gets a replacement offered through findBestCachedLoader and replaceLoaderSwap. If
     * anything changed, AdBatchLoader is run on the result.
     */
    public ConcurrentSkipListSet<LoaderEntry> filterExpired(ConcurrentSkipListSet<LoaderEntry> set) {
        ConcurrentSkipListSet<LoaderEntry> result = set;
        long startTime = System.currentTimeMillis();
        if (set == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160905L) {
                System.out.println(elapsedTime + "");
            }
            return null;
        }
        // Holds the ad type of the last entry examined, not of a removed one, and is passed to
        // onQueueEmpty; it stays -1 only for an empty set.
        int adType = -1;
        List<AdLoader> failed = new ArrayList<>();
        boolean changed = false;
        // Loaders whose remove call did not succeed are collected and removed again afterwards by
        // session and position id.
        for (LoaderEntry entry : set) {
            AdLoader entryLoader = entry.loader;
            // Idle is taken before any change, so an expired or failed loader with nothing ready
            // triggers a replacement, while a used one never does.
            boolean idle = entryLoader.getReadyCount() == 0;
            adType = entryLoader.getAdType();
            boolean removed;
            // Expiry is checked first, so an expired loader that has also failed is reported only
            // as expired.
            if (entry.isExpired()) {
                reportLoaderState(entryLoader, 1, 0);
                removed = set.remove(entry);
                Logger3.debug(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("") + entryLoader.getAdSource()
                        + StringDecoder.encrypt("") + entryLoader.getPositionId()
                        + StringDecoder.encrypt("") + entryLoader.getEcpm()
                        + StringDecoder.encrypt("") + removed);
                changed = true;
            } else if (entryLoader.hasFailure(4)) {
                reportLoaderState(entryLoader, 3, 4);
                removed = set.remove(entry);
                Logger3.debug(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("") + entryLoader.getAdSource()
                        + StringDecoder.encrypt("") + entryLoader.getPositionId()
                        + StringDecoder.encrypt("") + entryLoader.getEcpm()
                        + StringDecoder.encrypt(""));
                changed = true;
            } else if (entryLoader.hasFailure(8)) {
                reportLoaderState(entryLoader, 3, 8);
                removed = set.remove(entry);
                Logger3.debug(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("") + entryLoader.getAdSource()
                        + StringDecoder.encrypt("") + entryLoader.getPositionId()
                        + StringDecoder.encrypt("") + entryLoader.getEcpm()
                        + StringDecoder.encrypt(""));
                changed = true;
            } else if (!entryLoader.hasFailure(2)) {
                // Failure 16 forces removed to false, so the loader also goes through the id-based
                // removal below in addition to set.remove.
                if (entryLoader.hasFailure(16)) {
                    reportLoaderState(entryLoader, 3, 16);
                    set.remove(entry);
                    Logger3.debug(StringDecoder.encrypt(""),
                            StringDecoder.encrypt("") + entryLoader.getAdSource()
                            + StringDecoder.encrypt("") + entryLoader.getPositionId()
                            + StringDecoder.encrypt("") + entryLoader.getEcpm()
                            + StringDecoder.encrypt(""));
                    changed = true;
                    removed = false;
                } else if (entryLoader.isUsed()) {
                    reportLoaderState(entryLoader, 2, 0);
                    removed = set.remove(entry);
                    Logger3.debug(StringDecoder.encrypt(""),
                            StringDecoder.encrypt("") + entryLoader.getAdSource()
                            + StringDecoder.encrypt("") + entryLoader.getPositionId()
                            + StringDecoder.encrypt("") + entryLoader.getEcpm()
                            + StringDecoder.encrypt(""));
                    changed = true;
                    idle = false;
                } else {
                    // Healthy entries skip the tail. Although changed stays true once any entry
                    // changed, the tail therefore only acts on entries handled in this step.
                    removed = false;
                    continue;
                }
            } else {
                reportLoaderState(entryLoader, 3, 2);
                removed = set.remove(entry);
                Logger3.debug(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("") + entryLoader.getAdSource()
                        + StringDecoder.encrypt("") + entryLoader.getPositionId()
                        + StringDecoder.encrypt("") + entryLoader.getEcpm()
                        + StringDecoder.encrypt(""));
                changed = true;
            }
            // The replacement search runs after the entry has left the set, so the removed loader
            // cannot be chosen as its own replacement from this set.
            if (changed && idle) {
                AdLoader best = findBestCachedLoader(entryLoader);
                replaceLoaderSwap(entry.loader, best);
            }
            // A remove call that returned false may mean the skip list could not find the entry;
            // the id-based pass gives it a second chance.
            if (changed && !removed) {
                failed.add(entryLoader);
            }
        }
        // removeLoaders refills the same set object, so result still refers to the stored set.
        if (failed.size() != 0) {
            result = removeLoaders(set, failed);
            failed.clear();
        }
        // When nothing was removed, there is no empty-queue hook call and no batch load.
        if (changed) {
            // The empty-queue hook runs before the batch load, with the ad type from the last
            // examined entry.
            if (result == null || result.size() == 0) {
                onQueueEmpty(adType);
            }
            // The batch load runs even on an empty set once anything changed.
            AdBatchLoader.loadAds(result, false);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160905L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * Empties the set for a key but keeps the key mapped to the empty set, so containsKey stays
     * true and later adds reuse the same object. No reports, replacements or batch loads are
     * triggered.
     */
    public void clearSet(String key) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }
        Logger3.info(logTag,
                StringDecoder.encrypt("") + key
                + StringDecoder.encrypt(""));
        // An unknown key is ignored; only an existing set is cleared.
        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<LoaderEntry> set = loaderSets.get(key);
            if (set != null) {
                set.clear();
                if (SdkFacade.isDebugEnabled()) {
                    Logger3.info(logTag,
                            StringDecoder.encrypt("") + key
                            + StringDecoder.encrypt("") + set.toString());
                }
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Like hasCache but with preferred source and platform; these matter only for prefixed keys
     * whose source is a priority source.
     */
    public boolean hasMatchingCache(String key, String preferredSource, String preferredPlatform) {
        long startTime = System.currentTimeMillis();
        boolean result = hasCachedLoader(key, preferredSource, preferredPlatform, !isRemoteConfigEnabled());
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * Removes one loader's entry from a key's set and then triggers AdBatchLoader on that set.
     * Removal first tries set.remove with a new LoaderEntry built from the loader. If that finds
     * nothing, it falls back to replaceEntry, which matches by loader identity and installs a new
     * set in the map.
     */
    public void removeLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Logging happens before the null check, so a null key is still logged once.
        Logger3.infoAtLevel(logTag, StringDecoder.encrypt("") + key, 2);
        if (key == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }
        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<LoaderEntry> set = loaderSets.get(key);
            if (SdkFacade.isDebugEnabled()) {
                Logger3.infoAtLevel(logTag,
                        StringDecoder.encrypt("") + key
                        + StringDecoder.encrypt("") + set.toString(), 2);
            }
            if (!set.isEmpty()) {
                // The lookup entry is built fresh; whether it matches a stored entry depends on
                // LoaderEntry's comparison, which is why the identity fallback exists.
                LoaderEntry target = LoaderEntry.of(loader);
                boolean removed = set.remove(target);
                Logger3.infoAtLevel(logTag,
                        StringDecoder.encrypt("") + removed, 2);
                if (removed) {
                    Logger3.info(logTag,
                            new StringBuilder().append(StringDecoder.encrypt(""))
                            .append(key).append(StringDecoder.encrypt(""))
                            .append(loader.getPositionId()).append(StringDecoder.encrypt(""))
                            .append(loader.getController() == null ? "" : loader.getController().getLoadCountString())
                            .append(StringDecoder.encrypt("")).toString());
                    if (SdkFacade.isDebugEnabled()) {
                        Logger3.infoAtLevel(logTag,
                                StringDecoder.encrypt("") + key
                                + StringDecoder.encrypt("") + set.toString(), 2);
                    }
                } else {
                    // After this fallback the map holds a new set object, while set below still
                    // refers to the one read at the start.
                    replaceEntry(key, set, target);
                    if (SdkFacade.isDebugEnabled()) {
                        Logger3.infoAtLevel(logTag,
                                StringDecoder.encrypt("") + key
                                + StringDecoder.encrypt("") + loaderSets.get(key).toString(), 2);
                    }
                }
                // The batch load is given the set read at the start, in both the direct and the
                // fallback case.
                AdBatchLoader.loadAds(set, false);
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Returns the stored set itself without filtering, so expired or used entries may still be
     * present and no reports or replacements occur. A null or unknown key gives null.
     */
    public Set<LoaderEntry> peekEntries(String key) {
        long startTime = System.currentTimeMillis();
        Set<LoaderEntry> result = getEntries(key, false);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * True when the filtered set holds a loader worth offering. For prefixed keys with a priority
     * source, an entry must match the preferred source name or platform, and idle loaders are
     * skipped unless includeIdle is set. Otherwise any entry counts with includeIdle, and without
     * it only entries with a positive ready count count.
     */
    public boolean hasCachedLoader(String key, String preferredSource, String preferredPlatform, boolean includeIdle) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return false;
        }
        // A null key was rejected above, so containsKey cannot throw here.
        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<LoaderEntry> set = loaderSets.get(key);
            // Filtering can empty the set, so emptiness is checked again below.
            if (set != null && !set.isEmpty()) {
                set = filterExpired(set);
            }
            if (set != null && !set.isEmpty()) {
                if (key.startsWith(StringDecoder.encrypt(""))
                        && RemotePosConfigManager.getInstance().isPriority(preferredSource)) {
                    for (LoaderEntry entry : set) {
                        AdLoader entryLoader = entry.loader;
                        // Here idleness follows isIdleLoader, so a preloaded loader with zero
                        // ready ads still counts. The plain path below checks ready count
                        // directly, so the same loader would not count there.
                        if (!includeIdle && isIdleLoader(entryLoader) || !(!TextUtils.isEmpty(entryLoader.getAdSourceName())
                                && entryLoader.getAdSourceName().equals(preferredSource)
                                || !TextUtils.isEmpty(entryLoader.getAdPlatform())
                                && entryLoader.getAdPlatform().equals(preferredPlatform))) {
                            continue;
                        }
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1756382160906L) {
                            System.out.println(elapsedTime + "");
                        }
                        return true;
                    }
                } else {
                    // With includeIdle any surviving entry is enough, without looking at ready
                    // counts.
                    if (includeIdle) {
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1756382160906L) {
                            System.out.println(elapsedTime + "");
                        }
                        return true;
                    }
                    // Example without includeIdle: a set holding one preloaded loader with zero
                    // ready ads returns false on this path.
                    for (LoaderEntry entry : set) {
                        if (entry.loader.getReadyCount() > 0) {
                            long elapsedTime = System.currentTimeMillis() - startTime;
                            if (elapsedTime > 1756382160906L) {
                                System.out.println(elapsedTime + "");
                            }
                            return true;
                        }
                    }
                }
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        return false;
    }

    /**
     * Same as hasCachedLoader with no preferences; the includeIdle choice is left to the caller,
     * unlike hasCache.
     */
    public boolean hasCachedEntry(String key, boolean includeIdle) {
        long startTime = System.currentTimeMillis();
        boolean result = hasCachedLoader(key, null, null, includeIdle);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * Returns the stored set object itself, not a copy. Filtering runs only when asked for and the
     * set is non-empty, and then cleans it in place. A null or unknown key returns null.
     */
    public Set<LoaderEntry> getEntries(String key, boolean filter) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return null;
        }
        if (!loaderSets.containsKey(key)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160906L) {
                System.out.println(elapsedTime + "");
            }
            return null;
        }
        ConcurrentSkipListSet<LoaderEntry> set = loaderSets.get(key);
        // A non-empty set is required so filterExpired's reports and batch load are not triggered
        // for an empty set.
        if (filter && set != null && set.size() > 0) {
            set = filterExpired(set);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382160906L) {
            System.out.println(elapsedTime + "");
        }
        // The caller receives the live set; later changes to the cache show through it, and
        // changes made through it alter the cache.
        return set;
    }

    /**
     * Holds one shared instance each of the group, config, factory and task stores. The JVM
     * creates all four when this class is first initialized. The static getters on CacheManager
     * return these same objects on every call.
     */
    public static class Instances {
        /**
         * Built with the no-argument constructors, so these shared instances carry no suffix,
         * unlike the ones from createGroup and createTaskFactory.
         */
        private static final CacheStore2 groupInstance = new AdLoaderCache();
        private static final BiddingSelector configInstance = new ConfigImpl();
        private static final AdLoaderManager factoryInstance = new LoaderRegistry();
        private static final AdLoaderStore taskInstance = new AdLoaderRegistry();

        private Instances() {
        }

        /**
         * Returns the shared config instance; the other three getters below follow the same
         * pattern for their own instances.
         */
        public static BiddingSelector getConfig() {
            long startTime = System.currentTimeMillis();
            BiddingSelector result = configInstance;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160904L) {
                System.out.println(elapsedTime + "");
            }
            return result;
        }

        public static AdLoaderManager getFactory() {
            long startTime = System.currentTimeMillis();
            AdLoaderManager result = factoryInstance;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160904L) {
                System.out.println(elapsedTime + "");
            }
            return result;
        }

        public static CacheStore2 getGroup() {
            long startTime = System.currentTimeMillis();
            CacheStore2 result = groupInstance;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160904L) {
                System.out.println(elapsedTime + "");
            }
            return result;
        }

        public static AdLoaderStore getTask() {
            long startTime = System.currentTimeMillis();
            AdLoaderStore result = taskInstance;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382160904L) {
                System.out.println(elapsedTime + "");
            }
            return result;
        }
    }
}
