package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;

/** Told of the context and its host; {@link BaseContextHandler} is its base implementation. */
public interface ContextListener {
    void attach(@NonNull Context context, @NonNull Host host);
}
