/*
 * Builds one flat JSON event from SDK-wide values, the caller's numbers, and chosen fields of two
 * optional JSON inputs, then hands it to the shared AdEventReporter queue under a single event
 * name. Every field read uses an opt* accessor, so a missing key becomes a default value instead
 * of an exception. A failure part-way through building is swallowed, and whatever was put before
 * it is still logged and queued. The whole call is timed from start to end.
 */
package unnamed;

import org.json.JSONObject;

public class EventReporter5 {
    // 事件上报方法
    public static void reportEvent(JSONObject conversionJson, JSONObject data, int eventType, String reason, long current, long impressionCount, long realTime, String adId) {
        // Wall-clock start of the call, used after enqueueing to compute how long building and
        // queueing took.
        long start = System.currentTimeMillis();
        // The name is computed before the try so the log line and the enqueue below always have
        // one, even if building fails.
        String eventName = StringDecoder.encrypt("");
        // Created outside the try so that fields put before an exception survive and are still
        // sent.
        JSONObject eventObj = new JSONObject();
        try {
            // The config lookup can return null, and in that case its key is left out of the event
            // entirely.
            MethodSignature aduConfig = AdSourceManager.getConfig(StringDecoder.encrypt(""));
            if (aduConfig != null) {
                eventObj.put(StringDecoder.encrypt(""), aduConfig.methodName);
            }
            // These SDK-wide values are added whatever the optional inputs are, so every event
            // that gets this far carries them.
            eventObj.put(StringDecoder.encrypt(""), SdkFacade.getSdkCode());
            eventObj.put(StringDecoder.encrypt(""), SdkFacade.getAppId());
            eventObj.put(StringDecoder.encrypt(""), SdkFacade.getConfigValue());
            eventObj.put(StringDecoder.encrypt(""), eventType);
            eventObj.put(StringDecoder.encrypt(""), realTime);
            eventObj.put(StringDecoder.encrypt(""), impressionCount);
            eventObj.put(StringDecoder.encrypt(""), current);
            // With org.json, putting a null value removes the key, so a null adId leaves no entry
            // rather than a JSON null.
            eventObj.put(StringDecoder.encrypt(""), adId);
            // Without conversionJson none of these keys appear. Missing string fields default to
            // "", and the int and double fields default to -1 and -1.0, so an absent number can be
            // told apart from a real zero.
            if (conversionJson != null) {
                eventObj.put(StringDecoder.encrypt(""), conversionJson.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), conversionJson.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), conversionJson.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), conversionJson.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), conversionJson.optInt(StringDecoder.encrypt(""), -1));
                eventObj.put(StringDecoder.encrypt(""), conversionJson.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), conversionJson.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), conversionJson.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), conversionJson.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), conversionJson.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), conversionJson.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), conversionJson.optDouble(StringDecoder.encrypt(""), -1.0));
            }
            if (data != null) {
                // Defaults in this block differ by field: most ints and longs fall back to 0, but
                // this int and two of the doubles fall back to -1.
                eventObj.put(StringDecoder.encrypt(""), data.optInt(StringDecoder.encrypt(""), -1));
                eventObj.put(StringDecoder.encrypt(""), data.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), data.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), data.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), data.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), data.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), data.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), data.optString(StringDecoder.encrypt(""), ""));
                // The int is sent as a string through concatenation, so 7 becomes "7" and a
                // missing value becomes "0".
                eventObj.put(StringDecoder.encrypt(""), "" + data.optInt(StringDecoder.encrypt(""), 0));
                eventObj.put(StringDecoder.encrypt(""), data.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), data.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), data.optString(StringDecoder.encrypt(""), ""));
                eventObj.put(StringDecoder.encrypt(""), data.optInt(StringDecoder.encrypt(""), 0));
                eventObj.put(StringDecoder.encrypt(""), data.optInt(StringDecoder.encrypt(""), 0));
                eventObj.put(StringDecoder.encrypt(""), data.optInt(StringDecoder.encrypt(""), 0));
                // org.json rejects NaN and infinite doubles in put with a JSONException. optDouble
                // can yield NaN from a value such as the string "NaN", which would end building
                // here.
                eventObj.put(StringDecoder.encrypt(""), data.optDouble(StringDecoder.encrypt(""), 0.0));
                eventObj.put(StringDecoder.encrypt(""), data.optDouble(StringDecoder.encrypt(""), -1.0));
                eventObj.put(StringDecoder.encrypt(""), data.optDouble(StringDecoder.encrypt(""), -1.0));
                eventObj.put(StringDecoder.encrypt(""), data.optLong(StringDecoder.encrypt(""), 0L));
                eventObj.put(StringDecoder.encrypt(""), data.optLong(StringDecoder.encrypt(""), 0L));
                // These two ints become booleans: any positive value gives true, while 0,
                // negatives or a missing key give false.
                eventObj.put(StringDecoder.encrypt(""), data.optInt(StringDecoder.encrypt(""), 0) > 0);
                eventObj.put(StringDecoder.encrypt(""), data.optInt(StringDecoder.encrypt(""), 0) > 0);
                eventObj.put(StringDecoder.encrypt(""), data.optInt(StringDecoder.encrypt(""), 0));
                eventObj.put(StringDecoder.encrypt(""), data.optInt(StringDecoder.encrypt(""), 0));
                eventObj.put(StringDecoder.encrypt(""), data.optInt(StringDecoder.encrypt(""), 0));
                eventObj.put(StringDecoder.encrypt(""), data.optInt(StringDecoder.encrypt(""), 0));
                eventObj.put(StringDecoder.encrypt(""), data.optString(StringDecoder.encrypt(""), ""));
                // Each nested object is optional on its own. optJSONObject returns null when the
                // key is missing or is not an object, and that skips only its group.
                JSONObject firstNested = data.optJSONObject(StringDecoder.encrypt(""));
                if (firstNested != null) {
                    eventObj.put(StringDecoder.encrypt(""), firstNested.optString(StringDecoder.encrypt(""), ""));
                    eventObj.put(StringDecoder.encrypt(""), firstNested.optString(StringDecoder.encrypt(""), ""));
                    // Chooses between two fixed literals depending on whether the nested string
                    // equals a fixed constant, and passes the choice through StringDecoder.encrypt
                    // before storing it.
                    eventObj.put(StringDecoder.encrypt(""), StringDecoder.encrypt(StringDecoder.encrypt("").equals(firstNested.optString(StringDecoder.encrypt(""), "")) ? "" : ""));
                    eventObj.put(StringDecoder.encrypt(""), firstNested.optString(StringDecoder.encrypt(""), ""));
                    eventObj.put(StringDecoder.encrypt(""), firstNested.optInt(StringDecoder.encrypt(""), 0));
                }
                JSONObject secondNested = data.optJSONObject(StringDecoder.encrypt(""));
                if (secondNested != null) {
                    eventObj.put(StringDecoder.encrypt(""), secondNested.optString(StringDecoder.encrypt(""), ""));
                    eventObj.put(StringDecoder.encrypt(""), secondNested.optString(StringDecoder.encrypt(""), ""));
                }
                JSONObject thirdNested = data.optJSONObject(StringDecoder.encrypt(""));
                if (thirdNested != null) {
                    eventObj.put(StringDecoder.encrypt(""), thirdNested.optString(StringDecoder.encrypt(""), ""));
                    eventObj.put(StringDecoder.encrypt(""), thirdNested.optString(StringDecoder.encrypt(""), ""));
                }
            }
        }
        catch (Exception unused) {
        }
        // Only in debug mode, the event name and the full JSON text are logged before queueing.
        if (SdkFacade.isDebugEnabled()) {
            Logger3.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + eventName + " " + eventObj.toString());
        }
        // Enqueueing is unconditional, so a failed or partial build still produces an event.
        AdEventReporter.getInstance().enqueueJson(eventName, eventObj);
        long end = System.currentTimeMillis();
        long timeToLive = end - start;
        // The elapsed milliseconds go to stdout only when they exceed this fixed threshold.
        if (timeToLive > 1756382160830L) {
            System.out.println(timeToLive + "");
        }
    }
}
