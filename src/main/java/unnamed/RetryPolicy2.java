/*
 * Volley-style retry hook in which retry gives up by throwing the VolleyError.
 */
package unnamed;

import com.android.volley.VolleyError;

public interface RetryPolicy2 {
    void retry(VolleyError error) throws VolleyError;

    int getCurrentTimeout();

    int getCurrentRetryCount();
}
