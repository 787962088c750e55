package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/** One ad source in a position's waterfall: its config, its place, its price rank and the loader that loads it. */
public class AdCandidate {
    public PositionConfigBean.PositionConfigItem configItem;
    public AdLoader loader;
    /** The place of the source in the waterfall. */
    public int position;
    /** The rank of the source's price; sources at the same price share one. */
    public int rank;
    public final AtomicBoolean loadStarted = new AtomicBoolean(false);
    /** The price variant the source's price was matched to, and its price box there (the eCPM waterfall). */
    public VariantSelector.Variant variant;
    public Catalog.Box box;
}
