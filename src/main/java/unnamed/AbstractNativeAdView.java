/*
 * Gives native ad views a close control: once ad data is set, the subclass's icon view is made
 * visible, and a click on it detaches the ad container from the screen. For certain parent classes
 * it also detaches that parent. It then calls the ad listener's onAdClosed and reports the click
 * to Sensors Data auto-tracking.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 带有关闭按钮的信息流广告view
 */
public abstract class AbstractNativeAdView extends NativeAdBannerRenderer {

    public AbstractNativeAdView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @SensorsDataInstrumented
    private void handleViewClick(NativeAdData<?> adData, View view) {
        // The parent is captured first because the container itself is detached from it further
        // down.
        ViewGroup adsParent = (ViewGroup) container.getParent();

        if (adsParent != null) {
            try {
                String canonicalName = adsParent.getClass().getName();
                // The parent is removed too only when its runtime class name equals one of the
                // four StringCipher values; any exception from this check or removal is swallowed
                // so closing still goes on.
                if (StringCipher.encrypt("")
                        .equals(canonicalName)
                        || StringCipher.encrypt("")
                        .equals(canonicalName)
                        || StringCipher.encrypt("").equals(canonicalName)
                        || StringCipher.encrypt("")
                        .equals(canonicalName)) {
                    //特定父容器时一并移除
                    ViewUtils.detachFromParent(adsParent);
                }
            } catch (Exception ignored) {
            }
        }
        // Detach failures are ignored as well, so the listener is still notified and the click
        // still tracked if removal throws.
        try {
            ViewUtils.detachFromParent(container);
        } catch (Exception ignored) {
        }
        AdListener2 adListener = adData.getAdListener();
        if (adListener != null) {
            adListener.onAdClosed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeADDataRef) {
        super.setNativeDate(nativeADDataRef);
        View iconView = getIconView();
        if (nativeADDataRef != null && iconView != null) {
            iconView.setVisibility(View.VISIBLE);
            // The lambda captures this ad data, so a later call with non-null data replaces the
            // listener with one bound to the new data; with null data or no icon view nothing is
            // attached.
            iconView.setOnClickListener(v -> handleViewClick(nativeADDataRef, v));
        }
    }
}
