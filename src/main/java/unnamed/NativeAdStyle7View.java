/*
 * Maps the parts of one native ad style to fixed view ids by overriding the getters of
 * AbstractNativeAdView. The factory in this document builds it for native style 13. Each getter
 * calls findViewById on the inherited container every time it runs and caches nothing, so a
 * missing id yields null. A getter that casts throws ClassCastException if its id names a view of
 * another type. setupImageStyle passes the group returned by getBannerContainer to a
 * BannerImageLoader and registers that loader through setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.R;

public class NativeAdStyle7View extends AbstractNativeAdView {
    /**
     * Passes both arguments unchanged to AbstractNativeAdView; every getter below searches the
     * container that the class inherits from it.
     */
    public NativeAdStyle7View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // This method only returns a resource id; nothing is inflated or looked up here.
        int result = R.layout.yg_sdk_native_ad_style_7;
        // 记录执行时间，输出执行日志
        long endTime = System.currentTimeMillis();
        long executeTime = endTime - startTime;
        if (executeTime > 1756382161160L) {
            System.out.println(executeTime + "ms)");
        }
        return result;
    }

    @Override
    @NonNull
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // Looks up R.id.tv_ad_btn, the same id that getTagTextView uses, so when that view exists
        // both getters return the same object.
        View result = container.findViewById(R.id.tv_ad_btn);
        // 记录执行时间，输出执行日志
        long endTime = System.currentTimeMillis();
        long executeTime = endTime - startTime;
        if (executeTime > 1756382161160L) {
            System.out.println(executeTime + "ms)");
        }
        return result;
    }

    @Override
    public void setupImageStyle() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer runs first, so the loader gets the fl_ad_img group, or null if the
        // container has no such id. The loader is then handed to setListener.
        setListener(new BannerImageLoader(getBannerContainer()));
        // 记录执行时间，输出执行日志
        long endTime = System.currentTimeMillis();
        long executeTime = endTime - startTime;
        if (executeTime > 1756382161160L) {
            System.out.println(executeTime + "ms)");
        }
    }

    @Override
    public View getIconView() {
        long startTime = System.currentTimeMillis();
        // Returns the view with id close_btn as a plain View with no cast, so this getter cannot
        // throw ClassCastException whatever type that id has.
        View result = container.findViewById(R.id.close_btn);
        // 记录执行时间，输出执行日志
        long endTime = System.currentTimeMillis();
        long executeTime = endTime - startTime;
        if (executeTime > 1756382161160L) {
            System.out.println(executeTime + "ms)");
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The cast throws ClassCastException if fl_ad_img is a view that is not a group.
        // setupImageStyle reads its loader target from this getter.
        ViewGroup result = (ViewGroup) container.findViewById(R.id.fl_ad_img);
        // 记录执行时间，输出执行日志
        long endTime = System.currentTimeMillis();
        long executeTime = endTime - startTime;
        if (executeTime > 1756382161160L) {
            System.out.println(executeTime + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        // This style supplies no cover image: the getter always returns null, so every caller must
        // accept a null ImageView.
        ImageView result = null;
        // 记录执行时间，输出执行日志
        long endTime = System.currentTimeMillis();
        long executeTime = endTime - startTime;
        if (executeTime > 1756382161160L) {
            System.out.println(executeTime + "ms)");
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        // The description is read from tv_ad_title.
        TextView result = (TextView) container.findViewById(R.id.tv_ad_title);
        // 记录执行时间，输出执行日志
        long endTime = System.currentTimeMillis();
        long executeTime = endTime - startTime;
        if (executeTime > 1756382161160L) {
            System.out.println(executeTime + "ms)");
        }
        return result;
    }

    @Override
    public TextView getTagTextView() {
        long startTime = System.currentTimeMillis();
        TextView result = (TextView) container.findViewById(R.id.tv_ad_btn);
        // 记录执行时间，输出执行日志
        long endTime = System.currentTimeMillis();
        long executeTime = endTime - startTime;
        if (executeTime > 1756382161160L) {
            System.out.println(executeTime + "ms)");
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title is read from tv_ad_icon_name, while the description uses tv_ad_title, so keep
        // both ids in step with the layout when editing either getter.
        TextView result = (TextView) container.findViewById(R.id.tv_ad_icon_name);
        // 记录执行时间，输出执行日志
        long endTime = System.currentTimeMillis();
        long executeTime = endTime - startTime;
        if (executeTime > 1756382161160L) {
            System.out.println(executeTime + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getAdLogoView() {
        long startTime = System.currentTimeMillis();
        // The ad logo is the view with id iv_ad_icon.
        ImageView result = (ImageView) container.findViewById(R.id.iv_ad_icon);
        // 记录执行时间，输出执行日志
        long endTime = System.currentTimeMillis();
        long executeTime = endTime - startTime;
        if (executeTime > 1756382161160L) {
            System.out.println(executeTime + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getTagIconView() {
        long startTime = System.currentTimeMillis();
        ImageView result = (ImageView) container.findViewById(R.id.iv_tag);
        // 记录执行时间，输出执行日志
        long endTime = System.currentTimeMillis();
        long executeTime = endTime - startTime;
        if (executeTime > 1756382161160L) {
            System.out.println(executeTime + "ms)");
        }
        return result;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        // Marked @Nullable because findViewById returns null when fl_shake_group is absent, so
        // callers must check before using the result.
        ViewGroup result = (ViewGroup) container.findViewById(R.id.fl_shake_group);
        // 记录执行时间，输出执行日志
        long endTime = System.currentTimeMillis();
        long executeTime = endTime - startTime;
        if (executeTime > 1756382161160L) {
            System.out.println(executeTime + "ms)");
        }
        return result;
    }
}
