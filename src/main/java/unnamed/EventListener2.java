/*
 * Callback interface that receives a RefreshLayout when a refresh is signalled.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface EventListener2 {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
