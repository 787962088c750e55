/*
 * Binds a single-image news layout to the view slots that NativeAdBannerRenderer asks for:
 * getLayoutId names the layout, and each getter finds its view by id inside the inherited
 * container. The slots this layout leaves unfilled (title, cover, tag text and tag icon) return
 * null. setupImageStyle attaches a BannerImageLoader to the view that getBannerContainer finds.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsSingleImageView extends NativeAdBannerRenderer {

    public NewsSingleImageView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public View getIconView() {
        
        long startTime = System.currentTimeMillis();
        // The close_btn view fills the icon slot; findViewById returns null if that id is absent
        // from the inflated layout.
        View result = container.findViewById(R.id.close_btn);
        
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161154L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {

        long startTime = System.currentTimeMillis();
        // The news_title text fills the description slot, not the title slot, which returns null
        // below.
        TextView result = container.findViewById(R.id.news_title);
        
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161154L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    @Override
    public TextView getTitleView() {

        long startTime = System.currentTimeMillis();
        
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161154L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    @Override
    public void setupImageStyle() {

        long startTime = System.currentTimeMillis();
        // getBannerContainer searches the view tree again on each call, so the loader is built on
        // whatever news_single_img view container holds right now, with true as its second
        // argument.
        setListener(new BannerImageLoader(getBannerContainer(), true));
        
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161154L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {

        long startTime = System.currentTimeMillis();
        // Looked up on every call rather than cached, so the result follows the current content of
        // container.
        ViewGroup result = container.findViewById(R.id.news_single_img);
        
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161154L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getCoverView() {

        long startTime = System.currentTimeMillis();
        
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161154L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {

        long startTime = System.currentTimeMillis();
        // Returns the whole container itself, with no lookup.
        View result = container;
        
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161154L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    @Override
    public TextView getTagTextView() {

        long startTime = System.currentTimeMillis();
        
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161154L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getTagIconView() {

        long startTime = System.currentTimeMillis();
        
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161154L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    @Override
    public int getLayoutId() {

        long startTime = System.currentTimeMillis();
        // Every id looked up in this class is expected to exist in this layout.
        int result = R.layout.yg_sdk_native_ad_style_23;
        
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161154L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }
}
