/*
 * Single-method factory building a ResultListenerHost from a context and boolean callback.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface RendererFactory {
  @NonNull
  ResultListenerHost createRenderer(
      @NonNull Context context, @NonNull ResultListenerHost.BooleanResultCallback cleaner);
}
