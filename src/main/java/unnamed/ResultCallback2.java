package unnamed;

import androidx.annotation.Nullable;

@Deprecated
public interface ResultCallback2 {

    /**
     * parseResult may be null, so implementations must handle that case.
     */
    void onResult(@Nullable ParseContext parseResult);
}
