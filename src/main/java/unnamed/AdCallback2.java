package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * Answer of an ad position's config request: the position's config, or the error code and message.
 */
public interface AdCallback2 {
    void onConfigLoaded(PositionConfigBean config);

    void onLoadError(int code, String errorMessage);
}
