/*
 * Turns an integer style code plus a container into a new ad view, in two separate families.
 * createAdViewChecked goes through createAdView and returns an AdViewContract, while
 * createAdViewUnchecked goes through createAdViewByStyle and returns a NativeAdViewHolder. Both
 * public entry points pass validate as true, so a non-null NativeAdData that has neither image
 * URLs nor a view gets a fallback class before the style switch runs. Apart from style 1, the two
 * switches share no codes, so a code from one family passed to the other lands on that family's
 * default branch.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.yao.guang.pack.view.style.NativeAdStyle29;

/**
 * 信息流广告视图工厂
 */

public class NativeAdViewFactory {

    /**
     * Entry point for the interaction family. It returns whatever createAdView builds, so for
     * non-null data with no image URLs and no view the result is InteractionAdView2 for every
     * style.
     */
    public static AdViewContract createAdViewChecked(int style, Context context, ViewGroup container, NativeAdData<?> nativeAdData) {
        long startTime = System.currentTimeMillis();
        AdViewContract result = createAdView(style, context, container, nativeAdData, true);
        // 记录执行时间，输出执行日志
        long endTime = System.currentTimeMillis();
        long executeTime = endTime - startTime;
        if (executeTime > 1756382161148L) {
            System.out.println(executeTime + "ms)");
        }
        return result;
    }

    /**
     * Entry point for the native holder family. It also passes validate as true, so empty ad data
     * gets NativeAdNoBannerView regardless of style, and null data is dispatched by style alone.
     */
    public static NativeAdViewHolder createAdViewUnchecked(int style, Context context, ViewGroup container, NativeAdData<?> nativeAdData) {
        // Passing an interaction-family code here, such as 6 or 50, yields DefaultNativeAdView,
        // because createAdViewByStyle has no case for it.
        long startTime = System.currentTimeMillis();
        NativeAdViewHolder result = createAdViewByStyle(style, context, container, nativeAdData, true);
        // 记录执行时间，输出执行日志
        long endTime = System.currentTimeMillis();
        long executeTime = endTime - startTime;
        if (executeTime > 1756382161147L) {
            System.out.println(executeTime + "ms)");
        }
        return result;
    }


    /**
     * Builds an interaction-family view. validate only gates the empty-data check, and a null
     * nativeAdData skips that check too. This method reads no other part of the data, so once the
     * check passes the style alone picks the class.
     */
    private static AdViewContract createAdView(int style, Context context, ViewGroup container, NativeAdData<?> nativeAdData, boolean validate) {
        long startTime = System.currentTimeMillis();
        // The null test must come before isAdDataEmpty, because that method takes a @NonNull
        // parameter and calls getImageUrls on it directly; the && stops before the call when the
        // data is null.
        if (validate && nativeAdData != null && isAdDataEmpty(nativeAdData)) {
            // This is the empty-data fallback. Style 16 maps to the same class, so for style 16
            // the check never changes which type is returned.
            InteractionAdView2 result = new InteractionAdView2(context, container);
            // 记录执行时间，输出执行日志
            long endTime = System.currentTimeMillis();
            long executeTime = endTime - startTime;
            if (executeTime > 1756382161148L) {
                System.out.println(executeTime + "ms)");
            }
            return result;
        }
        // Every case constructs a new instance from context and container, so no view is reused
        // between calls.
        switch (style) {
            case 6: {
                InteractionStyle2Holder result = new InteractionStyle2Holder(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 7: {
                InteractionStyle3Holder result = new InteractionStyle3Holder(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 8: {
                InteractionAdHolder result = new InteractionAdHolder(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 9: {
                BaiduInteractionAd result = new BaiduInteractionAd(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 16: {
                // Same class as the empty-data fallback above.
                InteractionAdView2 result = new InteractionAdView2(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 17: {
                InteractionAdView result = new InteractionAdView(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 18: {
                InteractionAdLayout result = new InteractionAdLayout(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 19: {
                AdStyle19View result = new AdStyle19View(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 20: {
                InteractionStyle10View result = new InteractionStyle10View(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 25: {
                AdStyle25View result = new AdStyle25View(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 26: {
                SceneInteractionView result = new SceneInteractionView(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 33: {
                NativeInteractionAdHolder result = new NativeInteractionAdHolder(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 50: {
                AdStyle50View result = new AdStyle50View(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            // Style 1 and every code not listed above, for example 0, 2, 12 or -1, all build
            // InteractionStyle1Ad, so an unknown style never throws here.
            case 1:
            default: {
                InteractionStyle1Ad result = new InteractionStyle1Ad(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
        }
    }


    /**
     * 信息流广告
     *
     * @param nativeAdData 广告数据
     * @param validate     是否校验广告数据
     * @return {@link NativeAdViewHolder}
     */
    private static NativeAdViewHolder createAdViewByStyle(int style, Context context, ViewGroup container, NativeAdData<?> nativeAdData, boolean validate) {
        // In the native family the data can change the result in only two places: the empty check
        // just below and the image count under style 4. Every other case reads only the style.
        long startTime = System.currentTimeMillis();
        // Example: data whose getImageUrls returns an empty list and whose getView is null gives
        // NativeAdNoBannerView even for style 3. The same list with a non-null view goes on to the
        // switch.
        if (validate && nativeAdData != null && isAdDataEmpty(nativeAdData)) {
            NativeAdNoBannerView result = new NativeAdNoBannerView(context, container);
            // 记录执行时间，输出执行日志
            long endTime = System.currentTimeMillis();
            long executeTime = endTime - startTime;
            if (executeTime > 1756382161147L) {
                System.out.println(executeTime + "ms)");
            }
            return result;
        }
        switch (style) {
            // Style 3 always builds NewsStyleThreeAdView. Style 4 falls back to the same class
            // when it has fewer than two images.
            case 3: {
                NewsStyleThreeAdView result = new NewsStyleThreeAdView(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161147L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 4: {
                // 多于一张图片时使用多图样式
                if (nativeAdData != null && nativeAdData.getImageUrls() != null && nativeAdData.getImageUrls().size() > 1) {
                    NewsMultiImageAdLayout result = new NewsMultiImageAdLayout(context, container);
                    // 记录执行时间，输出执行日志
                    long endTime = System.currentTimeMillis();
                    long executeTime = endTime - startTime;
                    if (executeTime > 1756382161147L) {
                        System.out.println(executeTime + "ms)");
                    }
                    return result;
                }
                // This is the fallback for style 4 with null data or zero or one URL, and it is
                // the same class that style 3 uses.
                NewsStyleThreeAdView result = new NewsStyleThreeAdView(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161147L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 10: {
                AdStyle10View result = new AdStyle10View(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161147L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 11: {
                NativeAdView result = new NativeAdView(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 13: {
                // Style 13 builds NativeAdStyle7View, whose getters look up fixed ids such as
                // tv_ad_btn, fl_ad_img and fl_shake_group in its container.
                NativeAdStyle7View result = new NativeAdStyle7View(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 14: {
                AdStyle14View result = new AdStyle14View(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 15: {
                // Style 15 asks for the same class as the empty-data fallback, so its result is
                // NativeAdNoBannerView whatever the data holds.
                NativeAdNoBannerView result = new NativeAdNoBannerView(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            // Styles 21 and 22 share AdStyle21To22View and differ only in the third argument: 21
            // passes 3 and 22 passes 2.
            case 21: {
                AdStyle21To22View result = new AdStyle21To22View(context, container, 3);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 22: {
                AdStyle21To22View result = new AdStyle21To22View(context, container, 2);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 23: {
                // Styles 23 and 24 share NativeBannerAdView2, with the third argument the other
                // way round from styles 21 and 22: 23 passes 2 and 24 passes 3.
                NativeBannerAdView2 result = new NativeBannerAdView2(context, container, 2);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 24: {
                NativeBannerAdView2 result = new NativeBannerAdView2(context, container, 3);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 34: {
                NewsStyle12AdHolder result = new NewsStyle12AdHolder(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 35: {
                NativeAdStyle13View result = new NativeAdStyle13View(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 36: {
                NativeAdStyle14 result = new NativeAdStyle14(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 37: {
                NewsSingleImageRenderer result = new NewsSingleImageRenderer(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 38: {
                NativeAdStyle16 result = new NativeAdStyle16(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 39: {
                BannerAdHolder result = new BannerAdHolder(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 40: {
                NativeBannerAdHolder result = new NativeBannerAdHolder(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 41: {
                NativeAdStyle19ViewHolder result = new NativeAdStyle19ViewHolder(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 42: {
                NativeAdStyle20View result = new NativeAdStyle20View(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 43: {
                NativeStyle21View result = new NativeStyle21View(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 44: {
                AdStyle44View result = new AdStyle44View(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 45: {
                NewsSingleImageView result = new NewsSingleImageView(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 46: {
                NativeAdStyle24Holder result = new NativeAdStyle24Holder(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 47: {
                AdStyle47View result = new AdStyle47View(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 48: {
                NewsSingleImgHolder result = new NewsSingleImgHolder(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 49: {
                NewsSingleImgHolder2 result = new NewsSingleImgHolder2(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 55: {
                LockerAdHolder result = new LockerAdHolder(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 56: {
                MarqueeAdHolder result = new MarqueeAdHolder(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 57: {
                // NativeAdStyle29 is the only class in this switch that is imported, from
                // com.yao.guang.pack.view.style. Every other class is referenced without an
                // import.
                NativeAdStyle29 result = new NativeAdStyle29(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            case 1: {
                // Style 1 has its own case here, whereas in createAdView it shares the default
                // branch.
                NativeAdStyle1View result = new NativeAdStyle1View(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161147L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
            // Any code without a case builds DefaultNativeAdView. This includes 2, 5 and 12, and
            // interaction-only codes such as 6, 16 or 50.
            default: {
                DefaultNativeAdView result = new DefaultNativeAdView(context, container);
                // 记录执行时间，输出执行日志
                long endTime = System.currentTimeMillis();
                long executeTime = endTime - startTime;
                if (executeTime > 1756382161148L) {
                    System.out.println(executeTime + "ms)");
                }
                return result;
            }
        }
    }


    /**
     * Data counts as empty only when it has no usable image list and also no view, so either one
     * alone keeps the ad out of the fallback. Examples: a null list with a null view gives true,
     * an empty list with a view gives false, and one URL with a null view gives false. Both
     * callers test for null before calling this method.
     */
    private static boolean isAdDataEmpty(@NonNull NativeAdData<?> data) {
        long startTime = System.currentTimeMillis();
        boolean result = (data.getImageUrls() == null || data.getImageUrls().isEmpty()) && data.getView() == null;
        // 记录执行时间，输出执行日志
        long endTime = System.currentTimeMillis();
        long executeTime = endTime - startTime;
        if (executeTime > 1756382161148L) {
            System.out.println(executeTime + "ms)");
        }
        return result;
    }
}
