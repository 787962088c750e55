/*
 * Contract for building a View for a given Context and parent ViewGroup. An implementation may
 * return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ViewFactory {
    @Nullable
    View createView(@NonNull Context context, @NonNull ViewGroup parent);
}
