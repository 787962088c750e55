package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes an ad object that is itself the JSON, or its text, as that JSON (written from {@link OperationDispatcher});
 * null for anything else.
 */
public class ThirdTransformer implements Transformer2 {

    @Override
    public Object transform(Object obj) {
        if (obj instanceof JSONObject) {
            return obj;
        }
        if (obj instanceof String) {
            try {
                return new JSONObject((String) obj);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }
}
