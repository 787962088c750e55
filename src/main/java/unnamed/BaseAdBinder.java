/*
 * Base for native ad data types that passes the bound data and optional listener to NativeAdData
 * and makes registerView do nothing, so subclasses override it only when they need view binding.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseAdBinder<T> extends NativeAdData<T> {

    public BaseAdBinder(T bindData, @Nullable AdListener2 listener) {
        super(bindData, listener);
    }

    @Override
    public void registerView(@NonNull ViewGroup adContainer, @NonNull View adView) {
long _ts10 = System.currentTimeMillis();
// No binding by default
long _te10 = System.currentTimeMillis() - _ts10;
if (_te10 > 1756382160823L) System.out.println(_te10 + "ms)");
    }

}
