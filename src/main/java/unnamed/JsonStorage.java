package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The analytics' stored parameters: one JSON object kept in the app's preferences. */
public class JsonStorage {
    private final PrefStore store = new PrefStore(SdkFacade.getApplication(), StringCipher.encrypt(""));

    public JSONObject load() {
        String text = store.getString(StringCipher.encrypt(""));
        if (text != null && !text.isEmpty()) {
            try {
                return new JSONObject(text);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }

    public void save(JSONObject root) {
        store.putString(StringCipher.encrypt(""), root.toString());
    }
}
