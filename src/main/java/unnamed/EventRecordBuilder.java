package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the stat record of this run's session (written from its caller, StatEventReporter.saveSession):
 * the session's id and the time it was recorded.
 */
public class EventRecordBuilder {

    public JSONObject build() {
        JSONObject record = new JSONObject();
        try {
            record.put("session_id", SessionManager.getSessionId());
            record.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return record;
    }
}
