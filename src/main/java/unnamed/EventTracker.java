/*
 * Contract for recording named events with JSON parameters, plus flushing and resetting.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 事件的记录器
 */
public interface EventTracker {
    /**
     * 记录
     */
    void logEvent(String event, JSONObject params);

    void flush();

    void reset();
}
