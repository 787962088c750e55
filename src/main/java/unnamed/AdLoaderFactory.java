/*
 * Chooses an ad loader for a request by matching the request's source type against one encoded key
 * and then switching on the configured ad type. All six arguments go unchanged into whichever
 * constructor is chosen. The method times its own work and returns null when the key differs or
 * the type has no case.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂类
 */
public class AdLoaderFactory {

    /**
     * 创建广告加载器
     *
     * @param context         上下文
     * @param adInfo          广告信息
     * @param adConfig        广告配置
     * @param adEventListener 广告事件监听器
     * @param adParams        广告参数
     * @param taskId          任务标识
     * @return 广告加载器，不支持时返回 null
     */
    public static AdLoader createLoader(Context context, AdRequest adInfo, PositionConfigBean.PositionConfigItem adConfig,
                                        AdListener2 adEventListener, AdViewState adParams, String taskId) {
        // Start time for the elapsed-time check after the switch.
        long l = System.currentTimeMillis();
        AdLoader adLoader = null;
        // A null request becomes an empty key instead of being dereferenced, so the key comparison
        // below still runs.
        String adKey = adInfo != null ? adInfo.getSourceType() : "";
        // A null config becomes -1, which matches no case, so the result stays null.
        int adType = adConfig != null ? adConfig.getAdType() : -1;
        // Only this one source type is handled; any other key skips the switch and returns null.
        // The comparison is exact and case-sensitive.
        if (adKey.equals(StringDecoder.decode("JQ8OJQQ="))) {
            // There is no default branch, so types without a case, such as 1, 16 or -1, leave
            // adLoader null. Case order has no effect, so 18 sitting among the small values
            // changes nothing.
            switch (adType) {
                case 2:
                    adLoader = new SplashAdSource(context, adInfo, adConfig, adEventListener, adParams, taskId);
                    break;
                case 3:
                    adLoader = new BaiduFeedAd6(context, adInfo, adConfig, adEventListener, adParams, taskId);
                    break;
                case 4:
                    adLoader = new BaiduFeedAd2(context, adInfo, adConfig, adEventListener, adParams, taskId);
                    break;
                case 5:
                    adLoader = new BaiduFeedAd(context, adInfo, adConfig, adEventListener, adParams, taskId);
                    break;
                case 18:
                    adLoader = new TypeEighteenAdLoader(context, adInfo, adConfig, adEventListener, adParams, taskId);
                    break;
                case 6:
                    adLoader = new TypeSixAdLoader(context, adInfo, adConfig, adEventListener, adParams, taskId);
                    break;
                case 7:
                    adLoader = new TypeSevenAdLoader(context, adInfo, adConfig, adEventListener, adParams, taskId);
                    break;
                case 8:
                    adLoader = new BaiduFeedAd5(context, adInfo, adConfig, adEventListener, adParams, taskId);
                    break;
                case 9:
                    adLoader = new BaiduExpressFeedAd(context, adInfo, adConfig, adEventListener, adParams, taskId);
                    break;
                case 10:
                    adLoader = new ExpressInterstitialAdapter(context, adInfo, adConfig, adEventListener, adParams, taskId);
                    break;
                case 11:
                    adLoader = new RewardVideoAdSource(context, adInfo, adConfig, adEventListener, adParams, taskId);
                    break;
                case 12:
                    adLoader = new BaiduFeedAd3(context, adInfo, adConfig, adEventListener, adParams, taskId);
                    break;
                case 13:
                    adLoader = new BaiduFeedAd4(context, adInfo, adConfig, adEventListener, adParams, taskId);
                    break;
                case 14:
                    adLoader = new BaiduFullScreenVideoSource(context, adInfo, adConfig, adEventListener, adParams, taskId);
                    break;
                case 15:
                    adLoader = new SplashAdLoader(context, adInfo, adConfig, adEventListener, adParams, taskId);
                    break;
            }
        }
        // Elapsed milliseconds are printed only when they exceed the fixed threshold on the next
        // line.
        long v = System.currentTimeMillis() - l;
        if (v > 1756382141858L) {
            System.out.println(v + "ms)");
        }
        // Null means the pair of source and type is unsupported, so callers must check before
        // using the loader.
        return adLoader;

    }


}
