package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * Builds the loaders of the network that {@link DefaultAdLoaderFactory} answers for (its name is a hidden string).
 * Written from its caller: none of that network's loaders is in the app, so it builds none; the factory logs it and
 * {@link AdLoaderFactory3} falls back to its default loader.
 */
public final class AdLoaderBuilder {
    private AdLoaderBuilder() {
    }

    public static AdLoader build(Context context, AdRequest request, PositionConfigBean.PositionConfigItem configItem,
                                 AdListener2 listener, AdViewState adViewState, String positionId) {
        return null;
    }
}
