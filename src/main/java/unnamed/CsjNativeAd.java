/*
 * Wraps a TTNativeAd as NativeAdData, reading title, description, images, icon, button text,
 * source and media extra straight from the wrapped ad. registerClickViews hands the views to the
 * ad for interaction and routes its click and show callbacks into the base class's handleClick and
 * notifyExposed. The AdLoader is kept only to build the download listener set during that
 * registration. registerView falls back to registerClickViews with just the title view when a
 * reflective check on NativeAdData fails.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CsjNativeAd extends NativeAdData<TTNativeAd> {
    /**
     * Used only to create the AdDownloadListener in registerClickViews.
     */
    private AdLoader adLoader;

    public CsjNativeAd(TTNativeAd data, AdListener2 adListener, AdLoader adLoader) {
        super(data, adListener);
        this.adLoader = adLoader;
    }

    @Override
    public void registerView(@NonNull ViewGroup adRootView, @NonNull View titleView) {
        boolean success = false;
        try {
            // getDeclaredMethod looks only at methods declared directly on NativeAdData and not at
            // its superclasses, so success is true only when NativeAdData itself declares a method
            // of this name taking (ViewGroup, List).
            NativeAdData.class.getDeclaredMethod(StringCodec.decode(""), ViewGroup.class, List.class);
            success = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // 父类未声明该方法时，直接注册点击视图
        if (!success) {
            Logger3.warn(null, StringCodec.decode(""));

            // In the fallback, only the title view is made clickable.
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(titleView);
            registerClickViews(adRootView, clickViewList);
        }
    }

    @Override
    public List<String> getImageUrls() {
        // The list is filled once and cached, so later calls return the same list. A null image
        // list from the ad leaves it empty.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<TTImage> imageList = ad.getImageList();
            if (imageList != null) {
                for (TTImage ttImage : imageList) {
                    imageUrls.add(ttImage.getImageUrl());
                }
            }
        }
        return imageUrls;
    }


    @Override
    public String getSource() {
        return ad.getSource();
    }

    @Override
    public String getTagText() {
        return StringCodec.decode("");
    }

    @Override
    public String getIconUrl() {
        TTImage icon = ad.getIcon();
        // An ad with no icon gives a null URL rather than throwing.
        return icon != null ? icon.getImageUrl() : null;
    }

    @Override
    public String getDescription() {
        return ad.getDescription();
    }

    @Override
    public void release() {
        try {
            // Any failure in destroy is swallowed, so release never throws.
            ad.destroy();
        } catch (Exception e) {
        }
    }

    @Override
    public String getTitle() {
        return ad.getTitle();
    }

    @Override
    public boolean isDownloadAd() {
        return ad.getInteractionType() == 4;
    }

    @Override
    public String getMediaExtra() {

        String mediaExtra = "";
        Map<String, Object> stringObjectMap = ad.getMediaExtraInfo();
        // A null map, a missing entry, an entry that is not a JSONObject (ClassCastException) or a
        // null entry (NullPointerException on optString) all end with the empty string.
        if (stringObjectMap != null) {
            try {
                JSONObject jsonObject = (JSONObject) stringObjectMap.get(StringCodec.decode(""));
                mediaExtra = jsonObject.optString(StringCodec.decode(""));
            } catch (Exception e) {
                mediaExtra = "";
            }
        }
        return mediaExtra;
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // Nothing is registered when the ad is null or the click list is null or empty.
        if (ad != null && clickViews != null && clickViews.size() > 0) {
            ViewGroup realContainer = container;
            // With no container, the first click view is used if it is a ViewGroup, and otherwise
            // its parent. If that view has no parent, null is passed on as the container.
            if (realContainer == null) {
                View v = clickViews.get(0);
                if (v instanceof ViewGroup) {
                    realContainer = (ViewGroup) v;
                } else {
                    if (v.getParent() != null) {
                        realContainer = (ViewGroup) v.getParent();
                    }
                }
            }
            // Two separate copies of the caller's list are given as both the click and the
            // creative lists, so both hold the same views.
            List<View> reckItemList = new ArrayList<>(clickViews);
            List<View> creativeList = new ArrayList<>(clickViews);
            // Set before registering, and each call replaces the listener set by the one before.
            ad.setDownloadListener(new AdDownloadListener(adLoader));
            ad.registerViewForInteraction(realContainer, reckItemList, creativeList, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    // Both a normal click and a creative click end in the same handleClick.
                    handleClick();
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    handleClick();
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    // The ad's show callback is what reports exposure.
                    notifyExposed();
                }
            });
        }
    }

    @Override
    public int getTagIconRes() {
        return R.drawable.ygsdk_csj_ad_tag;
    }

    @Override
    public View getView() {
        return ad.getAdView();
    }

    @Override
    public String getButtonText() {
        String text = ad.getButtonText();
        // A null or empty button text from the ad is replaced by a fixed fallback string.
        if (TextUtils.isEmpty(text)) {
            return StringCodec.decode("");
        }
        return text;
    }
}
