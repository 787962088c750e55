/*
 * Extends Volley's DefaultRetryPolicy so that each retry it grants is logged along with the retry
 * count, after the parent has already advanced that count.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

public class RetryLoggingPolicy extends DefaultRetryPolicy {

    public RetryLoggingPolicy(int initialTimeoutMs, int maxRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxRetries, backoffMultiplier);
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        long startTime = System.currentTimeMillis();
        // The parent throws the error once retries are exhausted, so the log below runs only for
        // attempts that will actually be retried.
        super.retry(error);

        Logger3.debug(
                StringCipher.encrypt(""),
                StringCipher.encrypt("") + getCurrentRetryCount());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160687L) {
            System.out.println(duration + "");
        }
    }
}
