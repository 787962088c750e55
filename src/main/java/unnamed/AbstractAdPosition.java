/*
 * Base ad position that ties a host snapshot, a position config and an AdWaterfallManager
 * together. The constructor builds the manager, and setPositionConfig keeps the stored config and
 * the manager's config in step. isPositionEmpty reads the stored config, and getLogTag returns the
 * key computed at construction.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public abstract class AbstractAdPosition extends AdPositionBase {
    public PositionConfigBean positionConfig;
    /**
     * Field initializers run after the super constructor but before the constructor body, so this
     * key uses whatever tag the base constructor left. The reassignment of tag in the constructor
     * does not change it.
     */
    public final String cacheKey = StringCipher.encrypt("") + tag;
    public Snapshot adContext;

    public AbstractAdPosition(Snapshot host, PositionConfigBean position) {
        super(host, position);
        String s = tag = StringCipher.encrypt("");
        adContext = host;
        // isBidMode() is read once here, and its result is handed to the manager for its lifetime.
        waterfallManager = new AdWaterfallManager(this, position, host, isBidMode());
    }

    @Override
    public boolean isPositionEmpty() {
        long id = System.currentTimeMillis();

        // A config that was never set (null) counts as empty, the same as a config that reports
        // itself empty.
        boolean isEmpty = positionConfig == null || positionConfig.isEmpty();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1756382160852L) {
            System.out.println(elapsed + "");

        }
        return isEmpty;
    }

    public void setTimeout(long timeout) {
        long id = System.currentTimeMillis();

        // The timeout value is passed straight through as the bid config's timestamp.
        bidConfig.setTimestamp(timeout);

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1756382160852L) {
            System.out.println(elapsed + "");

        }
    }

    @Override
    public String getLogTag() {
        long id = System.currentTimeMillis();

        String str = cacheKey;

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1756382160852L) {
            System.out.println(elapsed + "");

        }
        return str;
    }

    /**
     * Call this rather than assigning positionConfig directly. Otherwise the waterfall manager
     * keeps the old config while isPositionEmpty reads the new one.
     */
    public void setPositionConfig(PositionConfigBean positionConfig) {
        long id = System.currentTimeMillis();

        this.positionConfig = positionConfig;

        waterfallManager.setConfig(positionConfig);

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1756382160852L) {
            System.out.println(elapsed + "");

        }
    }

    @Override
    public void release() {
        long id = System.currentTimeMillis();

        super.release();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1756382160852L) {
            System.out.println(elapsed + "");

        }
    }
}
