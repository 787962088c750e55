/*
 * Creates an ad loader for a request only when its source type matches one fixed value,
 * case-insensitively. Construction is delegated to AdLoaderBuilder, and each step is logged under
 * a tag built from the requested position id; any other source yields null.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂。
 */
public class DefaultAdLoaderFactory implements AdLoaderFactory4 {

    @Override
    public AdLoader createLoader(Context context, AdRequest request,
                                 PositionConfigBean.PositionConfigItem configItem,
                                 AdListener2 listener, AdViewState adViewState, String actualRequestPositionId) {

        long l = System.currentTimeMillis();

        // 安全获取 source 和 adType，避免空指针
        String source = request != null ? request.getSourceType() : "";
        // A null request gives an empty source and a null config item gives ad type -1, so the
        // logging below never dereferences either.
        int adType = (configItem != null) ? configItem.getAdType() : -1;
        String tag = StringDecoder.encrypt("") + actualRequestPositionId + StringDecoder.encrypt("");
        Logger3.info(tag,
                StringDecoder.encrypt("") + source + StringDecoder.encrypt("") + adType);

        // 只处理指定来源的请求，其他来源直接返回 null
        if (!source.equalsIgnoreCase(StringDecoder.encrypt(""))) {
            // The source check failed: log an error and return null without calling the builder.
            Logger3.error(tag, StringDecoder.encrypt("") + source + StringDecoder.encrypt(""));

            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1756382138823L) {
                System.out.println(l1 + "");
            }
            return null;
        }

        // 构造广告加载器实例
        AdLoader loader = AdLoaderBuilder.build(context, request, configItem, listener, adViewState, actualRequestPositionId);
        // The builder may return null; that case is only logged as a warning with the ad type and
        // is passed through to the caller.
        if (loader != null) {
            Logger3.info(tag, StringDecoder.encrypt("") + loader.getClass().getSimpleName());
        } else {
            Logger3.warn(tag, StringDecoder.encrypt("") + adType + StringDecoder.encrypt(""));
        }

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382138828L) {
            System.out.println(l2 + "");
        }
        return loader;
    }

}
