package unnamed;

import android.view.View;

/** An image load listener that hears only how a load ended (failed or complete). */
public abstract class LoadCallback implements ImageLoadListener {
    @Override
    public void onLoadingStarted(String imageUrl, View view) {
    }

    @Override
    public void onLoadingCancelled(String imageUrl, View view) {
    }
}
