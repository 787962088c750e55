package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * The base of the automatic-pool and the bidding waterfalls ({@link BasePositionAd}, {@link AbstractAdPosition}): a
 * {@link ChainAdLoader} whose loaders the factory does not add. Its subclass makes the position's waterfall
 * ({@link AdWaterfallManager}, {@link EcpmPositionLoader}), which creates the loaders and adds them to this chain
 * when it loads. Written from its subclasses (the hooks they override and the members they read) and the waterfalls.
 */
public abstract class AdPositionBase extends ChainAdLoader {

    /** The position's waterfall, made by the subclass with this chain. */
    public AdListManager waterfallManager;

    public AdPositionBase(Snapshot snapshot, PositionConfigBean positionConfig) {
        super(snapshot);
    }

    /** Whether the waterfall makes its loaders for bidding (the factory's bid mode, {@link AdLoaderFactory3.LoadParams#bidMode}). */
    public abstract boolean isBidMode();

    /** The waterfall's tag in the logs. */
    public abstract String getLogTag();

    /** True when the position has nothing to build its waterfall from: the chain ends without loaders. */
    public boolean isPositionEmpty() {
        return false;
    }

    /** True when the chain waits before it loads; the subclass loads again once it is done waiting. */
    public boolean checkAndLoad() {
        return false;
    }

    /** Builds the waterfall on the first load, then loads its loaders as every chain does. */
    @Override
    public void load() {
        if (checkAndLoad()) {
            return;
        }
        if (!isEmpty() || isPositionEmpty()) {
            super.load();
            return;
        }
        waterfallManager.setParam(getLogTag(), logPrefix);
        waterfallManager.load(candidates -> super.load());
    }
}
