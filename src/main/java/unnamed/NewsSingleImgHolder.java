/*
 * Binds the style-26 native ad layout: getLayoutId names the layout, getBannerContainer finds the
 * news_single_img group, and setupImageStyle hands that group to a BannerImageLoader registered
 * through setListener. getRootView returns container itself, and the icon, title, description,
 * cover and tag getters all return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/**
 * 26样式viewholder
 */
public class NewsSingleImgHolder extends AbstractNativeAdView {

	public NewsSingleImgHolder(Context context, ViewGroup container) {
		super(context, container);
	}

	@Override
	public void setupImageStyle() {
		long callId = System.currentTimeMillis();
		// Builds the loader around the news_single_img group plus the yg_sdk_ad_style_15_corner
		// dimension, which getDimensionPixelSize converts to a whole number of pixels.
		setListener(new BannerImageLoader(getBannerContainer(),
				container.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161155L) {
			System.out.println(x2 + "ms)");
		}
	}

	/**
	 * Null means this layout supplies no icon view; the title, description, cover and tag getters
	 * below return null for the same reason.
	 */
	@Override
	public View getIconView() {
		long callId = System.currentTimeMillis();
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161155L) {
			System.out.println(x2 + "ms)");
		}
		return null;
	}

	@Override
	public TextView getDescriptionView() {
		long callId = System.currentTimeMillis();
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161155L) {
			System.out.println(x2 + "ms)");
		}
		return null;
	}

	@Override
	public TextView getTitleView() {
		long callId = System.currentTimeMillis();
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161155L) {
			System.out.println(x2 + "ms)");
		}
		return null;
	}

	@Override
	public int getLayoutId() {
		long callId = System.currentTimeMillis();
		int x = R.layout.yg_sdk_native_ad_style_26;
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161155L) {
			System.out.println(x2 + "ms)");
		}
		return x;
	}

	@Override
	public ViewGroup getBannerContainer() {
		long callId = System.currentTimeMillis();
		// Looked up on every call; setupImageStyle relies on it, so the group must already be
		// under container then or the loader receives null.
		ViewGroup x = (ViewGroup) container.findViewById(R.id.news_single_img);
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161155L) {
			System.out.println(x2 + "ms)");
		}
		return x;
	}

	@Override
	public ImageView getCoverView() {
		long callId = System.currentTimeMillis();
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161155L) {
			System.out.println(x2 + "ms)");
		}
		return null;
	}

	@NonNull
	@Override
	public View getRootView() {
		long callId = System.currentTimeMillis();
		// The whole container serves as root, so the @NonNull promise holds as long as container
		// is set.
		ViewGroup x = container;
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161155L) {
			System.out.println(x2 + "ms)");
		}
		return x;
	}

	@Override
	public TextView getTagTextView() {
		long callId = System.currentTimeMillis();
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161155L) {
			System.out.println(x2 + "ms)");
		}
		return null;
	}

	@Override
	public ImageView getTagIconView() {
		long callId = System.currentTimeMillis();
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161155L) {
			System.out.println(x2 + "ms)");
		}
		return null;
	}

}
