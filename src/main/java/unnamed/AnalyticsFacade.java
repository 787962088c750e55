/*
 * Exposes the analytics library as static calls, most of which fetch the shared AnalyticsCore
 * through getInstance() and forward their arguments unchanged, so the facade keeps no state of its
 * own. Setup goes to SdkInitializer, getOptions returns the SdkConfig2 singleton, and the two
 * deprecated migration calls go to LegacyMigrator. Several no-argument helpers call another facade
 * method with a null JSONObject, and the AnalyticsCore method that finally receives that null
 * decides what it does. getFlushInterval and getLibVersion read static AnalyticsCore members and
 * never touch the instance.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public class AnalyticsFacade {

    public static void flush() {
        AnalyticsCore.getInstance().flush();
    }

    public static void trackEmpty() {
        // Routes to trackObject with null, so AnalyticsCore.trackObject receives no data object.
        AnalyticsFacade.trackObject(null);
    }

    public static void setProfileOnce(JSONObject properties) {
        AnalyticsCore.getInstance().setProfileOnce(properties);
    }

    public static void setProfile(JSONObject properties) {
        AnalyticsCore.getInstance().setProfile(properties);
    }

    /**
     * Goes to AnalyticsCore.registerListener; addListener below takes the same EventCallback type
     * but reaches a different core method.
     */
    public static void registerListener(EventCallback cb) {
        AnalyticsCore.getInstance().registerListener(cb);
    }

    public static void initialize(Context ctx, String token, InitCallback cb) {
        // The only entry point that uses SdkInitializer; the token and callback are handed over as
        // given.
        SdkInitializer.initialize(ctx, token, cb);
    }

    public static void setEnabled(Context ctx, boolean enabled) {
        AnalyticsCore.getInstance().setEnabled(ctx, enabled);
    }

    public static void reset() {
        AnalyticsCore.getInstance().reset();
    }

    public static void sendByCode(int eventId, JSONObject data) {
        AnalyticsCore.getInstance().sendByCode(eventId, data);
    }

    public static boolean isReady(Context ctx) {
        return AnalyticsCore.getInstance().isReady(ctx);
    }

    public static SdkConfig2 getOptions() {
        // Skips AnalyticsCore and returns the SdkConfig2 singleton itself.
        return SdkConfig2.getInstance();
    }

    public static void sendEmptyProfile() {
        // Forwards null through sendRaw, so it reaches AnalyticsCore.sendRaw.
        AnalyticsFacade.sendRaw(null);
    }

    public static void sendEventWithExtra(Context ctx, String type, String name, JSONObject extra, PushResultCallback cb) {
        AnalyticsCore.getInstance().sendEvent(ctx, type, name, extra, cb);
    }

    public static String getDistinctId() {
        return AnalyticsCore.getInstance().getDistinctId();
    }

    public static void identify(JSONObject params) {
        AnalyticsCore.getInstance().identify(params);
    }

    public static String getDeviceId(Context ctx) {
        return AnalyticsCore.getInstance().getDeviceId(ctx);
    }

    public static int getSessionCount() {
        return AnalyticsCore.getInstance().getSessionCount();
    }

    public static void track(Context ctx, String type, String name, JSONObject extra, PushResultCallback cb) {
        AnalyticsCore.getInstance().track(ctx, type, name, extra, cb);
    }

    public static int getFlushInterval() {
        // Static call on AnalyticsCore; no instance is fetched.
        return AnalyticsCore.getFlushInterval();
    }

    public static void setCallback(PushResultCallback cb) {
        AnalyticsCore.getInstance().setCallback(cb);
    }

    public static PushResultCallback getCallback() {
        return AnalyticsCore.getInstance().getCallback();
    }

    public static String getLibVersion() {
        return AnalyticsCore.getLibVersion();
    }

    public static void scheduleRange(List<Integer> deviceIds, int batteryMin, int bindingId, int startMs, int endMs) {
        // Makes the same scheduling call with the extra JSONObject set to null; the five values
        // keep their order.
        AnalyticsFacade.scheduleRangeWithProps(deviceIds, batteryMin, bindingId, startMs, endMs, null);
    }

    @Deprecated
    public static void migrateLegacyData(Context context, List<LegacyEvent> events) {
        // Deprecated; hands the whole list to LegacyMigrator.migrateAll in one call, while
        // migrateLegacyEvent hands over a single event.
        LegacyMigrator.migrateAll(context, events);
    }

    public static void clearProfile() {
        // Clears the profile by sending null to setProfile.
        AnalyticsFacade.setProfile(null);
    }

    public static void trackCode(int type) {
        // Sends the event id with null data through sendByCode.
        AnalyticsFacade.sendByCode(type, null);
    }

    public static void sendEvent(Context ctx, String type, String name, PushResultCallback cb) {
        // Uses sendEventWithExtra with a null extra, which reaches AnalyticsCore.sendEvent, not
        // AnalyticsCore.track.
        AnalyticsFacade.sendEventWithExtra(ctx, type, name, null, cb);
    }

    @Deprecated
    public static void migrateLegacyEvent(Context context, LegacyEvent event) {
        LegacyMigrator.migrateOne(context, event);
    }

    /**
     * IllegalArgumentException is unchecked, so the throws clause documents it without forcing
     * callers to catch it; anything thrown comes from AnalyticsCore.scheduleRange.
     */
    public static void scheduleRangeWithProps(List<Integer> deviceIds, int batteryMin, int bindingId, int startMs, int endMs, JSONObject extra) throws IllegalArgumentException {
        AnalyticsCore.getInstance().scheduleRange(deviceIds, batteryMin, bindingId, startMs, endMs, extra);
    }

    public static void setIdentity(String token) {
        AnalyticsCore.getInstance().setIdentity(token);
    }

    public static void setProfileDefault() {
        // Passes null into sendProfileAsync.
        AnalyticsFacade.sendProfileAsync(null);
    }

    public static void identifyEmpty() {
        // Passes null into identify.
        AnalyticsFacade.identify(null);
    }

    public static void sendProfileAsync(JSONObject data) {
        AnalyticsCore.getInstance().sendProfileAsync(data);
    }

    public static void trackRaw(JSONObject payload) {
        AnalyticsCore.getInstance().trackRaw(payload);
    }

    public static void registerPair(String tag, String key) {
        AnalyticsCore.getInstance().registerPair(tag, key);
    }

    public static void addListener(EventCallback cb) {
        AnalyticsCore.getInstance().addListener(cb);
    }

    public static void flushEmpty() {
        // Calls trackRaw with null; it does not call flush.
        AnalyticsFacade.trackRaw(null);
    }

    public static void sendRaw(JSONObject payload) {
        AnalyticsCore.getInstance().sendRaw(payload);
    }

    public static void trackNoArgs() {
        // Calls incrementProfile with null.
        AnalyticsFacade.incrementProfile(null);
    }

    public static void trackObject(JSONObject data) {
        AnalyticsCore.getInstance().trackObject(data);
    }

    public static void identifyDefault() {
        // Calls setSuperProperties with null.
        AnalyticsFacade.setSuperProperties(null);
    }

    public static void incrementProfile(JSONObject params) {
        AnalyticsCore.getInstance().incrementProfile(params);
    }

    public static String getAnonymousId() {
        return AnalyticsCore.getInstance().getAnonymousId();
    }

    public static void setSuperProperties(JSONObject superProperties) {
        AnalyticsCore.getInstance().setSuperProperties(superProperties);
    }

    public static void registerHandler(SdkHandler handler) {
        AnalyticsCore.getInstance().registerHandler(handler);
    }

    public static String getSessionId(Context ctx) {
        return AnalyticsCore.getInstance().getSessionId(ctx);
    }
}
