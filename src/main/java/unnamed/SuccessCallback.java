package unnamed;

import androidx.annotation.RecentlyNonNull;

/**
 * Callback for a successful result.
 *
 * @param <TResult> The type of the result value.
 */
public interface SuccessCallback<TResult> {
    /**
     * Triggered when a result is successfully produced.
     *
     * @param result The result.
     */
    void onSuccess(@RecentlyNonNull TResult result);
}
