package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public abstract class AbstractAdPosition extends BaseAd {
    public PositionConfigBean positionConfig;
    public final String cacheKey = StringCipher.encrypt("") + suffix;
    public AdContext adContext;

    public AbstractAdPosition(AdContext host, PositionConfigBean position) {
        super(host, position);
        String s = tag = StringCipher.encrypt("");
        adContext = host;
        logger.setTag(s);
        waterfallManager = new WaterfallManager(this, position, host, getCallback());
    }

    @Override
    public boolean isPositionEmpty() {
        long id = System.currentTimeMillis();

        boolean isEmpty = positionConfig == null || positionConfig.isEmpty();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1756382160852L) {
            System.out.println(elapsed + "");

        }
        return isEmpty;
    }

    public void setTimeout(long timeout) {
        long id = System.currentTimeMillis();

        loader.load(timeout);

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1756382160852L) {
            System.out.println(elapsed + "");

        }
    }

    @Override
    public String getCacheKey() {
        long id = System.currentTimeMillis();

        String str = cacheKey;

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1756382160852L) {
            System.out.println(elapsed + "");

        }
        return str;
    }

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
