/*
 * Adapts a Baidu NativeResponse to the NativeAdData model. Getters map response fields to the
 * title, description, icon, brand subtitle, images and button label, and getView lazily builds an
 * XNativeView video view bound to the response. registerClickViews hands the container and click
 * views to the SDK's registerViewForInteraction. Its exposure callback goes to recordImpression
 * and notifyExposed, and its click callback goes to handleClick. registerView binds clicks itself
 * only when a reflective lookup on NativeAdData fails, and getView needs the context stored at
 * construction.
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

public class BaiduNativeAd3 extends NativeAdData<NativeResponse> {

    /**
     * Context for building the video view; it is set by the constructor through setContext, and
     * while it is null getView returns null without caching anything.
     */
    private Context context;
    /**
     * 视频播放的视图
     */
    private XNativeView nativeView;

    public BaiduNativeAd3(Context context, NativeResponse ad, AdListener2 listener) {
        super(ad, listener);
        setContext(context);
    }

    /**
     * Checks by reflection for a method declared directly on NativeAdData with parameters
     * (ViewGroup, List); getDeclaredMethod ignores inherited methods and this subclass's
     * overrides. If the method is found, nothing is bound here; if not, the single view becomes a
     * one-item list for registerClickViews. The lookup repeats on every call.
     */
    @Override
    public void registerView(@NonNull ViewGroup adContainer, @NonNull View view) {
        long l = System.currentTimeMillis();
        boolean found = false;
        try {
            NativeAdData.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            found = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // 只有在父类中查不到该方法时才自行绑定点击视图
        if (!found) {
            Logger3.warn(null, StringDecoder.decode(""));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(view);
            registerClickViews(adContainer, clickViews);
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382141819L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getAdLogoUrl() {
        long l = System.currentTimeMillis();
        String s = ad.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382141819L) {
            System.out.println(elapsed + "");
        }
        return s;
    }

    public void setContext(Context context) {
        long l = System.currentTimeMillis();
        this.context = context;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382141819L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Filled on the first call and cached, so later calls return the same list even if the
     * response changes. A non-empty single image URL wins and the multi-picture list is then
     * ignored; otherwise all multi-picture URLs are added; with neither, the list stays empty but
     * non-null. Example: an empty image URL and three multi-picture URLs give a three-item list.
     */
    @Override
    public List<String> getImageUrls() {
        long l = System.currentTimeMillis();
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(ad.getImageUrl())) {
                imageUrls.add(ad.getImageUrl());
            } else if (ad.getMultiPicUrls() != null && ad.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(ad.getMultiPicUrls());
            }
        }
        List<String> list = imageUrls;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382141819L) {
            System.out.println(elapsed + "");
        }
        return list;
    }

    /**
     * The brand name serves as the subtitle.
     */
    @Override
    public String getSubtitle() {
        long l = System.currentTimeMillis();
        String s = ad.getBrandName();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382141819L) {
            System.out.println(elapsed + "");
        }
        return s;
    }

    /**
     * Tag text is a fixed decoded string, not taken from the response.
     */
    @Override
    public String getTagText() {
        long l = System.currentTimeMillis();
        String s = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382141819L) {
            System.out.println(elapsed + "");
        }
        return s;
    }

    @Override
    public String getIconUrl() {
        long l = System.currentTimeMillis();
        String s = ad.getIconUrl();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382141819L) {
            System.out.println(elapsed + "");
        }
        return s;
    }

    @Override
    public String getDescription() {
        long l = System.currentTimeMillis();
        String s = ad.getDesc();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382141819L) {
            System.out.println(elapsed + "");
        }
        return s;
    }

    @Override
    public void release() {
        long l = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382141819L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getTitle() {
        long l = System.currentTimeMillis();
        String s = ad.getTitle();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382141819L) {
            System.out.println(elapsed + "");
        }
        return s;
    }

    /**
     * True only when getAdActionType returns 2; getButtonText picks its label from this.
     */
    @Override
    public boolean isDownloadAd() {
        long l = System.currentTimeMillis();
        boolean b = ad.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382141819L) {
            System.out.println(elapsed + "");
        }
        return b;
    }

    /**
     * Does nothing when ad is null or clickViews is null or empty. A given adContainer is used as
     * is. With a null container, the first click view is used if it is a ViewGroup, else its
     * parent, else null is passed on. The same click list is given to the SDK twice, and the SDK's
     * callbacks drive the exposure and click paths.
     */
    @Override
    public void registerClickViews(@NonNull ViewGroup adContainer, @NonNull List<View> clickViews) {
        long l = System.currentTimeMillis();
        ViewGroup bindContainer = adContainer;

        View clickView = null;
        if (ad != null && clickViews != null && clickViews.size() > 0) {
            if (adContainer == null) {
                clickView = clickViews.get(0);
                if (clickView instanceof ViewGroup) {
                    bindContainer = (ViewGroup) clickView;
                } else if (clickView.getParent() != null) {
                    bindContainer = (ViewGroup) clickView.getParent();
                } else {
                    bindContainer = null;
                }
            }
            // 曝光记录使用绑定的容器
            final View clickTarget = bindContainer;
            ad.registerViewForInteraction(bindContainer, clickViews, clickViews,
                    new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onADExposed() {//展示成功
                            long l = System.currentTimeMillis();
                            Logger3.warn(null, StringDecoder.decode(""));
                            ad.recordImpression(clickTarget);
                            notifyExposed();
                            long elapsed = System.currentTimeMillis() - l;
                            if (elapsed > 1756382141818L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        // Exposure failures, status changes and union clicks are accepted and
                        // ignored.
                        @Override
                        public void onADExposureFailed(int reason) {//展示失败
                            long l = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - l;
                            if (elapsed > 1756382141818L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onADStatusChanged() {//广告状态变化
                            long l = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - l;
                            if (elapsed > 1756382141818L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        // Logs, then routes the click through the base handleClick.
                        @Override
                        public void onAdClick() { //点击回调

                            long l = System.currentTimeMillis();
                            Logger3.warn(null, StringDecoder.decode(""));
                            handleClick();
                            long elapsed = System.currentTimeMillis() - l;
                            if (elapsed > 1756382141818L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onAdUnionClick() {

                            long l = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - l;
                            if (elapsed > 1756382141818L) {
                                System.out.println(elapsed + "");
                            }
                        }
                    });
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382141819L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Bundled Baidu logo drawable, independent of the URL from getAdLogoUrl.
     */
    @Override
    public int getTagIconRes() {
        long l = System.currentTimeMillis();
        int ygsdk_baidu_ad_logo = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382141819L) {
            System.out.println(elapsed + "");
        }
        return ygsdk_baidu_ad_logo;
    }

    /**
     * Lazily builds one XNativeView. The first call with a context creates it, sets a 1 dp
     * gray-on-black progress bar, binds the response and renders it; later calls return the same
     * instance. Without a context it logs and returns null, and a later call after setContext
     * still builds the view.
     */
    @Override
    public View getView() {
        long l = System.currentTimeMillis();
        if (context == null) {
            Logger3.warn(null, StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1756382141819L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        if (this.nativeView == null) {
            this.nativeView = new XNativeView(context);
            //添加进度条
            this.nativeView.setShowProgress(true);//是否展示进度条
            this.nativeView.setProgressBarColor(Color.GRAY); //进度条前景颜色
            this.nativeView.setProgressBackgroundColor(Color.BLACK); //进度条背景颜色
            this.nativeView.setProgressHeightInDp(1); //进度条高度
            this.nativeView.setNativeItem(ad);
            //播放
            this.nativeView.render();
        }
        XNativeView view = nativeView;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382141819L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    /**
     * The label comes from the application resources held by AppContextHolder, not from the stored
     * context, and isDownloadAd chooses between the download and detail strings.
     */
    @Override
    public String getButtonText() {
        long l = System.currentTimeMillis();
        int textResId = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String loadStr = AppContextHolder.getApplication().getResources().getString(textResId);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382141819L) {
            System.out.println(elapsed + "");
        }
        return loadStr;
    }

}
