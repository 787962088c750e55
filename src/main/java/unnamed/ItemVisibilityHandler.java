/*
 * Glide transition that hands the adapter's non-null view to the callback when a resource arrives.
 */
package unnamed;

import com.bumptech.glide.request.transition.Transition;

import android.view.View;

public class ItemVisibilityHandler<R> implements Transition<R> {

    private final ViewCallback callback;

    public ItemVisibilityHandler(ViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean transition(R result, ViewAdapter view) {
        if (view.getView() != null) {
            callback.onView(view.getView());
        }
        // Returning false tells Glide that the resource was not set here, so the target still
        // displays it.
        return false;
    }

    public interface ViewCallback {
        void onView(View view);
    }
}
