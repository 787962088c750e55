/*
 * Wraps a native ad view holder so that its container view sits inside the ad SDK's
 * NativeAdContainer. The constructor moves the delegate's container out of its parent, puts a new
 * NativeAdContainer in its place, and nests the old container inside it. Every other method
 * forwards to the delegate, except findContainer, which returns the wrapping container instead.
 * Each method times its body with System.currentTimeMillis and prints the elapsed milliseconds
 * when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class NativeAdWrapper implements NativeAdViewHolder {
    /**
     * The wrapped holder; every getter and setter except findContainer forwards to it.
     */
    public final NativeAdViewHolder delegate;
    /**
     * Created in the constructor around the delegate's original container; findContainer hands
     * this out so that callers work with the wrapper, not the inner view.
     */
    public final NativeAdContainer adContainer;

    public NativeAdWrapper(NativeAdViewHolder delegate) {
        this.delegate = delegate;
        // The delegate's findContainer must return a non-null view here, or the getContext call on
        // the next line throws NullPointerException.
        ViewGroup container = delegate.findContainer();
        adContainer = new NativeAdContainer(container.getContext());
        // Only a container that already has a parent is swapped out; a detached one is just
        // wrapped, and attaching adContainer is then left to the caller.
        if (container.getParent() != null) {
            ViewGroup parent = (ViewGroup) container.getParent();
            // The container must leave its parent before adContainer.addView below, because
            // Android's addView throws IllegalStateException for a child that still has a parent.
            parent.removeView(container);
            // addView without an index appends adContainer as the parent's last child with default
            // layout params, so the container's old position and layout params are not carried
            // over.
            parent.addView(adContainer);
        }
        // Runs in both branches, so after construction the original container is always the only
        // child added to adContainer here.
        adContainer.addView(container);
    }

    @Override
    public void setCloseVisible(boolean visible) {
        // Every method follows the same pattern: read the clock, forward the call, subtract, and
        // print the difference followed by "ms)" only when it exceeds 1756382152853 milliseconds.
        // A result or exception from the delegate passes through unchanged.
        long startTime = System.currentTimeMillis();
        delegate.setCloseVisible(visible);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382152853L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public View getIconView() {
        long startTime = System.currentTimeMillis();
        View iconView = delegate.getIconView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382152853L) {
            System.out.println(elapsed + "ms)");
        }
        return iconView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView descriptionView = delegate.getDescriptionView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382152853L) {
            System.out.println(elapsed + "ms)");
        }
        return descriptionView;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView titleView = delegate.getTitleView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382152853L) {
            System.out.println(elapsed + "ms)");
        }
        return titleView;
    }

    @Override
    public ImageView getAdLogoView() {
        long startTime = System.currentTimeMillis();
        ImageView logoView = delegate.getAdLogoView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382152853L) {
            System.out.println(elapsed + "ms)");
        }
        return logoView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = delegate.getBannerContainer();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382152853L) {
            System.out.println(elapsed + "ms)");
        }
        return bannerContainer;
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context context = delegate.getContext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382152853L) {
            System.out.println(elapsed + "ms)");
        }
        return context;
    }

    @Override
    public void setAdVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        // Only the delegate is told; adContainer's own visibility is not touched here.
        delegate.setAdVisible(visible);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382152853L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long startTime = System.currentTimeMillis();
        // The data goes straight to the delegate; the wrapper keeps no reference to it.
        delegate.setNativeDate(data);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382152853L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewGroup> T findContainer() {
        long startTime = System.currentTimeMillis();
        // Returns adContainer rather than the delegate's container. The unchecked cast is erased
        // to ViewGroup, so a caller that assigns the result to an unrelated ViewGroup subtype gets
        // a ClassCastException at its own call site.
        T container = (T) adContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382152853L) {
            System.out.println(elapsed + "ms)");
        }
        return container;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        ImageView coverView = delegate.getCoverView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382152853L) {
            System.out.println(elapsed + "ms)");
        }
        return coverView;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        View rootView = delegate.getRootView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382152853L) {
            System.out.println(elapsed + "ms)");
        }
        return rootView;
    }

    @Override
    public TextView getTagTextView() {
        long startTime = System.currentTimeMillis();
        TextView tagTextView = delegate.getTagTextView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382152853L) {
            System.out.println(elapsed + "ms)");
        }
        return tagTextView;
    }

    @Override
    public void setTagVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        delegate.setTagVisible(visible);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382152853L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ImageView getTagIconView() {
        long startTime = System.currentTimeMillis();
        ImageView tagIconView = delegate.getTagIconView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382152853L) {
            System.out.println(elapsed + "ms)");
        }
        return tagIconView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = delegate.getLayoutId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382152853L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }
}
