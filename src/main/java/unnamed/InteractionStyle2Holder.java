/*
 * Maps the views of the style-2 interstitial layout for the base banner view: getLayoutId names
 * the layout, and each getter looks up one child by id inside container. The lookup runs again on
 * every call, so a getter returns null while no view with that id is under container. getCoverView
 * always returns null and getImageStyle always returns 1, while getRootView and getTagTextView
 * both resolve the same btn id.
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
 * 插屏样式2视图holder类
 */
public class InteractionStyle2Holder extends BaseBannerView {

	/**
	 * Keeps no state of its own; context and container go straight to the base class, and every
	 * getter searches that container.
	 */
	public InteractionStyle2Holder(Context context, ViewGroup container) {
		super(context,container);
	}

	@Override
	public View getIconView() {
		long callId = System.currentTimeMillis();
		// The icon slot is filled with the close-button view, typed as a plain View rather than an
		// ImageView.
		View x = (View) container.findViewById(R.id.naive_interction_ad_close_btn);
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161143L) {
			System.out.println(x2 + "ms)");
		}
		return x;
	}

	@Override
	public TextView getDescriptionView() {
		long callId = System.currentTimeMillis();
		TextView x = (TextView) container.findViewById(R.id.des);
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161143L) {
			System.out.println(x2 + "ms)");
		}
		return x;
	}

	@Override
	public TextView getTitleView() {
		long callId = System.currentTimeMillis();
		TextView x = (TextView) container.findViewById(R.id.title);
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161143L) {
			System.out.println(x2 + "ms)");
		}
		return x;
	}

	@Override
	public ImageView getAdLogoView() {
		long callId = System.currentTimeMillis();
		ImageView x = (ImageView) container.findViewById(R.id.little_icon);
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161143L) {
			System.out.println(x2 + "ms)");
		}
		return x;
	}

	/**
	 * Returns the fixed style code 1 whatever the container holds.
	 */
	@Override
	public int getImageStyle(){
		long callId = System.currentTimeMillis();
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161143L) {
			System.out.println(x2 + "ms)");
		}
		return 1;
	}
	
	@Override
	public ViewGroup getBannerContainer(){
		long callId = System.currentTimeMillis();
		ViewGroup x = (ViewGroup) container.findViewById(R.id.banner_container_inner);
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161143L) {
			System.out.println(x2 + "ms)");
		}
		return x;
	}

	@Override
	public ImageView getCoverView() {
		long callId = System.currentTimeMillis();
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161143L) {
			System.out.println(x2 + "ms)");
		}
		// This style uses no cover image, so the cover slot is null.
		return null;
	}

	@NonNull
	@Override
	public View getRootView() {
		long callId = System.currentTimeMillis();
		// Resolves the btn id rather than the layout root, so getTagTextView returns this same
		// view; the @NonNull promise holds only while btn is under container.
		View x = (View) container.findViewById(R.id.btn);
        long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161143L) {
			System.out.println(x2 + "ms)");
		}
		return x;
	}

	@Override
	public TextView getTagTextView() {
		long callId = System.currentTimeMillis();
		// Casts the btn view to TextView, which throws ClassCastException if that view is not a
		// TextView.
		TextView x = (TextView) container.findViewById(R.id.btn);
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161143L) {
			System.out.println(x2 + "ms)");
		}
		return x;
	}

	/**
	 * 获取交互 标签 View
	 */
	@Override
	public ImageView getTagIconView() {
		long callId = System.currentTimeMillis();
		ImageView x = (ImageView) container.findViewById(R.id.native_interction_ad_tag);
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161143L) {
			System.out.println(x2 + "ms)");
		}
		return x;
	}

	@Override
	public TextView getTitleView2() {
		long callId = System.currentTimeMillis();
		// The secondary title slot is filled with the countdown text view.
		TextView x = (TextView) container.findViewById(R.id.native_interction_countdown_text);
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161143L) {
			System.out.println(x2 + "ms)");
		}
		return x;
	}

	@Override
	public int getLayoutId() {
		long callId = System.currentTimeMillis();
		int x = R.layout.yg_sdk_interction_style_2;
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382161143L) {
			System.out.println(x2 + "ms)");
		}
		return x;
	}
}
