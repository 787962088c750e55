/*
 * Base class for banner ad views on top of NativeAdBannerRenderer; it forwards the ad style to a
 * single IntListener slot. The constructor calls initView, which places a BannerTextView around
 * the title view in that slot. setupImageStyle later replaces it with a BannerImageLoader for the
 * banner container, so setAdStyle reaches whichever listener was set last.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yao.guang.pack.view.banner_render.ImageStyle;

public abstract class BaseBannerView  extends NativeAdBannerRenderer implements AdViewContract {
    /**
     * The only receiver of setAdStyle; while it is null, styles are dropped.
     */
    private IntListener listener2;

    public BaseBannerView(Context context, ViewGroup container) {
        super(context, container);
        // initView runs inside the constructor, so a subclass override executes before the
        // subclass's own field initializers.
        initView();
    }

    public void initView() {
        long current = java.lang.System.currentTimeMillis();
        TextView tv = getTitleView2();
        if (tv != null) {
            setListener(new BannerTextView(tv));
        }
        long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161135l){System.out.println(cost + "ms)");} //记录运行时间
    }


    @Override
    public void setCloseVisible(boolean visible) {
        long current = java.lang.System.currentTimeMillis();
        long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161135l){System.out.println(cost + "ms)");} //记录运行时间
    }


    @Override
    public void setupImageStyle() {
        long current = java.lang.System.currentTimeMillis();
        BannerImageLoader loader = new BannerImageLoader(getBannerContainer());
        // getImageStyle returns 0 here, and 0 means no style is applied, so subclasses override it
        // to choose one.
        int style = getImageStyle();
        if (style != 0) {
            loader.setImageStyle(style);
        }
        // Replaces any title-view listener set in initView.
        setListener(loader);
        long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161135l){System.out.println(cost + "ms)");} //记录运行时间
    }

    @ImageStyle
    public int getImageStyle() {
        long current = java.lang.System.currentTimeMillis();
        long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161135l){System.out.println(cost + "ms)");} //记录运行时间
        return 0;
    }

    @Override
    public void setAdStyle(int style) {
        long current = java.lang.System.currentTimeMillis();
        if (listener2 != null) {
            listener2.onValue(style);
        }
        long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161135l){System.out.println(cost + "ms)");} //记录运行时间
    }


    @Override
    public void setNativeDate(NativeAdData<?> date) {
        long current = java.lang.System.currentTimeMillis();
        super.setNativeDate(date);
        long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161135l){System.out.println(cost + "ms)");} //记录运行时间
    }


    public void setListener(IntListener listener) {
        long current = java.lang.System.currentTimeMillis();
        listener2 = listener;
        long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161135l){System.out.println(cost + "ms)");} //记录运行时间
    }

}
