package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * A network's loader factory ({@link DefaultAdLoaderFactory}, asked by {@link AdLoaderFactory3#createLoader}): the
 * loader for one source of a position, or null when the source is not its network's. Written from its implementer.
 */
public interface AdLoaderFactory4 {
    AdLoader createLoader(Context context, AdRequest request, PositionConfigBean.PositionConfigItem configItem,
                          AdListener2 listener, AdViewState adViewState, String actualRequestPositionId);
}
