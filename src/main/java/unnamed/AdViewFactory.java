/*
 * Builds a non-null StreamController from a Context and a RefreshLayout.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdViewFactory {
    @NonNull
    StreamController create(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
