/*
 * Decides, for each ad loader, whether its eCPM meets the slot's price rule, and on that basis
 * either keeps the loader away from the parent's cache handling or passes it through. The
 * constructor builds logPrefix once from the slot flags, ad type, tag and mode, and every later
 * log line reuses it. isPriceEligible is the single price gate, and replaceLoader, releaseToCache
 * and clearSlotCache all go through it. isReadyToShow and tryReplaceLoader answer false without
 * looking at any state, and showAd does nothing.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 按底价或最高价判断广告价格的竞价策略
 */
public class AdStrategy2 extends AbstractAdStrategy {
    /**
     * A null loader gives false, and so does one that neither loaded successfully nor is cached.
     * Because releaseToCache and clearSlotCache put this check first in a short-circuit &&,
     * isPriceEligible never receives a null loader from them.
     */
    private boolean isLoaderAvailable(AdLoader loader) {
        // 广告加载器不为空，并且满足任一可用状态
        long start = System.currentTimeMillis();
        boolean result;
        result = loader != null && (loader.isLoadSucceeded() || loader.isCached());
        long duration = System.currentTimeMillis() - start;
        if (duration > 1756382160870L) {
            System.out.println("" + duration + "");
        }
        return result;
    }

    /**
     * The loader must be non-null, because getEcpm is called before any check. hasFlag4 is tested
     * before isPrimaryChannel, so a slot with both uses the floor rule.
     */
    private boolean isPriceEligible(AdLoader loader) {
        // 判断广告价格是否符合当前槽位要求
        long start = System.currentTimeMillis();
        double adPrice = loader.getEcpm();
        Logger3.info(tag, logPrefix + StringCipher.encrypt("") + adPrice);

        if (adSlot.hasFlag4()) {
            // A null slot eCPM counts as 0, so only ads priced at or below 0 pass. With a slot
            // eCPM of 50, an ad at 50 passes and one at 50.1 fails.
            double minPrice = adSlot.getEcpm() != null ? adSlot.getEcpm() : 0;
            Logger3.info(tag, logPrefix + StringCipher.encrypt("") + minPrice);
            {
                boolean result;
                result = adPrice <= minPrice;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1756382160870L) {
                    System.out.println("" + duration + "");
                }
                return result;
            }
        } else if (adSlot.isPrimaryChannel()) {
            Double maxPrice = adSlot.getBidLimitEcpm();
            Logger3.info(tag, logPrefix + StringCipher.encrypt("") + maxPrice);
            {
                boolean result;
                // A null bid limit always fails. The comparison is strict: with a limit of 80, an
                // ad at 80 fails and one at 79.9 passes.
                result = maxPrice != null && adPrice < maxPrice;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1756382160870L) {
                    System.out.println("" + duration + "");
                }
                return result;
            }
        }
        {
            boolean result;
            // A slot that has neither the hasFlag4 nor the primary-channel condition never accepts
            // any price.
            result = false;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1756382160870L) {
                System.out.println("" + duration + "");
            }
            return result;
        }
    }

    @Override
    public boolean isReadyToShow() {
        // 此策略始终返回不可用
        long start = System.currentTimeMillis();
        {
            boolean result;
            result = false;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1756382160870L) {
                System.out.println("" + duration + "");
            }
            return result;
        }
    }

    /**
     * Returns false for every candidate without reading it, so a null newLoader is accepted here
     * without error.
     */
    @Override
    public boolean tryReplaceLoader(AdLoader newLoader) {
        // 此策略不替换广告
        long start = System.currentTimeMillis();
        {
            boolean result;
            result = false;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1756382160870L) {
                System.out.println("" + duration + "");
            }
            return result;
        }
    }

    @Override
    public void showAd(Activity activity, int adId) {
        // 此策略无需展示处理
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1756382160870L) {
            System.out.println("" + duration + "");
        }
    }

    /**
     * Does nothing for a null loader. An eligible loader is only detached. An ineligible one is
     * detached, handed to releaseToCache, and then appended again.
     */
    @Override
    public void replaceLoader(AdLoader loader, AdLoader loader2) {
        // 广告加载器变化回调
        long start = System.currentTimeMillis();
        if (loader != null) {
            double price = loader.getEcpm();
            Logger3.info(tag, logPrefix + StringCipher.encrypt(""));

            if (isPriceEligible(loader)) {
                if (adSlot.hasFlag4()) {
                    logBuilder.append(StringCipher.encrypt(""));
                    Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
                } else if (adSlot.isPrimaryChannel()) {
                  logBuilder.append(StringCipher.encrypt(""));
                  Logger3.info(tag, logPrefix + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + price + StringCipher.encrypt(""));
                }
                // In the eligible branch the loader skips releaseToCache and appendLoader, so it
                // leaves this strategy entirely.
                detachLoader(loader);
            }else {
                logBuilder.append(StringCipher.encrypt(""));
                detachLoader(loader);
                // This calls this class's own override. The price check has just failed, so that
                // override falls through to the parent's releaseToCache.
                releaseToCache(adUnitKey, loader);
                appendLoader(loader);
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1756382160870L) {
            System.out.println("" + duration + "");
        }
    }

    /**
     * Only a loader that is both available and priced within the slot rule is held back, with a
     * warning naming its source, position and eCPM. A null loader or one that fails either check
     * goes to the parent, together with the event string.
     */
    @Override
    public void releaseToCache(String event, AdLoader targetLoader) {
        // 满足可用与价格条件时只记录日志，否则交由父类处理
        long start = System.currentTimeMillis();
        Logger3.debug(tag, logPrefix + StringCipher.encrypt(""));
        if (isLoaderAvailable(targetLoader) && isPriceEligible(targetLoader)) {
            Logger3.warn(tag,
                    logPrefix + StringCipher.encrypt("") + targetLoader.getAdSourceName() + StringCipher.encrypt("") + targetLoader.getPositionId() + StringCipher.encrypt("") + targetLoader.getEcpm()
                            + StringCipher.encrypt(""));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1756382160870L) {
                System.out.println("" + duration + "");
            }
            return;
        } else {
            AdStrategy2.super.releaseToCache(event, targetLoader);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1756382160870L) {
                System.out.println("" + duration + "");
            }
        }
    }

    @Override
    public void clearSlotCache(AdLoader loader) {
        // 满足可用与价格条件时只记录日志，否则交由父类处理
        long start = System.currentTimeMillis();
        Logger3.debug(tag, logPrefix + StringCipher.encrypt(""));
        // Same gate as in releaseToCache. A loader that passes both checks is never given to the
        // parent's clearSlotCache.
        if (isLoaderAvailable(loader) && isPriceEligible(loader)) {
            Logger3.warn(tag,
                    logPrefix + StringCipher.encrypt("") + loader.getAdSourceName() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getEcpm()
                            + StringCipher.encrypt(""));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1756382160870L) {
                System.out.println("" + duration + "");
            }
            return;
        } else {
            AdStrategy2.super.clearSlotCache(loader);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1756382160870L) {
                System.out.println("" + duration + "");
            }
        }
    }

    /**
     * adSlot is read right after super(slotInfo), so it must already be set by the time super
     * returns. The flags are tested in a fixed order: hasFlag1024, then hasFlag4, then isBusy2,
     * then isPrimaryChannel. Only the primary-channel branch also replaces priceRequired, so a
     * primary-channel slot that also has an earlier flag keeps the default priceRequired.
     */
    public AdStrategy2(Snapshot slotInfo) {
        super(slotInfo);
        String priceRequired = StringCipher.encrypt("");
        String priceInfo = "";
        if (adSlot.hasFlag1024()) {
            priceInfo = StringCipher.encrypt("");
        } else if (adSlot.hasFlag4()) {
            priceInfo = StringCipher.encrypt("");
        } else if (adSlot.isBusy2()) {
            priceInfo = StringCipher.encrypt("");
        } else if (adSlot.isPrimaryChannel()) {
            priceInfo = StringCipher.encrypt("");
            priceRequired = StringCipher.encrypt("");
        }

        this.logPrefix = priceRequired
                + StringCipher.encrypt("")
                + adType
                + StringCipher.encrypt("")
                + slotInfo.getTag()
                + StringCipher.encrypt("")
                + mode
                + StringCipher.encrypt("")
                + priceInfo
                + StringCipher.encrypt("");
    }
}
