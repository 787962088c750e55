/*
 * Builds a non-null RefreshFooter from a given Android Context and RefreshLayout.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * ComponentFactory：创建Footer
 */
public interface ComponentFactory {
    @NonNull
    RefreshFooter create(@NonNull Context context,@NonNull RefreshLayout layout);
}
