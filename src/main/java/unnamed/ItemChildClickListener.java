package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Callback when the child view of Item is clicked.
 */
public interface ItemChildClickListener {
    /**
     * callback when the child view of Item is clicked.
     */
    void onItemChildClick( @NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
