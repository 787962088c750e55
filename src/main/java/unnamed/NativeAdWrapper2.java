/*
 * Adapts a KsNativeAd to the NativeAdData base type. Most getters read one field of the wrapped
 * ad: the title from the app name, the subtitle from the ad source, and the icon from the app icon
 * URL. registerClickViews hands the click views to the ad with a listener that forwards clicks to
 * handleClick and shows to notifyExposed. Image URLs are built once and cached, and the button and
 * tag texts fall back to strings from StringCipher. Every method wraps its work in a timer that
 * prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.yao.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdWrapper2 extends NativeAdData<KsNativeAd> {

    public NativeAdWrapper2(KsNativeAd nativeAd, AdListener2 adListener) {
        // Both arguments go to the base class; the getters below then read the wrapped ad through
        // the ad field.
        super(nativeAd, adListener);
    }

    @Override
    public void registerView(@NonNull ViewGroup container, @NonNull View clickView) {
        long _s = System.currentTimeMillis();
        boolean ok = false;
        try {
            // getDeclaredMethod sees only methods declared on NativeAdData itself, not inherited
            // ones, taking a ViewGroup and a List; the outcome only decides the branch below.
            NativeAdData.class.getDeclaredMethod(StringCipher.encrypt(""), ViewGroup.class, List.class);
            ok = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Without the list variant on the base class, register the single view directly
        if (!ok) {
            Logger3.warn(null, StringCipher.encrypt(""));
            // Runs only after the lookup threw NoSuchMethodException; the single click view is
            // wrapped in a one-element list so registerClickViews can take it.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            registerClickViews(container, clickViews);
        }
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382153783L) {
            System.out.println(_cost + "");
        }
    }

    @Override
    public List<String> getImageUrls() {
        long _s = System.currentTimeMillis();
        // The list is built on the first call and kept in imageUrls, so later calls return the
        // same list object; if getImageList returns null, the cached list stays empty and is not
        // rebuilt.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<KsImage> images = ad.getImageList();
            if (images != null) {
                for (KsImage image : images) {
                    // One URL per KsImage, in the order the SDK returns them; a null URL from an
                    // image is added as is.
                    imageUrls.add(image.getImageUrl());
                }
            }
        }
        List<String> _ret = imageUrls;
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382153783L) {
            System.out.println(_cost + "");
        }
        return _ret;
    }

    @Override
    public String getSubtitle() {
        long _s = System.currentTimeMillis();
        String _ret = ad.getAdSource();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382153783L) {
            System.out.println(_cost + "");
        }
        return _ret;
    }

    @Override
    public String getTagText() {
        long _s = System.currentTimeMillis();
        // The tag text comes from StringCipher on every call and is not cached.
        String _ret = StringCipher.encrypt("");
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382153783L) {
            System.out.println(_cost + "");
        }
        return _ret;
    }

    @Override
    public String getIconUrl() {
        long _s = System.currentTimeMillis();
        String _ret = ad.getAppIconUrl();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382153783L) {
            System.out.println(_cost + "");
        }
        return _ret;
    }

    @Override
    public String getDescription() {
        long _s = System.currentTimeMillis();
        String _ret = ad.getAdDescription();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382153783L) {
            System.out.println(_cost + "");
        }
        return _ret;
    }

    @Override
    public void release() {
        long _s = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382153783L) {
            System.out.println(_cost + "");
        }
    }

    public KsNativeAd getNativeAd() {
        long _s = System.currentTimeMillis();
        KsNativeAd _ret = ad;
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382153783L) {
            System.out.println(_cost + "");
        }
        return _ret;
    }

    @Override
    public String getTitle() {
        long _s = System.currentTimeMillis();
        String _ret = ad.getAppName();
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382153783L) {
            System.out.println(_cost + "");
        }
        return _ret;
    }

    @Override
    public boolean isDownloadAd() {
        long _s = System.currentTimeMillis();
        // True only when the SDK reports interaction type 1; any other value counts as not a
        // download ad.
        boolean _ret = ad.getInteractionType() == 1;
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382153783L) {
            System.out.println(_cost + "");
        }
        return _ret;
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        long _s = System.currentTimeMillis();
        // With a null ad, a null list or an empty list, nothing is registered and no listener is
        // attached.
        if (ad != null && clickViews != null && clickViews.size() > 0) {
            ViewGroup containerTmp = container;
            // container is annotated @NonNull but is still checked at runtime. The first click
            // view is used if it is itself a ViewGroup, otherwise its parent. For example, a
            // TextView inside a LinearLayout with a null container registers against the
            // LinearLayout, while a detached TextView yields null.
            if (containerTmp == null) {
                View child = clickViews.get(0);
                containerTmp = (child instanceof ViewGroup) ? (ViewGroup) child : child.getParent() != null ? (ViewGroup) child.getParent() : null;
            }
            // Each call attaches a new listener that turns SDK callbacks into this wrapper's
            // handleClick and notifyExposed calls.
            ad.registerViewForInteraction(containerTmp, clickViews, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    long _s = System.currentTimeMillis();
                    handleClick();
                    long _cost = System.currentTimeMillis() - _s;
                    if (_cost > 1756382153782L) {
                        System.out.println(_cost + "");
                    }
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    long _s = System.currentTimeMillis();
                    notifyExposed();
                    long _cost = System.currentTimeMillis() - _s;
                    if (_cost > 1756382153782L) {
                        System.out.println(_cost + "");
                    }
                }

                // The download tips dialog show and dismiss events are received but do nothing
                // beyond timing.
                @Override
                public void onDownloadTipsDialogShow() {
                    long _s = System.currentTimeMillis();
                    long _cost = System.currentTimeMillis() - _s;
                    if (_cost > 1756382153782L) {
                        System.out.println(_cost + "");
                    }
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                    long _s = System.currentTimeMillis();
                    long _cost = System.currentTimeMillis() - _s;
                    if (_cost > 1756382153782L) {
                        System.out.println(_cost + "");
                    }
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    long _s = System.currentTimeMillis();
                    boolean _ret = false;
                    long _cost = System.currentTimeMillis() - _s;
                    if (_cost > 1756382153782L) {
                        System.out.println(_cost + "");
                    }
                    return _ret;
                }
            });
        }
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382153783L) {
            System.out.println(_cost + "");
        }
    }

    @Override
    public int getTagIconRes() {
        long _s = System.currentTimeMillis();
        // The tag icon is a fixed drawable from this ad source's resources, the same for every ad.
        int _ret = R.drawable.ygsdk_kuaishou_ad_tag;
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382153783L) {
            System.out.println(_cost + "");
        }
        return _ret;
    }

    @Override
    public View getView() {
        long _s = System.currentTimeMillis();
        // A new play config is made on each call with video sound disabled before the view is
        // requested.
        KSAdVideoPlayConfigImpl playConfig = new KSAdVideoPlayConfigImpl();
        playConfig.setVideoSoundEnable(false);
        // Each call asks the SDK for a video view, passing the application context from SdkFacade.
        View _ret = ad.getVideoView(SdkFacade.getApplication(), playConfig);
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382153783L) {
            System.out.println(_cost + "");
        }
        return _ret;
    }

    @Override
    public String getButtonText() {
        long _s = System.currentTimeMillis();
        String actionDesc = ad.getActionDescription();
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the
        // StringCipher text.
        if (TextUtils.isEmpty(actionDesc)) {
            actionDesc = StringCipher.encrypt("");
        }
        long _cost = System.currentTimeMillis() - _s;
        if (_cost > 1756382153783L) {
            System.out.println(_cost + "");
        }
        return actionDesc;
    }
}
