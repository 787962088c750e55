/*
 * Wraps an ad SDK NativeResponse as NativeAdData so shared rendering code can read its title,
 * description, images, icon, button label and an optional video view. Callers pass views to
 * registerClickViews, and registerView can fall back to it; that method hands the views to the SDK
 * with a listener. On exposure the listener records the impression on the resolved container and
 * calls notifyExposed; on click it calls handleClick. The image list and video view are built on
 * first request and cached, and getView needs the context set by the constructor or setContext.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.yao.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends NativeAdData<NativeResponse> {
    /**
     * Video view built once by getView and returned on every later call; it stays null for ads
     * without a playable video.
     */
    public XNativeView nativeView;
    private Context context;

    public BaiduNativeAd(Context context, NativeResponse response, AdListener2 adListener) {
        super(response, adListener);
        setContext(context);
    }

    /**
     * Returns the wrapped response as Object; the exposure callback casts it back to
     * NativeResponse to record the impression.
     */
    public static Object getNativeResponse(BaiduNativeAd ad) {
        return ad.ad;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void release() {

    }

    @Override
    public String getDescription() {
        //这段代码的作用是，获取response中的描述
        return ad.getDesc();
    }

    @Override
    public String getTitle() {
        return ad.getTitle();
    }

    @Override
    public List<String> getImageUrls() {
        // Built only once, so later calls return the same cached list. A single image URL wins
        // over the multi-picture list, and if both are missing an empty list is cached rather than
        // null.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            //判断response中是否获取到了imageUrl
            if (!TextUtils.isEmpty(ad.getImageUrl())) {
                //获取到这个url，立即添加入imageUrls中
                imageUrls.add(ad.getImageUrl());
            } else {//否则通过getMultiPicUrls获取图片
                if (ad.getMultiPicUrls() != null && ad.getMultiPicUrls().size() > 0) {
                    //添加入imageUrls中
                    imageUrls.addAll(ad.getMultiPicUrls());
                }
            }
        }
        return imageUrls;
    }

    @Override
    public boolean isDownloadAd() {
        // Action type 2 is the only value treated as a download; getButtonText picks its label
        // from this.
        return ad.getAdActionType() == 2;
    }

    @Override
    public String getIconUrl() {
        return ad.getIconUrl();
    }

    @Override
    public String getSubtitle() {
        return ad.getBrandName();
    }

    @Override
    public void registerView(@NonNull ViewGroup container, @NonNull View clickableView) {
        boolean hasMethod = false;
        try {
            // Reflection looks up a (ViewGroup, List) method declared on NativeAdData under the
            // decoded name; only a failed lookup takes the fallback below.
            NativeAdData.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!hasMethod) {
            Logger3.warn(null,  StringDecoder.decode(""));
            // Wraps the single clickable view in a list so the multi-view registration path
            // handles it.
            List<View> list = new ArrayList<>();
            list.add(clickableView);
            registerClickViews(container, list);
        }
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        // Registers nothing when there is no response or no clickable views.
        if (ad == null || clickableViews == null || clickableViews.size() <= 0) {
            return;
        }
        final View targetView;
        // Without a container, the first clickable view is used if it is a ViewGroup, otherwise
        // its parent; for example, a TextView inside a LinearLayout makes the LinearLayout both
        // the container and the impression target.
        if (container == null) {//如果当前广告的容器为空
            //首先拿到第一个可点击的view
            View firstClickableView = clickableViews.get(0);
            if (firstClickableView instanceof ViewGroup) {
                //如果拿到的这个view属于ViewGroup
                container = (ViewGroup) firstClickableView;
                targetView = container;
            } else if (firstClickableView.getParent() != null) {
                //否则获取他的parent转化为ViewGroup
                container = (ViewGroup) firstClickableView.getParent();
                targetView = container;
            } else {
                container = null;
                targetView = null;
            }
        } else {
            targetView = container;
        }
        // The same list is passed as both the click views and the creative views.
        ad.registerViewForInteraction(container, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {

            @Override
            public void onADStatusChanged() {
                Logger3.warn(null,  StringDecoder.decode(""));
            }

            @Override
            public void onADExposureFailed(int reason) {
            }

            @Override
            public void onADExposed() {
                Logger3.warn(null,  StringDecoder.decode(""));
                //在此处调用自渲染的impressionRecord接口上报曝光
                ((NativeResponse) getNativeResponse(BaiduNativeAd.this)).recordImpression(targetView);

                // Runs after the SDK impression report, so exposure listeners fire only once the
                // impression has been recorded.
                notifyExposed();

            }

            @Override
            public void onAdUnionClick() {
                Logger3.warn(null,  StringDecoder.decode(""));
            }

            @Override
            public void onAdClick() {
                Logger3.warn(null,  StringDecoder.decode(""));
                // Hands the click to the base class's shared click handling.
                BaiduNativeAd.this.handleClick();
            }
        });
    }

    @Override
    public int getTagIconRes() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getTagText() {
        return StringDecoder.decode("");
    }

    @Override
    public String getAdLogoUrl() {
        Logger3.info(null,  StringDecoder.decode("") + ad.getBaiduLogoUrl());
        return ad.getBaiduLogoUrl();
    }

    @Override
    public String getButtonText() {
        // The label is read through the application's resources rather than the stored context, so
        // it does not depend on setContext.
        int resId = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return AppContextHolder.getApplication().getResources().getString(resId);
    }

    @Override
    public View getView() {
        // Ads without a video URL or with a duration of 0 or less get no video view, leaving
        // callers to render the images.
        if (TextUtils.isEmpty(ad.getVideoUrl()) || ad.getDuration() <= 0) {
            //如果视屏url是空的，或者视频时长不大于0
            Logger3.info(null,  StringDecoder.decode(""));
            return null;
        }
        if (context == null) {
            //如果context找不到
            Logger3.warn(null,  StringDecoder.decode(""));
            return null;
        }
        // Configures a 1dp gray progress bar on a black track, then sets the ad item before render
        // so the view has content to draw.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);//在视屏底部展示一个进度条
            nativeView.setProgressBarColor(Color.GRAY);//设置进度条颜色
            nativeView.setProgressBackgroundColor(Color.BLACK);//设置背景条颜色
            nativeView.setProgressHeightInDp(1);//设置背景条高度
            nativeView.setNativeItem(ad);//设置广告对象
            nativeView.render();//开始渲染
        }
        return nativeView;
    }
}
