/*
 * Builds small JSONObjects of statistics and sends each through AdEventReporter.reportJson under
 * its own event key. One method reports an option type, an algorithm and a duration; one reports
 * two maps of settings with their keys prefixed; one sends an empty object as a ping. A
 * JSONException is printed and the event is still sent with whatever fields were added before the
 * failure.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsCollector {

    public static void reportTimedEvent(String optionType, String algorithm, long durationMillis) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringCipher.encrypt(""), optionType);
            jSONObject.put(StringCipher.encrypt(""), durationMillis);
            jSONObject.put(StringCipher.encrypt(""), algorithm);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even when a put failed, so the report may carry only some of the three fields.
        AdEventReporter.reportJson(StringCipher.encrypt(""), jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161172L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static void reportSettings(Map<String, Boolean> settingsMap, Map<String, String> configMap) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            // Each key gets the same encrypted prefix, which keeps these keys apart from the
            // config keys prefixed in the second loop.
            for (Map.Entry<String, Boolean> next : settingsMap.entrySet()) {
                jSONObject.put(StringCipher.encrypt("") + next.getKey(), next.getValue().booleanValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A separate try block means a failure while adding the boolean settings does not stop the
        // config map from being added.
        try {
            for (Map.Entry<String, String> next2 : configMap.entrySet()) {
                jSONObject.put(StringCipher.encrypt("") + next2.getKey(), next2.getValue());
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        AdEventReporter.reportJson(StringCipher.encrypt(""), jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161172L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static void reportPing() {
        long currentTimeMillis = System.currentTimeMillis();
        // The payload is always an empty object; only the event key carries meaning.
        AdEventReporter.reportJson(StringCipher.encrypt(""), new JSONObject());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161172L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }
}
