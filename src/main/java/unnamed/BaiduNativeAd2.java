/*
 * Adapts a Baidu NativeResponse to the NativeAdData contract, serving title, description, icon,
 * brand, images and logo from the wrapped response and linking clicks and impressions back to the
 * base class. The central step is registerClickViews, which picks a container and passes it to
 * registerViewForInteraction. The listener given there records the impression on that container
 * and forwards exposure to notifyExposed and clicks to handleClick. registerView routes into
 * registerClickViews with its single view as the click view. The response lives in the inherited
 * ad field, and getResponse reads it statically; each method also times itself and prints the
 * elapsed milliseconds only past a fixed constant.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.yao.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd2 extends NativeAdData<NativeResponse> {

    /**
     * The response becomes the inherited ad field; the getters that read ad do so without a null
     * check, unlike registerClickViews.
     */
    public BaiduNativeAd2(NativeResponse nativeResponse, AdListener2 adLoadListener) {
        super(nativeResponse, adLoadListener);
    }

    @Override
    public String getButtonText() {
        long start = System.currentTimeMillis();

        // The label follows isDownloadAd: action type 2 selects the download string, and any other
        // type selects the detail string.
        int textResId = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String text = AppContextHolder.getApplication().getResources().getString(textResId);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382141817L) {
            System.out.println("" + time);
        }

        return text;
    }

    @Override
    public void registerClickViews(@NonNull final ViewGroup container, @NonNull List<View> clickViews) {
        long start = System.currentTimeMillis();

        // Nothing is registered without a response or at least one view; the @NonNull annotations
        // are not relied on, since container is also checked for null below.
        if (ad == null || clickViews == null || clickViews.size() <= 0) {
            long time = System.currentTimeMillis() - start;
            if (time > 1756382141817L) {
                System.out.println("" + time);
            }
            return;
        }

        // exposureView is final so the anonymous listener can capture it for recordImpression; on
        // every branch it equals containerGroup.
        final View exposureView;
        ViewGroup containerGroup;
        // With no container, the first click view supplies one: a ViewGroup such as a FrameLayout
        // is used itself, a plain view falls back to its parent cast to ViewGroup, and a detached
        // view leaves both null.
        if (container == null) {
            View firstView = clickViews.get(0);
            if (firstView instanceof ViewGroup) {
                containerGroup = (ViewGroup) firstView;
                exposureView = containerGroup;
            } else if (firstView.getParent() != null) {
                containerGroup = (ViewGroup) firstView.getParent();
                exposureView = containerGroup;
            } else {
                containerGroup = null;
                exposureView = null;
            }
        } else {
            containerGroup = container;
            exposureView = containerGroup;
        }

        // The same list fills both view arguments of registerViewForInteraction.
        ad.registerViewForInteraction(containerGroup, clickViews, clickViews, new NativeResponse.AdInteractionListener() {

            @Override
            public void onADExposed() {
                long start = System.currentTimeMillis();

                Logger3.warn(null, StringDecoder.encrypt(""));
                ((NativeResponse) getResponse(BaiduNativeAd2.this)).recordImpression(exposureView);
                notifyExposed();

                long time = System.currentTimeMillis() - start;
                if (time > 1756382141816L) {
                    System.out.println("" + time);
                }
            }

            // Status changes, union clicks and exposure failures are received but only timed;
            // nothing is forwarded to the base class.
            @Override
            public void onADStatusChanged() {
                long start = System.currentTimeMillis();

                long time = System.currentTimeMillis() - start;
                if (time > 1756382141816L) {
                    System.out.println("" + time);
                }
            }

            @Override
            public void onAdClick() {
                long start = System.currentTimeMillis();

                Logger3.warn(null, StringDecoder.encrypt(""));
                // Clicks reach the base class only through handleClick.
                handleClick();

                long time = System.currentTimeMillis() - start;
                if (time > 1756382141816L) {
                    System.out.println("" + time);
                }
            }

            @Override
            public void onAdUnionClick() {
                long start = System.currentTimeMillis();

                long time = System.currentTimeMillis() - start;
                if (time > 1756382141816L) {
                    System.out.println("" + time);
                }
            }

            @Override
            public void onADExposureFailed(int reason) {
                long start = System.currentTimeMillis();

                long time = System.currentTimeMillis() - start;
                if (time > 1756382141816L) {
                    System.out.println("" + time);
                }
            }
        });

        long time = System.currentTimeMillis() - start;
        if (time > 1756382141817L) {
            System.out.println("" + time);
        }

    }

    @Override
    public void registerView(@NonNull ViewGroup group, @NonNull View container) {
        long start = System.currentTimeMillis();

        // Registers the view directly only when the base class lacks the looked-up method
        boolean needDefaultBinding = true;
        try {
            // getDeclaredMethod searches only methods declared on NativeAdData itself, not
            // inherited ones, and needs an exact (ViewGroup, List) parameter match.
            NativeAdData.class.getDeclaredMethod(StringDecoder.encrypt(""), ViewGroup.class, List.class);
            needDefaultBinding = false;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (needDefaultBinding) {
            Logger3.warn(null, StringDecoder.encrypt(""));
            // The fallback uses group as the container and container as the sole click view, so
            // the parent-lookup rules in registerClickViews apply only when group is null.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(container);
            registerClickViews(group, clickViews);
        }

        long time = System.currentTimeMillis() - start;
        if (time > 1756382141817L) {
            System.out.println("" + time);
        }

    }

    @Override
    public void release() {
        // Nothing is held beyond the response, so release only times itself.
        long start = System.currentTimeMillis();

        long time = System.currentTimeMillis() - start;
        if (time > 1756382141817L) {
            System.out.println("" + time);
        }

    }

    @Override
    public String getTitle() {
        long start = System.currentTimeMillis();

        String title = ad.getTitle();

        long time = System.currentTimeMillis() - start;
        if (time > 1756382141817L) {
            System.out.println("" + time);
        }

        return title;
    }

    @Override
    public String getDescription() {
        long start = System.currentTimeMillis();

        String desc = ad.getDesc();

        long time = System.currentTimeMillis() - start;
        if (time > 1756382141817L) {
            System.out.println("" + time);
        }

        return desc;
    }

    @Override
    public String getIconUrl() {
        long start = System.currentTimeMillis();

        String iconUrl = ad.getIconUrl();

        long time = System.currentTimeMillis() - start;
        if (time > 1756382141817L) {
            System.out.println("" + time);
        }

        return iconUrl;
    }

    @Override
    public String getTagText() {
        long start = System.currentTimeMillis();

        // The tag text comes from StringDecoder, not from the response.
        String sourceName = StringDecoder.encrypt("");

        long time = System.currentTimeMillis() - start;
        if (time > 1756382141817L) {
            System.out.println("" + time);
        }

        return sourceName;
    }

    @Override
    public String getSubtitle() {
        long start = System.currentTimeMillis();

        String brandName = ad.getBrandName();

        long time = System.currentTimeMillis() - start;
        if (time > 1756382141817L) {
            System.out.println("" + time);
        }

        return brandName;
    }

    @Override
    public List<String> getImageUrls() {
        long start = System.currentTimeMillis();

        // The list is built once and cached in imageUrls: a single image URL wins over the
        // multi-picture list. For example, image "a" with pictures [b, c] gives ["a"], while an
        // empty image with [b, c] gives [b, c], and neither gives an empty list that stays cached.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(ad.getImageUrl())) {
                imageUrls.add(ad.getImageUrl());
            } else if (ad.getMultiPicUrls() != null && ad.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(ad.getMultiPicUrls());
            }
        }

        long time = System.currentTimeMillis() - start;
        if (time > 1756382141817L) {
            System.out.println("" + time);
        }

        return imageUrls;

    }

    @Override
    public int getTagIconRes() {
        long start = System.currentTimeMillis();

        // The tag icon is always the bundled logo, whatever the response holds.
        int resId = R.mipmap.ygsdk_baidu_ad_logo;

        long time = System.currentTimeMillis() - start;
        if (time > 1756382141817L) {
            System.out.println("" + time);
        }

        return resId;
    }

    @Override
    public View getView() {
        long start = System.currentTimeMillis();

        // Always null, so callers get no prebuilt view and must render from the getters.
        View view = null;

        long time = System.currentTimeMillis() - start;
        if (time > 1756382141817L) {
            System.out.println("" + time);
        }

        return view;
    }

    @Override
    public String getAdLogoUrl() {
        long start = System.currentTimeMillis();

        String logoUrl = ad.getBaiduLogoUrl();

        long time = System.currentTimeMillis() - start;
        if (time > 1756382141817L) {
            System.out.println("" + time);
        }

        return logoUrl;
    }

    @Override
    public boolean isDownloadAd() {
        long start = System.currentTimeMillis();

        // Only action type 2 counts as a download; for example, type 1 returns false.
        boolean result = ad.getAdActionType() == 2;

        long time = System.currentTimeMillis() - start;
        if (time > 1756382141817L) {
            System.out.println("" + time);
        }

        return result;
    }

    /**
     * Returns ad typed as Object, so callers cast it; the exposure listener uses it to reach the
     * enclosing instance's response.
     */
    public static Object getResponse(BaiduNativeAd2 ad) {
        long start = System.currentTimeMillis();

        NativeResponse result = ad.ad;

        long time = System.currentTimeMillis() - start;
        if (time > 1756382141817L) {
            System.out.println("" + time);
        }

        return result;
    }
}
