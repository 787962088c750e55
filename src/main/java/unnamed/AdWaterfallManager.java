/*
 * Turns a position config into a ranked list of ad candidates and creates a loader for each
 * candidate. load moves the work to a background thread, where doLoadAds builds one candidate per
 * config item, sorts them by eCPM price from highest to lowest and gives them dense ranks. It then
 * keeps only the candidates that got a loader and registers each such loader with adContext. The
 * finished unmodifiable list is delivered to the callback on the main thread. setParam supplies
 * the tag and prefix used in every log line and should be called before load.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdWaterfallManager implements AdListManager {
    /**
     * Supplies the slot type, ad type, unit id, context, slot and bid config, and receives every
     * loader created in filterEligible.
     */
    public AdLoadChain adContext;
    public Snapshot loaderFactory;
    public String logMessagePrefix;
    public String logTag;
    /**
     * Passed on as bidMode in buildLoadConfig.
     */
    public boolean preload;
    /**
     * Read by getAds and buildLoadConfig and replaced by setConfig, so a new config takes effect
     * on the next load.
     */
    public PositionConfigBean positionConfig;

    public AdWaterfallManager(AdLoadChain adContext, PositionConfigBean bean, Snapshot loaderFactory, boolean isPreload) {
        this.preload = isPreload;
        this.positionConfig = bean;
        this.adContext = adContext;
        this.loaderFactory = loaderFactory;
    }

    @Override // unnamed.AdListManager
    public void setParam(String logTag, String logPrefix) {
        long start = System.currentTimeMillis();
        this.logMessagePrefix = logPrefix;
        this.logTag = logTag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160893L) {
            System.out.println(cost + "");
        }
    }

    @Override // unnamed.AdListManager
    public List<AdCandidate> getAds() {
        long start = System.currentTimeMillis();
        List<AdCandidate> ads = new ArrayList<>();
        List<PositionConfigBean.PositionConfigItem> configItems = this.positionConfig.getAdConfig();
        if (configItems != null && configItems.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : configItems) {
                AdCandidate ad = new AdCandidate();
                ad.configItem = item;
                ads.add(ad);
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160893L) {
            System.out.println(cost + "");
        }
        return ads;
    }

    public void logItems(List<AdCandidate> items) {
        long start = System.currentTimeMillis();
        Logger3.debug(this.logTag, this.logMessagePrefix + StringCipher.encrypt(""));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160893L) {
            System.out.println(cost + "");
        }
    }

    public void bindLoader(AdCandidate item, AdLoader loader) {
        long start = System.currentTimeMillis();
        // Copying the rank onto the loader lets the loader carry its candidate's rank. The link
        // back from the item is what the info log in filterEligible reads.
        loader.rank = item.rank;
        item.loader = loader;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160893L) {
            System.out.println(cost + "");
        }
    }

    @Override // unnamed.AdListManager
    public void setConfig(PositionConfigBean config) {
        long start = System.currentTimeMillis();
        this.positionConfig = config;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160892L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Runs on the background thread in a fixed order: build, sort, rank, then create loaders.
     * Ranking needs sorted input, and loader creation needs the ranks that bindLoader copies. The
     * callback is posted to the main thread even when the list is empty.
     */
    private void doLoadAds(AdCallback4<List<AdCandidate>> callback) {
        long start = System.currentTimeMillis();
        Logger3.debug(this.logTag, this.logMessagePrefix + StringCipher.encrypt(""));
        List<AdCandidate> ads = getAds();
        List<AdCandidate> sortedAds = sortAds(ads, new EcpmComparator());
        List<AdCandidate> sortedValidAds = filterValid(sortedAds);
        Logger3.debug(this.logTag, this.logMessagePrefix + StringCipher.encrypt("") + sortedValidAds.size());
        List<AdCandidate> eligibleAds = filterEligible(sortedValidAds);
        ThreadHelper.postToMainThread(() -> {
            long start2 = System.currentTimeMillis();
            callback.onResult(eligibleAds);
            long cost = System.currentTimeMillis() - start2;
            if (cost > 1756382160893L) {
                System.out.println(cost + "");
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160893L) {
            System.out.println(cost + "");
        }
    }

    @Override // unnamed.AdListManager
    public void load(@MainThread AdCallback4<List<AdCandidate>> callback) {
        long start = System.currentTimeMillis();
        ThreadHelper.postToBackground(() -> {
            doLoadAds(callback);
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160893L) {
            System.out.println(cost + "");
        }
    }

    @Override // unnamed.AdListManager
    public List<AdCandidate> filterValid(List<AdCandidate> ads) {
        int rank = 0;
        // The starting value differs from any real price the first item is likely to have, so the
        // first candidate normally gets rank 1.
        double lastPrice = -999.0d;
        long start = System.currentTimeMillis();
        // The rank goes up each time the eCPM price differs from the previous one
        for (AdCandidate ad : ads) {
            double thisPrice = ad.configItem.getEcpmPrice();
            if (lastPrice != thisPrice) {
                rank++;
            }
            ad.rank = rank;
            if (Logger3.isEnabled()) {
                Logger3.debug(this.logTag, this.logMessagePrefix + StringCipher.encrypt("") + ad.configItem.getAdId() + StringCipher.encrypt("") + thisPrice + StringCipher.encrypt("") + rank);
            }
            lastPrice = thisPrice;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160893L) {
            System.out.println(cost + "");
        }
        return ads;
    }

    @Override // unnamed.AdListManager
    public List<AdCandidate> sortAds(List<AdCandidate> ads, Comparator<AdCandidate> comparator) {
        long start = System.currentTimeMillis();
        // Sorts the given list in place, highest price first, and returns that same list.
        Collections.sort(ads, new EcpmComparator());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160893L) {
            System.out.println(cost + "");
        }
        return ads;
    }

    @Override // unnamed.AdListManager
    public List<AdCandidate> filterEligible(List<AdCandidate> ads) {
        long start = System.currentTimeMillis();
        Logger3.debug(this.logTag, this.logMessagePrefix + StringCipher.encrypt(""));
        List<AdCandidate> result = new ArrayList<>();
        boolean filtered = false;
        AdConfig2.AdConfigSet posConfig = RemotePosConfigManager.getInstance().getPosConfig(this.adContext.getSlotType());
        // A platform filter is built only when debugging is enabled. Otherwise null is passed down
        // to the loader factory.
        AdPlatformFilter filter = SdkFacade.isDebugEnabled() ? new AdPlatformFilter() : null;
        AdLoadTracker tracker = new AdLoadTracker(this.adContext.getAdType());
        AdLoaderFactory3.LoadParams config = buildLoadConfig();
        for (AdCandidate ad : ads) {
            AdLoaderFactory3.LoadResult loader = createLoader(ad.configItem, posConfig, config, filter);
            // One filtered candidate is enough to set the flag, and the report is sent at most
            // once per call.
            filtered |= loader.filtered;
            AdLoader l = loader.loader;
            // Candidates for which no loader was created are dropped. The others keep their sorted
            // order and are bound, tracked and added to adContext as they are found.
            if (l != null) {
                bindLoader(ad, l);
                result.add(ad);
                tracker.bindLoader(l);
                this.adContext.addLoader(l);
            }
        }
        if (filtered) {
            AdReporter.report(SdkFacade.getApplication(), StringCipher.encrypt(""));
        }
        if (Logger3.isEnabled() && result.size() > 0) {
            for (AdCandidate adResult : result) {
                Logger3.info(this.logTag, this.logMessagePrefix + StringCipher.encrypt("") + adResult.configItem.getAdId() + StringCipher.encrypt("") + adResult.loader.isReady() + StringCipher.encrypt("") + adResult.loader.rank + StringCipher.encrypt(""));
            }
        }
        // The caller gets a read-only view of the candidates that have loaders.
        List<AdCandidate> result2 = Collections.unmodifiableList(result);
        logItems(result2);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160893L) {
            System.out.println(cost + "");
        }
        return result2;
    }

    public AdLoaderFactory3.LoadParams buildLoadConfig() {
        long start = System.currentTimeMillis();
        AdLoaderFactory3.LoadParams config = new AdLoaderFactory3.LoadParams();
        AdLoadChain ctx = this.adContext;
        config.scene = ctx.unitId;
        config.bidMode = this.preload;
        config.context = ctx.context;
        config.positionConfig = this.positionConfig;
        config.slot = ctx.adSlot;
        // The token and the timestamp both come from adContext.bidConfig, so a null bidConfig
        // makes this method throw a NullPointerException.
        config.extra = ctx.bidConfig.getToken();
        config.timeout = this.adContext.bidConfig.getTimestamp();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160893L) {
            System.out.println(cost + "");
        }
        return config;
    }

    public AdLoaderFactory3.LoadResult createLoader(PositionConfigBean.PositionConfigItem cfgItem, AdConfig2.AdConfigSet adConfigSet, AdLoaderFactory3.LoadParams config, @Nullable PlatformFilter filter) {
        long start = System.currentTimeMillis();
        AdLoaderFactory3.LoadResult result = AdLoaderFactory3.requestAd(config, cfgItem, adConfigSet, filter);
        // When no loader was created, a non-empty reason is logged. The result is returned
        // unchanged in every case, and the caller reads both its loader and its filtered flag.
        if (result.loader == null) {
            if (!TextUtils.isEmpty(result.reason)) {
                Logger3.debug(this.logTag, this.logMessagePrefix + result.reason);
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382160893L) {
                System.out.println(cost + "");
                return result;
            }
            return result;
        }
        long cost2 = System.currentTimeMillis() - start;
        if (cost2 > 1756382160893L) {
            System.out.println(cost2 + "");
        }
        return result;
    }

    public static final class EcpmComparator implements Comparator<AdCandidate> {
        /**
         * The higher price sorts first. The method returns 0 only when both arguments are the same
         * instance, so distinct candidates never compare as 0, not even at equal prices.
         */
        public int compareEcpm(AdCandidate x, AdCandidate y) {
            long start = System.currentTimeMillis();
            double xPrice = x.configItem.getEcpmPrice();
            double yPrice = y.configItem.getEcpmPrice();
            if (x == y) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1756382160892L) {
                    System.out.println(cost + "");
                    return 0;
                }
                return 0;
            }
            int ret = xPrice > yPrice ? -1 : 1;
            long cost2 = System.currentTimeMillis() - start;
            if (cost2 > 1756382160892L) {
                System.out.println(cost2 + "");
                return ret;
            }
            return ret;
        }

        @Override
        public int compare(AdCandidate o1, AdCandidate o2) {
            long start = System.currentTimeMillis();
            int ret = compareEcpm(o1, o2);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382160892L) {
                System.out.println(cost + "");
            }
            return ret;
        }
    }
}
