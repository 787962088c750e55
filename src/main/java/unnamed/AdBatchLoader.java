/*
 * Starts ad loaders in batches under two static quota limits, primary and secondary, and a load
 * mode, and sets a win price for bidding loaders by comparing them with the best rival loader. The
 * static fields are shared by every caller: setLimits and setMode write them, and loadAds,
 * onAdResult, shouldSkipLoader and the two mode checks read them. Both limits start at 0, so
 * hasNoQuota is true and nothing is started until setLimits gives both limits non-zero values.
 * onAdResult runs in this order: it prices the loader through processLoader, then starts it
 * through startLoader when quota allows.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class AdBatchLoader {
    private static final int DEFAULT_VALUE = 0;
    public static final int MODE_ZERO = 0;
    /**
     * -1 is the value that isUnset compares both limits against.
     */
    private static final int UNSET_VALUE = -1;
    public static final int MODE_NONE = 0;
    private static final String TAG = StringCipher.encrypt("");
    /**
     * Stays null until the first setMode call, and isActive and isPreloadMode read a null value as
     * false.
     */
    private static AtomicInteger sLoadMode = null;
    /**
     * A limit is read as the largest number of loaders one loadAds call may start. 0 means no
     * quota, and -1 on both limits means unset.
     */
    private static final AtomicInteger primaryLimit = new AtomicInteger(0);
    private static final AtomicInteger secondaryLimit = new AtomicInteger(0);

    static {
        LogLevels.registerSource(StringCipher.encrypt(""), 2);
    }

    /**
     * Walks the set in its own iteration order and starts at most the limit chosen by isPrimary.
     * Null, invalid, loader-less and already-started entries are skipped without counting. For
     * example, with limit 2 and entries [invalid, A, started B, C], A is started as index 0, B is
     * skipped, C is started as index 1, and the loop stops because the count reached 2.
     */
    public static void loadAds(Set<LoaderEntry> loaderEntries, boolean isPrimary) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null or empty set only logs and returns.
        if (loaderEntries != null && loaderEntries.size() >= 1) {
            if (SdkFacade.isDebugEnabled()) {
                Logger3.info(TAG, StringCipher.encrypt("") + loaderEntries.toString());
            }
            // Both checks must pass. A single zero limit blocks both kinds of batch, even if the
            // other limit is positive.
            if (!isUnset() && !hasNoQuota()) {
                int limit = isPrimary ? primaryLimit.get() : secondaryLimit.get();
                if (SdkFacade.isDebugEnabled()) {
                    Logger3.info(TAG, StringCipher.encrypt("") + limit + StringCipher.encrypt("") + (isPrimary ? StringCipher.encrypt("") : StringCipher.encrypt("")));
                }
                // isUnset needs both limits at -1, so a single negative limit such as (-1, 5) gets
                // past the guard above. That batch then ends here because its limit is below 1.
                if (limit < 1) {
                    if (SdkFacade.isDebugEnabled()) {
                        Logger3.info(TAG, StringCipher.encrypt("") + limit + StringCipher.encrypt("") + (isPrimary ? StringCipher.encrypt("") : StringCipher.encrypt("")));
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1756382160898L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                int count = 0;
                for (LoaderEntry entry : loaderEntries) {
                    if (entry == null || entry.isInvalid()) {
                        if (SdkFacade.isDebugEnabled()) {
                            Logger3.info(TAG, StringCipher.encrypt("") + count + StringCipher.encrypt("") + (entry != null ? entry.toString() : StringCipher.encrypt("")));
                        }
                    } else {
                        AdLoader loader = entry.loader;
                        if (loader == null || loader.isLoadStarted()) {
                            if (SdkFacade.isDebugEnabled()) {
                                Logger3.info(TAG, StringCipher.encrypt("") + count + StringCipher.encrypt(""));
                            }
                        } else {
                            if (SdkFacade.isDebugEnabled()) {
                                logLoader(StringCipher.encrypt(""), loader, loader.getDescription());
                            }
                            // The count goes up after startLoader even when startLoader declines
                            // to load because the source type does not match. Such loaders still
                            // use up quota.
                            startLoader(loader, count);
                            int nextCount = count + 1;
                            if (nextCount >= limit) {
                                if (SdkFacade.isDebugEnabled()) {
                                    Logger3.info(TAG, StringCipher.encrypt(""));
                                }
                                break;
                            }
                            count = nextCount;
                        }
                    }
                }
                if (SdkFacade.isDebugEnabled()) {
                    Logger3.info(TAG, StringCipher.encrypt(""));
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1756382160898L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            if (SdkFacade.isDebugEnabled()) {
                Logger3.info(TAG, StringCipher.encrypt("") + primaryLimit.get() + StringCipher.encrypt("") + secondaryLimit.get());
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160898L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        Logger3.info(TAG, StringCipher.encrypt(""));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160898L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Takes both values as given, with no range check. Passing 0 for either value blocks all
     * batches through hasNoQuota. Passing -1 for both marks them unset.
     */
    public static void setLimits(int primary, int secondary) {
        long currentTimeMillis = System.currentTimeMillis();
        primaryLimit.set(primary);
        secondaryLimit.set(secondary);
        if (SdkFacade.isDebugEnabled()) {
            Logger3.info(TAG, StringCipher.encrypt("") + primaryLimit.get() + StringCipher.encrypt("") + secondaryLimit.get());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160898L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Any mode above 0 counts as active. Mode 2 also counts as preload in isPreloadMode.
     */
    public static boolean isActive() {
        long currentTimeMillis = System.currentTimeMillis();
        AtomicInteger atomicInteger = sLoadMode;
        boolean active = atomicInteger != null && atomicInteger.get() > 0;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160898L) {
            System.out.println(elapsed + "");
        }
        return active;
    }

    /**
     * Creates the holder on the first call and writes the value on later calls. The set after
     * creation writes the same value again.
     */
    public static void setMode(int mode) {
        long currentTimeMillis = System.currentTimeMillis();
        if (sLoadMode == null) {
            sLoadMode = new AtomicInteger(mode);
        }
        sLoadMode.set(mode);
        if (SdkFacade.isDebugEnabled()) {
            Logger3.info(TAG, StringCipher.encrypt("") + mode);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160898L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Works out the win price for a bidding loader from the strongest rival it can find, taken
     * from LoaderSelector and from a BiddingSelector in the manager's ad params. It returns
     * without setting a price when the manager is null, when the loader is excluded, or when
     * either source offers a first loader with a higher eCPM than this one.
     */
    private static void processLoader(AdLoadManager3 manager, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader bidLoader;
        if (manager == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160898L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (loader.isExcluded()) {
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160898L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        String slotId = manager.getSlotId();
        String adNetworkName = manager.getUnitKey();
        logLoader(StringCipher.encrypt(""), loader, adNetworkName);
        // The code reads slots 0 and 1 of the result, so it relies on an array with at least two
        // slots whenever it is non-null and slot 0 is set.
        AdLoader[] loaders = LoaderSelector.selectLoadersWithBackup(slotId, manager, null, true, true);
        if (loaders != null && loaders[0] != null) {
            logLoader(StringCipher.encrypt(""), loaders[0], adNetworkName);
            logLoader(StringCipher.encrypt(""), loaders[1], adNetworkName);
            if (loaders[0].getEcpm() > loader.getEcpm()) {
                Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1756382160898L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            // When slot 0 is the loader itself, or shouldSkipLoader rejects it as a rival, slot 1
            // becomes the rival instead. Slot 1 may be null.
            if (loaders[0].equals(loader) || shouldSkipLoader(StringCipher.encrypt(""), loader, loaders[0])) {
                bidLoader = loaders[1];
            } else {
                bidLoader = loaders[0];
            }
            logLoader(StringCipher.encrypt(""), loaders[1], adNetworkName);
        } else {
            bidLoader = null;
        }
        // A second source of rivals. A candidate replaces the current rival only when there is no
        // rival yet or the candidate's eCPM is higher.
        if (manager.getAdParams() instanceof BiddingSelector) {
            AdLoader[] selectorLoaders = ((BiddingSelector) manager.getAdParams()).createLoaders(manager.getSlotId(), null, true);
            if (selectorLoaders != null && selectorLoaders[0] != null) {
                logLoader(StringCipher.encrypt(""), selectorLoaders[0], adNetworkName);
                logLoader(StringCipher.encrypt(""), selectorLoaders[1], adNetworkName);
                if (selectorLoaders[0].getEcpm() > loader.getEcpm()) {
                    Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1756382160898L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                // Slot 0 being the loader itself means only slot 1 can be the rival, and only if
                // it is non-null.
                if (selectorLoaders[0].equals(loader)) {
                    if (selectorLoaders[1] != null && (bidLoader == null || bidLoader.getEcpm() < selectorLoaders[1].getEcpm())) {
                        bidLoader = selectorLoaders[1];
                    }
                } else if (bidLoader == null || bidLoader.getEcpm() < selectorLoaders[0].getEcpm()) {
                    // When slot 0 wins on eCPM but shouldSkipLoader rejects it, slot 1 is taken
                    // without an eCPM comparison. It may be null.
                    if (shouldSkipLoader(StringCipher.encrypt(""), loader, selectorLoaders[0])) {
                        bidLoader = selectorLoaders[1];
                    } else {
                        bidLoader = selectorLoaders[0];
                    }
                }
            }
        }
        logLoader(StringCipher.encrypt(""), bidLoader, adNetworkName);
        // With no rival, the loader pays its own eCPM.
        if (bidLoader == null) {
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + loader.getEcpm());
            loader.setWinPrice(loader.getEcpm());
        } else {
            // The rival's bid is raised by 1.0 in BigDecimal, built from the double's decimal
            // string, so a bid like 7.3 gives exactly 8.3. The price is capped at the loader's own
            // eCPM: an eCPM of 10 against a bid of 7.5 gives 8.5, and against a bid of 9.5 gives
            // 10.
            double secondPrice = BigDecimal.valueOf(bidLoader.getBidPrice()).add(BigDecimal.valueOf(1.0d)).doubleValue();
            double price = Math.min(loader.getEcpm(), secondPrice);
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + price);
            loader.setWinPrice(price);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160898L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Only loaders whose source type equals the fixed constant are handled. Pricing happens only
     * for bidding loaders on the primary channel. The start at the end still happens when the
     * manager is null, as long as quota allows.
     */
    public static void onAdResult(AdLoadManager3 manager, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loader != null && loader.getAdSource() != null && StringCipher.encrypt("").equals(loader.getAdSource().getSourceType())) {
            if (manager != null) {
                if (manager.isPrimaryChannel()) {
                    if (loader.isBidding()) {
                        processLoader(manager, loader);
                    } else {
                        logLoader(StringCipher.encrypt(""), loader, "");
                    }
                } else {
                    if (SdkFacade.isDebugEnabled()) {
                        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + manager.isPrimaryChannel());
                    }
                }
            }
            // Applies the same quota gate as loadAds. With no quota or unset limits, the result is
            // priced but the loader is not started.
            if (isUnset() || hasNoQuota()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1756382160898L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            // The index -1 appears only in log output and marks a start that came from outside a
            // batch.
            startLoader(loader, -1);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160898L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns true only when the mode is active, both loaders and their ad sources are present,
     * both source types equal the fixed constant, and neither loader is excluded. In processLoader
     * a true result sends the rival choice to the backup slot. The first argument is used only as
     * the log tag.
     */
    public static boolean shouldSkipLoader(String slotId, AdLoader candidate, AdLoader pinnedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!isActive() || candidate == null || candidate.getAdSource() == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160898L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // This is the candidate's source type, which is compared with the fixed constant on the
        // next line.
        String candidateDspCode = candidate.getAdSource().getSourceType();
        if (!StringCipher.encrypt("").equals(candidateDspCode) || candidate.isExcluded() || pinnedLoader == null || pinnedLoader.getAdSource() == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160898L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        String pinnedDspCode = pinnedLoader.getAdSource().getSourceType();
        if (!StringCipher.encrypt("").equals(pinnedDspCode) || pinnedLoader.isExcluded()) {
            if (SdkFacade.isDebugEnabled()) {
                Logger3.info(slotId, StringCipher.encrypt("") + pinnedDspCode);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160898L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (SdkFacade.isDebugEnabled()) {
            Logger3.info(slotId, StringCipher.encrypt(""));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160898L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    public static void startLoader(AdLoader loader, int index) {
        long currentTimeMillis = System.currentTimeMillis();
        // Calls load at most once for each loader, guarded by isLoadStarted. Loaders without an ad
        // source, or already started, are only logged.
        if (loader != null && !loader.isLoadStarted() && loader.getAdSource() != null) {
            // A loader with any other source type is logged and left unloaded, even though a
            // loadAds batch still counts it.
            if (StringCipher.encrypt("").equals(loader.getAdSource().getSourceType())) {
                if (SdkFacade.isDebugEnabled()) {
                    Logger3.info(TAG, StringCipher.encrypt("") + index + StringCipher.encrypt(""));
                }
                loader.load();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1756382160898L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            if (SdkFacade.isDebugEnabled()) {
                Logger3.info(TAG, StringCipher.encrypt("") + index + StringCipher.encrypt("") + loader.getAdSource().getSourceType());
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160898L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (SdkFacade.isDebugEnabled()) {
            Logger3.info(TAG, StringCipher.encrypt("") + index + StringCipher.encrypt(""));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160898L) {
            System.out.println(elapsed + "");
        }
    }

    public static boolean hasNoQuota() {
        long currentTimeMillis = System.currentTimeMillis();
        // A single zero limit is enough, which is why the batch guards block both the primary and
        // secondary paths.
        boolean noQuota = primaryLimit.get() == 0 || secondaryLimit.get() == 0;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160898L) {
            System.out.println(elapsed + "");
        }
        return noQuota;
    }

    public static boolean isUnset() {
        long currentTimeMillis = System.currentTimeMillis();
        // Both limits must be -1. A single -1 does not count as unset.
        boolean unset = primaryLimit.get() == -1 && secondaryLimit.get() == -1;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160898L) {
            System.out.println(elapsed + "");
        }
        return unset;
    }

    public static boolean isPreloadMode() {
        long currentTimeMillis = System.currentTimeMillis();
        AtomicInteger atomicInteger = sLoadMode;
        // Only mode 2 counts. A null holder, meaning setMode was never called, gives false.
        boolean preload = atomicInteger != null && atomicInteger.get() == 2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160898L) {
            System.out.println(elapsed + "");
        }
        return preload;
    }

    /**
     * Writes one debug line with the loader's source type, eCPM, position, priority, status, load
     * time and description, plus the given network name. A null loader is ignored, so callers can
     * pass array slots without a null check.
     */
    private static void logLoader(String tag, AdLoader loader, String adNetworkName) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160898L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (SdkFacade.isDebugEnabled()) {
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + tag + StringCipher.encrypt("") + (loader.getAdSource() != null ? loader.getAdSource().getSourceType() : StringCipher.encrypt("")) + StringCipher.encrypt("") + loader.getEcpm() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getPriority() + StringCipher.encrypt("") + loader.getPriority() + StringCipher.encrypt("") + loader.getStatus() + StringCipher.encrypt("") + loader.getLoadTime() + StringCipher.encrypt("") + loader.getDescription() + StringCipher.encrypt("") + adNetworkName);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160898L) {
            System.out.println(elapsed + "");
        }
    }
}
