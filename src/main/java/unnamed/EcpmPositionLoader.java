/*
 * Builds the candidate list for an ad position priced by ecpm. Each configured item is matched to
 * a bid variant by its platform and given a box chosen from its ecpm price, and it is kept unless
 * the price falls below the variant's positive start of range. The accepted candidates then pass
 * through the superclass's filtering, sorting and logging, where their count is recorded as the
 * unit's priority. On binding, each candidate's variant and box are handed to its loader, and the
 * remaining overrides forward to the superclass while timing the call.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 采用ecpm价格方式的广告加载
 * 1、对配置进行过滤
 * 2、对每个连接的加载进行价格赋值
 */
public class EcpmPositionLoader extends AdWaterfallManager {
    /**
     * The same ChainAdLoader given to the superclass, kept with its own type so findPlatformConfig
     * can read its bidResults.
     */
    public ChainAdLoader manager;

    public EcpmPositionLoader(ChainAdLoader manager, PositionConfigBean positionConfig, Snapshot adContext, boolean isPreLoad) {
        super(manager, positionConfig, adContext, isPreLoad);
        this.manager = manager;
    }

    @Override
    public void setParam(String positionId, String waterfall) {
            long currentTimeMillis = System.currentTimeMillis();
            // Only forwards positionId and waterfall to the superclass.
            super.setParam(positionId, waterfall);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160882L) {
                System.out.println(elapsed + "");
            }
    }

    @Override
    public List<AdCandidate> getAds() {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdCandidate> ads = new ArrayList<>();
            // A null or empty config list skips the loop and yields an empty candidate list.
            ArrayList<PositionConfigBean.PositionConfigItem> configList = positionConfig.getAdConfig();
            if (configList != null && configList.size() > 0) {
                for (PositionConfigBean.PositionConfigItem item : configList) {
                    double ecpmPrice = item.getEcpmPrice();
                    // A null variant means neither the item's platform nor the fallback key has a
                    // bid result.
                    VariantSelector.Variant variant = findPlatformConfig(item.getAdPlatform());
                    Catalog.Box normalBox = null;
                    if (variant != null) {
                        // The box depends on both the item's price and the variant, and a null box
                        // drops the item in the branch below.
                        normalBox = VariantSelector.findBox(ecpmPrice, variant);
                    }
                    if (normalBox != null) {
                        // A start of range of zero or less turns this check off. With 5.0, an item
                        // priced 3.2 is warned about and skipped, while one priced 6.0 is kept.
                        double threshold = variant.rangeStart;
                        if (threshold > 0 && ecpmPrice < threshold) {
                            Logger3.warn(logTag, logMessagePrefix + StringCipher.encrypt("") + item.getAdId() + StringCipher.encrypt("") + variant.weight + StringCipher.encrypt("") + ecpmPrice + StringCipher.encrypt("") + threshold + StringCipher.encrypt(""));
                        } else {
                            // The candidate carries what later steps need: the variant and box
                            // that bindLoader hands to the loader, and the config item itself.
                            AdCandidate ad = new AdCandidate();
                            ad.variant = variant;
                            ad.configItem = item;
                            ad.box = normalBox;
                            ads.add(ad);

                            // Checked first so the long log string is only built when logging is
                            // on.
                            if (Logger3.isEnabled()) {
                                Logger3.info(logTag, logMessagePrefix + StringCipher.encrypt("") + item.getAdId()
                                        + StringCipher.encrypt("") + item.getAdPlatform() + StringCipher.encrypt("")
                                        + ecpmPrice + StringCipher.encrypt("") + variant.weight + StringCipher.encrypt("")
                                        + normalBox.getHeight() + StringCipher.encrypt("") + normalBox.getWidth() + StringCipher.encrypt(""));
                            }
                        }
                    } else {
                        // The two warnings separate an item with no matching variant from one
                        // whose price found no box within its variant.
                        if (variant == null) {
                            if (Logger3.isEnabled()) {
                                Logger3.warn(logTag, logMessagePrefix + StringCipher.encrypt("") + item.getAdId() + StringCipher.encrypt("") + item.getAdPlatform() + StringCipher.encrypt("") + ecpmPrice + StringCipher.encrypt("") + item.getAdPlatform() + StringCipher.encrypt(""));
                            }
                        } else if (Logger3.isEnabled()) {
                            Logger3.warn(logTag, logMessagePrefix + StringCipher.encrypt("") + item.getAdId() + StringCipher.encrypt("") + item.getAdPlatform() + StringCipher.encrypt("") + ecpmPrice + StringCipher.encrypt("") + variant.weight + StringCipher.encrypt(""));
                        }
                    }
                }
            }

            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160882L) {
                System.out.println(elapsed + "");
            }
            return ads;
    }

    @Override
    public void logItems(List<AdCandidate> items) {
            long currentTimeMillis = System.currentTimeMillis();
            super.logItems(items);
            // Runs after the superclass has logged the list. The number of surviving candidates
            // becomes this unit's priority in the slot, so 3 candidates give priority 3.
            adContext.getAdSlot().setPriority(adContext.unitId, items.size());
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160882L) {
                System.out.println(elapsed + "");
            }
    }

    /**
     * 绑定ecpm
     *
     * @param ad     内容
     * @param loader 加载
     */
    @Override
    public void bindLoader(AdCandidate ad, AdLoader loader) {
            long currentTimeMillis = System.currentTimeMillis();
            super.bindLoader(ad, loader);
            // After the superclass has bound the candidate, the loader is also given the variant
            // and box picked for it in getAds.
            loader.bindVariant(ad.variant, ad.box);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160882L) {
                System.out.println(elapsed + "");
            }
    }

    public VariantSelector.Variant findPlatformConfig(String platform) {
            long currentTimeMillis = System.currentTimeMillis();
            // A platform with no bid result of its own is replaced by one fixed fallback key, so
            // every such platform shares the fallback's variant.
            if (!manager.bidResults.containsKey(platform)) {
                platform = StringCipher.encrypt("");
            }
            // getAds handles a null result here by warning and skipping the item.
            VariantSelector.Variant variant = manager.bidResults.get(platform);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160882L) {
                System.out.println(elapsed + "");
            }
            return variant;
    }

    @Override
    public void setConfig(PositionConfigBean positionConfig) {
            long currentTimeMillis = System.currentTimeMillis();
            // Forwards the new config unchanged to the superclass.
            super.setConfig(positionConfig);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160882L) {
                System.out.println(elapsed + "");
            }
    }

    @Override
    public void load(@MainThread final AdCallback4 adCallback) {
            long currentTimeMillis = System.currentTimeMillis();
            // Loading itself is done by the superclass, and this override only times it.
            super.load(adCallback);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160882L) {
                System.out.println(elapsed + "");
            }
    }

    @Override
    public List filterValid(List ads) {
            long currentTimeMillis = System.currentTimeMillis();
            // Validity filtering is left wholly to the superclass.
            List<AdCandidate> result = super.filterValid(ads);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160882L) {
                System.out.println(elapsed + "");
            }
            return result;
    }

    @Override
    public List sortAds(List ads, Comparator comparator) {
            long currentTimeMillis = System.currentTimeMillis();
            // Ordering follows the comparator the caller passes in.
            List<AdCandidate> result = super.sortAds(ads, comparator);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160882L) {
                System.out.println(elapsed + "");
            }
            return result;
    }

    @Override
    public List filterEligible(List validAds) {
            long currentTimeMillis = System.currentTimeMillis();
            // Eligibility rules come from the superclass, and the result is returned as is.
            List<AdCandidate> result = super.filterEligible(validAds);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382160882L) {
                System.out.println(elapsed + "");
            }
            return result;
    }
}
