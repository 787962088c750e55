package unnamed;

import org.json.JSONObject;

/**
 * Answers of the purchase calls.
 */
public final class ApiCallbacks {
    private ApiCallbacks() {
    }

    public interface Callback2 {
        /** Whether the call succeeded, the server's code and message, and its data. */
        void onResult(boolean success, String code, String message, JSONObject data);
    }
}
