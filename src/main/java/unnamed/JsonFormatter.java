package unnamed;

import org.json.JSONObject;

/**
 * Indents JSON text for the debug log; text that is not a JSON object is logged as it is.
 */
public final class JsonFormatter {
    private JsonFormatter() {
    }

    public static String format(String json) {
        try {
            return new JSONObject(json).toString(2);
        } catch (Exception e) {
            return json;
        }
    }
}
