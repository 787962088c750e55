package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;
import java.util.ArrayList;

/** Reads the config server's answer into a {@link ConfigResponse}. */
public final class ResponseParser {
    private ResponseParser() {
    }

    public static ConfigResponse parseResponse(JSONObject json) {
        ConfigResponse response = new ConfigResponse();
        JSONObject data = json.optJSONObject(StringCipher.encrypt(""));
        if (data == null) {
            data = json;
        }
        response.text = data.optString(StringCipher.encrypt(""));
        response.changed = data.optBoolean(StringCipher.encrypt(""));
        response.interval = data.optInt(StringCipher.encrypt(""));
        response.forced = data.optBoolean(StringCipher.encrypt(""));
        response.timeoutMillis = data.optInt(StringCipher.encrypt(""));
        response.unusable = data.optBoolean(StringCipher.encrypt(""));
        response.logout = data.optBoolean(StringCipher.encrypt(""));
        response.autoSwitch = data.optBoolean(StringCipher.encrypt(""));
        response.timeout = data.optLong(StringCipher.encrypt(""));
        JSONObject login = data.optJSONObject(StringCipher.encrypt(""));
        if (login != null) {
            response.loginInfo = new ConfigResponse.LoginInfo();
            response.loginInfo.status = login.optInt(StringCipher.encrypt(""));
        }
        JSONArray ids = data.optJSONArray(StringCipher.encrypt(""));
        if (ids != null) {
            response.allowedIds = new ArrayList<>();
            for (int i = 0; i < ids.length(); i++) {
                response.allowedIds.add(ids.optString(i));
            }
        }
        return response;
    }
}
