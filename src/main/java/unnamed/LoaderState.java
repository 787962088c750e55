package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * Where a waterfall ({@link ChainAdLoader}) stands: the loader it shows now and the loader that backs it up.
 */
public class LoaderState {
    public AdLoader current;
    public AdLoader fallback;
}
