/*
 * Contract that receives an event name with JSON parameters and returns a boolean.
 */
package unnamed;

import org.json.JSONObject;

public interface EventHandler2 {
    boolean handleEvent(String event, JSONObject params);
}
