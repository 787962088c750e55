package com.sensorsdata.analytics.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the Sensors Analytics SDK's entry (the SDK is not served). It has no server to send to: it keeps the
 * super properties, the user profile and the tracked events (each merged with the super properties) on this device,
 * in memory, and sends nothing.
 */
public final class SensorsDataAPI {
    /** The events that the SDK tracks by itself once enabled. */
    public enum AutoTrackEventType {
        APP_START, APP_END, APP_CLICK, APP_VIEW_SCREEN
    }

    /** One tracked event: its name and its properties. */
    public static final class TrackedEvent {
        public final String name;
        public final JSONObject properties;

        TrackedEvent(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<TrackedEvent> events = new ArrayList<>();
    private final List<AutoTrackEventType> autoTrackEventTypes = new ArrayList<>();

    private SensorsDataAPI() {
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        merge(properties, superProperties, true);
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject merged = new JSONObject();
        merge(superProperties, merged, true);
        merge(properties, merged, true);
        events.add(new TrackedEvent(eventName, merged));
    }

    public synchronized void profileSet(JSONObject properties) {
        merge(properties, profile, true);
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        merge(properties, profile, false);
    }

    public synchronized void enableAutoTrack(List<AutoTrackEventType> eventTypes) {
        for (AutoTrackEventType type : eventTypes) {
            if (!autoTrackEventTypes.contains(type)) {
                autoTrackEventTypes.add(type);
            }
        }
    }

    /** The events tracked so far, oldest first. */
    public synchronized List<TrackedEvent> getTrackedEvents() {
        return new ArrayList<>(events);
    }

    private static void merge(JSONObject from, JSONObject into, boolean replace) {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!replace && into.has(key)) {
                continue;
            }
            try {
                into.put(key, from.opt(key));
            } catch (JSONException ignored) {
                // a key is never null here
            }
        }
    }
}
