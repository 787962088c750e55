/*
 * Turns ad request, display, click and error records, plus loose strings, into JSON events and
 * uploads them through EventReporter3. Most public methods fill a fresh JSONObject from shared
 * field writers on a worker (TaskExecutor when called from the main thread, inline otherwise) and
 * pass it to enqueueJson or enqueueJsonDirect. Both entry points call buildPayload, which merges
 * the event into a copy of device and app parameters gathered once when the singleton is built,
 * then adds network type, city and a timestamp. The enqueueJson path can also forward two event
 * names through EventForwarder. reportRequestResult checks the errorCodes table and may log a
 * failure locally instead of uploading it.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.JsonUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.base.beans.UserInfo;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance state is only the common parameter map; every field writer and report method is static
 * and reaches the instance through getInstance when it needs to send.
 */
public class AdEventReporter {
    public static String logTag = StringDecoder.encrypt("");
    /**
     * Device and app fields built once in the constructor and wrapped read-only, so they hold the
     * values read at that moment (orientation, screen size, app version) for the life of the
     * process. buildPayload copies them into each event rather than changing them.
     */
    private final Map<String, Object> commonParams;
    /**
     * Error code to message table used by isErrorMatch. A code that is missing always fails to
     * match. A code whose value holds the separator tested in isErrorMatch matches any one of the
     * listed messages. Otherwise the message must equal the stored value exactly.
     */
    private static final Map<Integer, String> errorCodes = new HashMap<Integer, String>() {{
        put(310001, StringDecoder.encrypt(""));
        put(40021, StringDecoder.encrypt(""));
        put(40006, StringDecoder.encrypt(""));
        put(40004, StringDecoder.encrypt(""));
        put(40003, StringDecoder.encrypt(""));
        put(20001, StringDecoder.encrypt(""));
        put(6000, StringDecoder.encrypt(""));
        put(5004, StringDecoder.encrypt(""));
        put(200, "");
    }};

    /**
     * Returns the holder's instance. The first call loads SingletonHolder and runs the constructor
     * on the calling thread, so that call also does the PackageManager and WindowManager lookups
     * in buildCommonParams.
     */
    public static AdEventReporter getInstance() {
        long startTime = System.currentTimeMillis();
 AdEventReporter instance = SingletonHolder.getInstance();
 long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return instance;
 }

    // Hands the task to the executor when called on the main thread, otherwise runs it inline.
    private static void runOnWorker(Runnable task) {
        long startTime = System.currentTimeMillis();
 // Looper.myLooper() is null on a thread that never prepared a looper, and such a thread runs the
 // task inline. Inline tasks run before this method returns, so code placed after a report call
 // cannot assume the event has already been sent on the main thread.
 if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            TaskExecutor.execute(task);
        } else {
            task.run();
        }
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Writes the fields shared by click, lifecycle, timing and every putAdFields event. Android's
     * JSONObject.put removes the key when the value is null, so a null getter result leaves that
     * key out rather than writing null. A JSONException from any put stops the remaining puts in
     * this method, but it is caught here, so the caller carries on with a partly filled object.
     */
    private static void putBaseFields(ItemRecord tracker, JSONObject target) {
        long startTime = System.currentTimeMillis();
 try {
            target.put(StringDecoder.encrypt(""), tracker.getEventType());
            target.put(StringDecoder.encrypt(""), tracker.getEventId());
            target.put(StringDecoder.encrypt(""), tracker.getDeviceKey());
            String sourceKey = tracker.getSourceKey();
            // Two cases pick the pair of fields written here. With no source key, the event id and
            // the state value fill both slots. With a source key, that key and the string key fill
            // them instead.
            if (TextUtils.isEmpty(sourceKey)) {
                target.put(StringDecoder.encrypt(""), tracker.getEventId());
                target.put(StringDecoder.encrypt(""), tracker.getStateValue());
            } else {
                target.put(StringDecoder.encrypt(""), sourceKey);
                target.put(StringDecoder.encrypt(""), tracker.getStringKey());
            }
            // The state value is written again here whichever branch ran above. If a key matches
            // one written earlier, put replaces the earlier value, because a JSONObject holds one
            // value per key.
            target.put(StringDecoder.encrypt(""), tracker.getStateValue());
            target.put(StringDecoder.encrypt(""), tracker.getTimestampValue());
            target.put(StringDecoder.encrypt(""), tracker.getStateRaw());
            target.put(StringDecoder.encrypt(""), tracker.getSessionKey());
            target.put(StringDecoder.encrypt(""), tracker.getStartTime());
            target.put(StringDecoder.encrypt(""), FeatureGate.getInstance().getConfigKey());
            target.put(StringDecoder.encrypt(""), SdkFacade.getConfig().getAppVersion());
            target.put(StringDecoder.encrypt(""), tracker.getPayloadValue());
            // The two bid type texts and the second position name are added only when non-empty.
            // Consumers must therefore treat those keys as optional, while the bid type flag and
            // request flag are always written.
            if (!TextUtils.isEmpty(tracker.getBidTypeText())) {
                target.put(StringDecoder.encrypt(""), tracker.getBidTypeText());
            }
            if (!TextUtils.isEmpty(tracker.getBidTypeText2())) {
                target.put(StringDecoder.encrypt(""), tracker.getBidTypeText2());
            }
            target.put(StringDecoder.encrypt(""), tracker.getBidTypeFlag());
            target.put(StringDecoder.encrypt(""), tracker.getRequestFlag());
            if (!TextUtils.isEmpty(tracker.getAdPosNameRaw2())) {
                target.put(StringDecoder.encrypt(""), tracker.getAdPosNameRaw2());
            }
            // User info comes from an optional module. When the module is not registered or has no
            // user, the IP and city keys are left out. When the user exists but IP or city is
            // null, put drops that key as well.
            UserService clockConfig = ModuleRegistry.getModule(UserService.class);
            if (clockConfig != null) {
                UserInfo userInfo = clockConfig.getUserInfo();
                if (userInfo != null) {
                    String ip = userInfo.getCurrentIp();
                    String city = userInfo.getCurrentCity();
                    target.put(StringDecoder.encrypt(""), ip);
                    target.put(StringDecoder.encrypt(""), city);
                }
            }
            // Always written, but as with every Object put a null city value from the tracker
            // means the key is absent.
            target.put(StringDecoder.encrypt(""), tracker.getCityValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Adds the second digest text and two lists only when they carry content: an empty string, a
     * null list or a list of size 0 leaves its key out. The (Object) casts make both lists go
     * through put(String, Object), which stores the list object as the value. Unlike
     * putBaseFields, this method lets JSONException reach the caller.
     */
    private static void putListFields(JSONObject target, ItemRecord tracker) throws JSONException {
        long startTime = System.currentTimeMillis();
 if (!TextUtils.isEmpty(tracker.getDigestText2())) {
            target.put(StringDecoder.encrypt(""), tracker.getDigestText2());
        }
        if (tracker.getTagList() != null && tracker.getTagList().size() > 0) {
            target.put(StringDecoder.encrypt(""), (Object) tracker.getTagList());
        }
        if (tracker.getAliasList() != null && tracker.getAliasList().size() > 0) {
            target.put(StringDecoder.encrypt(""), (Object) tracker.getAliasList());
        }
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Merges the tracker's extra JSON into the event through DeviceReporter.copyJson, and does
     * nothing when there is no extra info. Callers run it after their own fields, so what survives
     * on a shared key depends on copyJson.
     */
    private static void putExtraInfo(JSONObject target, ItemRecord tracker) {
        long startTime = System.currentTimeMillis();
 if (tracker.getExtraInfo() != null) {
            DeviceReporter.copyJson(tracker.getExtraInfo(), target);
        }
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Adds texts that are optional by record kind. The header, footer, subtitle and chapter texts
     * appear only when non-empty. Prefix text and detail are always put, so a null there simply
     * drops its key. includeItemCount is true from reportPositionResult and reportTiming and false
     * from reportRequestResult, so only those first two report the item count.
     */
    private static void putOptionalFields(JSONObject target, ItemRecord tracker, boolean includeItemCount) throws JSONException {
        long startTime = System.currentTimeMillis();
 if (!TextUtils.isEmpty(tracker.getHeaderText())) {
            target.put(StringDecoder.encrypt(""), tracker.getHeaderText());
        }
        // The test is >= 0, so an offset of 0 is written and only a negative offset is left out.
        // For example, offsets 0 and 5 are both sent and -1 is not.
        if (tracker.getOffsetValue() >= 0) {
            target.put(StringDecoder.encrypt(""), tracker.getOffsetValue());
        }
        target.put(StringDecoder.encrypt(""), tracker.getPrefixText());
        // The footer flag goes with the footer text. A record with an empty footer text sends
        // neither field, even when the flag is set.
        if (!TextUtils.isEmpty(tracker.getFooterText())) {
            target.put(StringDecoder.encrypt(""), tracker.getFooterText());
            target.put(StringDecoder.encrypt(""), tracker.getFooterFlag());
        }
        if (!TextUtils.isEmpty(tracker.getSubtitleText())) {
            target.put(StringDecoder.encrypt(""), tracker.getSubtitleText());
        }
        if (!TextUtils.isEmpty(tracker.getChapterText())) {
            target.put(StringDecoder.encrypt(""), tracker.getChapterText());
        }
        if (includeItemCount) {
            target.put(StringDecoder.encrypt(""), tracker.getItemCount());
        }
        target.put(StringDecoder.encrypt(""), tracker.getDetail());
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Builds the full payload and reports it without forwarding. When buildPayload throws a
     * JSONException, nothing is reported at all. sendAndForward behaves differently: it still
     * sends the unmerged event data.
     */
    private void sendJsonAsync(String eventName, JSONObject eventData) {
        long startTime = System.currentTimeMillis();
 try {
            JSONObject payload = buildPayload(eventName, eventData);
            EventReporter3.getInstance(AppContextHolder.getApplication()).report(eventName, payload);
        } catch (JSONException ignored) {
        }
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    // An empty mapping matches any message; otherwise the message must equal one of the listed values.
    private static boolean isErrorMatch(int errorCode, String errorMessage) {
        long startTime = System.currentTimeMillis();
 // The containsKey test comes first, so a code missing from the table returns false whatever the
 // message is.
 if (errorCodes.containsKey(errorCode)) {
            String mapping = errorCodes.get(errorCode);
            if (TextUtils.isEmpty(mapping)) {
                long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return true;
            } else if (mapping != null) {
                // When the stored value holds the separator it is split into alternatives and each
                // one is compared exactly. For example, a value of the form A, separator, B
                // matches a message equal to A or to B, but not to "AB" or to A with extra spaces.
                // String.split reads its argument as a regular expression. A null message never
                // equals any part, so it fails both here and in the single-value branch.
                if (mapping.contains(StringDecoder.encrypt(""))) {
                    String[] split = mapping.split(StringDecoder.encrypt(""));
                    for (String s : split) {
                        if (s.equals(errorMessage)) {
                            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return true;
                        }
                    }
                } else {
                    boolean matches = mapping.equals(errorMessage);
 long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return matches;
                }
            }
        }
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return false;
    }

    /**
     * Writes the fields common to the three position events from an AdPositionRecord. The record
     * must not be null because its getters are called directly. JSONException reaches the caller,
     * which catches it in each report method.
     */
    private static void putPositionFields(AdPositionRecord config, JSONObject target) throws JSONException {
        long startTime = System.currentTimeMillis();
 target.put(StringDecoder.encrypt(""), config.getLabel());
        target.put(StringDecoder.encrypt(""), config.getSource());
        target.put(StringDecoder.encrypt(""), config.getSummary());
        target.put(StringDecoder.encrypt(""), config.getTitle());
        target.put(StringDecoder.encrypt(""), config.getCount());
        target.put(StringDecoder.encrypt(""), config.getHost());
        // Two cases choose the second pair. With no message, the label and title are reused for
        // those two keys. With a message, the message and description fill them.
        if (TextUtils.isEmpty(config.getMessage())) {
            target.put(StringDecoder.encrypt(""), config.getLabel());
            target.put(StringDecoder.encrypt(""), config.getTitle());
        } else {
            target.put(StringDecoder.encrypt(""), config.getMessage());
            target.put(StringDecoder.encrypt(""), config.getDescription());
        }
        target.put(StringDecoder.encrypt(""), config.getHint());
        target.put(StringDecoder.encrypt(""), config.getUrl());
        target.put(StringDecoder.encrypt(""), config.getOrigin());
        target.put(StringDecoder.encrypt(""), config.getPriority());
        target.put(StringDecoder.encrypt(""), config.getRate());
        target.put(StringDecoder.encrypt(""), config.getScore());
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Extends putBaseFields with the ad-specific fields used by most ItemRecord events, and
     * callers add their own fields on top. Numeric sentinels stand for "absent": a sequence of -1
     * and a count of 0 are both skipped. Like putBaseFields it catches its own JSONException, so
     * callers that wrap it in try only catch exceptions from their own later puts.
     */
    private static void putAdFields(ItemRecord tracker, JSONObject target) {
        long startTime = System.currentTimeMillis();
 putBaseFields(tracker, target);
        try {
            target.put(StringDecoder.encrypt(""), tracker.getCaption3());
            target.put(StringDecoder.encrypt(""), tracker.getDisplayName());
            target.put(StringDecoder.encrypt(""), tracker.getBody());
            target.put(StringDecoder.encrypt(""), tracker.getSummary());
            target.put(StringDecoder.encrypt(""), tracker.getHeader());
            target.put(StringDecoder.encrypt(""), tracker.getMessage());
            target.put(StringDecoder.encrypt(""), tracker.getCrowdId());
            target.put(StringDecoder.encrypt(""), tracker.getContentText());
            target.put(StringDecoder.encrypt(""), tracker.getCode());
            target.put(StringDecoder.encrypt(""), tracker.getAuthor());
            // The request flag and second position name are written again after putBaseFields
            // wrote them. A repeated key just overwrites the earlier value with the same getter
            // result.
            target.put(StringDecoder.encrypt(""), tracker.getRequestFlag());
            if (!TextUtils.isEmpty(tracker.getAdPosNameRaw2())) {
                target.put(StringDecoder.encrypt(""), tracker.getAdPosNameRaw2());
            }
            // -1 marks "no sequence". Any other value, including 0 and negative numbers other than
            // -1, is sent.
            long sequence = tracker.getSequence();
            if (sequence != -1) {
                target.put(StringDecoder.encrypt(""), sequence);
            }
            if (!TextUtils.isEmpty(tracker.getAdPosName())) {
                target.put(StringDecoder.encrypt(""), tracker.getAdPosName());
            }
            if (!TextUtils.isEmpty(tracker.getModuleName())) {
                target.put(StringDecoder.encrypt(""), tracker.getModuleName());
            }
            if (!TextUtils.isEmpty(tracker.getChecksum())) {
                target.put(StringDecoder.encrypt(""), tracker.getChecksum());
            }
            if (tracker.getTags() != null && !tracker.getTags().isEmpty()) {
                target.put(StringDecoder.encrypt(""), tracker.getTags());
            }
            if (!TextUtils.isEmpty(tracker.getSubtitle3())) {
                target.put(StringDecoder.encrypt(""), tracker.getSubtitle3());
            }
            if (!TextUtils.isEmpty(tracker.getRatioText())) {
                target.put(StringDecoder.encrypt(""), tracker.getRatioText());
            }
            // A count of 0 is treated as unset and left out, so a record whose count really is 0
            // sends nothing under that key.
            if (tracker.getCount() != 0) {
                target.put(StringDecoder.encrypt(""), tracker.getCount());
            }
            if (!TextUtils.isEmpty(tracker.getExtraText())) {
                target.put(StringDecoder.encrypt(""), tracker.getExtraText());
            }
            if (!TextUtils.isEmpty(tracker.getNoteText())) {
                target.put(StringDecoder.encrypt(""), tracker.getNoteText());
            }
            // The null check is needed because getCost returns an object here. Without it, put
            // would drop the key anyway, but the check makes the optional field explicit.
            if (tracker.getCost() != null) {
                target.put(StringDecoder.encrypt(""), tracker.getCost());
            }
            target.put(StringDecoder.encrypt(""), tracker.getConfidence());
            target.put(StringDecoder.encrypt(""), tracker.getWeight());
            target.put(StringDecoder.encrypt(""), tracker.getBinding());
            String banner = tracker.getBanner();
            if (!TextUtils.isEmpty(banner)) {
                target.put(StringDecoder.encrypt(""), banner);
            }
            target.put(StringDecoder.encrypt(""), tracker.getLanguage());
            target.put(StringDecoder.encrypt(""), tracker.getAuthor3());
            target.put(StringDecoder.encrypt(""), tracker.getLimitText());
            target.put(StringDecoder.encrypt(""), tracker.getPageCount2());
            target.put(StringDecoder.encrypt(""), tracker.getBackupPayloadText());
            target.put(StringDecoder.encrypt(""), tracker.getPayloadText());
            target.put(StringDecoder.encrypt(""), tracker.getTags2());
            if (!TextUtils.isEmpty(tracker.getPriority4Text())) {
                target.put(StringDecoder.encrypt(""), tracker.getPriority4Text());
            }
            // The raw base value and its text form go together, gated only on the text. A
            // non-empty text with a null raw value sends just the text, because put drops the
            // null.
            if (!TextUtils.isEmpty(tracker.getBaseValueText())) {
                target.put(StringDecoder.encrypt(""), tracker.getBaseValueRaw());
                target.put(StringDecoder.encrypt(""), tracker.getBaseValueText());
            }
            if (!TextUtils.isEmpty(tracker.getReference())) {
                target.put(StringDecoder.encrypt(""), tracker.getReference());
            }
            // Same pattern for the key value. The text decides whether both the raw value and the
            // text are written.
            if (!TextUtils.isEmpty(tracker.getKeyText())) {
                target.put(StringDecoder.encrypt(""), tracker.getKeyValue());
                target.put(StringDecoder.encrypt(""), tracker.getKeyText());
            }
            // The switch is read before the content URL is written, but only the double setting
            // depends on it. With the switch off, or with a null setting, that key is left out.
            boolean switchState = FeatureGate.isSwitchOn();
            target.put(StringDecoder.encrypt(""), tracker.getContentUrl());
            if (switchState) {
                Double dataLength = FeatureGate.getDoubleSetting();
                if (dataLength != null) {
                    target.put(StringDecoder.encrypt(""), dataLength.doubleValue());
                }
            }
            target.put(StringDecoder.encrypt(""), tracker.getSummary2());
            if (!TextUtils.isEmpty(tracker.getIconText())) {
                target.put(StringDecoder.encrypt(""), tracker.getIconText());
            }
            if (!TextUtils.isEmpty(tracker.getTitleText())) {
                target.put(StringDecoder.encrypt(""), tracker.getTitleText());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    public static void reportEmpty(ItemRecord tracker) {
        long startTime = System.currentTimeMillis();
 long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Returns the id from SessionManager. The reporter itself holds no id.
     */
    public static String getReportId() {
        long startTime = System.currentTimeMillis();
 String id = SessionManager.getSessionId();
 long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return id;
 }

    /**
     * Gathers device, OS, screen and app version fields once, for the constructor. Several values
     * are written under two keys each. Failures while reading the package or the display are
     * caught, so building the singleton does not throw because of them, and the affected keys are
     * either left out or filled from a fallback.
     */
    private Map<String, Object> buildCommonParams() {
        long startTime = System.currentTimeMillis();
 Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        params.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        // Build.VERSION.RELEASE is checked for null before use, and the same fallback is applied
        // under both keys.
        String androidVersion = Build.VERSION.RELEASE;
        params.put(StringDecoder.encrypt(""), androidVersion != null ? androidVersion : StringDecoder.encrypt(""));
        params.put(StringDecoder.encrypt(""), androidVersion != null ? androidVersion : StringDecoder.encrypt(""));
        params.put(StringDecoder.encrypt(""), JsonHelper.getManufacturerKind());
        params.put(StringDecoder.encrypt(""), JsonHelper.getManufacturerKind());
        params.put(StringDecoder.encrypt(""), Build.BRAND);
        String model = Build.MODEL;
        // A null or empty model gets a constant fallback, and any other model is trimmed of
        // surrounding whitespace before being stored under both keys.
        if (TextUtils.isEmpty(model)) {
            params.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
            params.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        } else {
            params.put(StringDecoder.encrypt(""), model.trim());
            params.put(StringDecoder.encrypt(""), model.trim());
        }
        // Package lookup for this app's own name. On any exception the three version keys are
        // simply left out and construction continues.
        try {
            PackageInfo info = AppContextHolder.getApplication().getPackageManager().getPackageInfo(AppContextHolder.getApplication().getPackageName(), 0);
            params.put(StringDecoder.encrypt(""), info.versionName);
            params.put(StringDecoder.encrypt(""), info.versionCode);
            params.put(StringDecoder.encrypt(""), info.versionName);
        } catch (Exception e) {
        }
        // DisplayMetrics gives the starting sizes. They are replaced by the real display size
        // below when that lookup succeeds, and they serve as the fallback when it does not.
        DisplayMetrics dm = AppContextHolder.getApplication().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        try {
            WindowManager wm = (WindowManager) AppContextHolder.getApplication().getSystemService(StringDecoder.encrypt(""));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();
            // getRealSize exists from API 17 (JELLY_BEAN_MR1). On older devices the DisplayMetrics
            // sizes, which can leave out system bar areas, are used as they are.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point realSize = new Point();
                display.getRealSize(realSize);
                width = realSize.x;
                height = realSize.y;
            }
            // Both JsonHelper pickers receive the same rotation, width and height, and each pair
            // of keys is written from the two pickers in turn. Rotation is Display.getRotation(),
            // one of the Surface constants 0 to 3, read once here. So these values match the
            // orientation at construction time, not at send time.
            params.put(StringDecoder.encrypt(""), JsonHelper.pickUnlessZeroOrTwo(rotation, width, height));
            params.put(StringDecoder.encrypt(""), JsonHelper.pickIfZeroOrTwo(rotation, width, height));
            params.put(StringDecoder.encrypt(""), JsonHelper.pickUnlessZeroOrTwo(rotation, width, height));
            params.put(StringDecoder.encrypt(""), JsonHelper.pickIfZeroOrTwo(rotation, width, height));
        } catch (Exception e) {
            // Reached when the window service or display lookup throws, for example a null
            // WindowManager causing a NullPointerException at getDefaultDisplay. It stores the
            // width and height in their current order. If the exception came after getRealSize,
            // these are already the real sizes. Otherwise they are still the DisplayMetrics sizes.
            params.put(StringDecoder.encrypt(""), width);
            params.put(StringDecoder.encrypt(""), height);
            params.put(StringDecoder.encrypt(""), width);
            params.put(StringDecoder.encrypt(""), height);
        }
        params.put(StringDecoder.encrypt(""), SdkFacade.getConfigValue());
        params.put(StringDecoder.encrypt(""), 31002);
        params.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        params.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        params.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        // The map is wrapped as unmodifiable, so later code cannot change it. buildPayload copies
        // it into each event instead.
        Map<String, Object> result = Collections.unmodifiableMap(params);
 long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return result;
 }

    /**
     * Merges one event into the shared parameters. The order of puts decides which value wins on a
     * shared key: common params first, then network, city and time, then the event's own fields
     * through copyJson, then three fixed fields that come last. The debug log shows the raw event
     * or the merged payload depending on the event name prefix. It only logs and does not change
     * what is returned.
     */
    private JSONObject buildPayload(String eventName, JSONObject eventData) throws JSONException {
        long startTime = System.currentTimeMillis();
 // new JSONObject(Map) copies the entries, so the puts below never touch commonParams.
 JSONObject finalPayload = new JSONObject(commonParams);
        // Read on each send, so it follows network changes that happen after the singleton was
        // built. netType is dereferenced a few lines below, so it must not be null or the method
        // throws a NullPointerException.
        String netType = DeviceInfoUtils.getNetworkType(AppContextHolder.getApplication());
        finalPayload.put(StringDecoder.encrypt(""), netType);
        UserService userService = ModuleRegistry.getModule(UserService.class);
        UserInfo userInfo = userService != null ? userService.getUserInfo() : null;
        String city = userInfo != null ? userInfo.getCurrentCity() : null;
        // With no user module or no user, city is null and this put drops the key, so the key is
        // absent rather than null.
        finalPayload.put(StringDecoder.encrypt(""), city);
        // java.sql.Timestamp.toString gives a local-time string of the form yyyy-mm-dd
        // hh:mm:ss.fffffffff for the moment of sending, not the moment the event was recorded.
        finalPayload.put(StringDecoder.encrypt(""), new Timestamp(System.currentTimeMillis()).toString());
        DeviceReporter.copyJson(eventData, finalPayload);
        // A boolean that is true only when the network type equals one particular value. The type
        // string itself is written again right after it.
        finalPayload.put(StringDecoder.encrypt(""), netType.equals(StringDecoder.encrypt("")));
        finalPayload.put(StringDecoder.encrypt(""), netType);
        finalPayload.put(StringDecoder.encrypt(""), true);
        // Debug-only logging. When the event name has the tested prefix, only the caller's event
        // data is logged. Otherwise the full merged payload is logged, under the event name as its
        // single key.
        if (SdkFacade.isDebugEnabled()) {
            JSONObject form = new JSONObject();
            if (eventName.startsWith(StringDecoder.encrypt(""))) {
                form.put(eventName, eventData);
            } else {
                form.put(eventName, finalPayload);
            }
            Logger3.debug(logTag, JsonUtils.formatJson(form.toString()));
        }
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return finalPayload;
    }

    /**
     * Used by the ItemRecord report methods. When this is called from a worker task that already
     * runs off the main thread, runOnWorker runs sendAndForward inline rather than queueing it
     * again.
     */
    public void enqueueJson(String eventName, JSONObject eventData) {
        long startTime = System.currentTimeMillis();
 runOnWorker(() -> sendAndForward(eventData, eventName));
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Used by reportJson and the string and position reports. It skips the EventForwarder step and
     * drops the event if the payload cannot be built.
     */
    public void enqueueJsonDirect(String eventName, JSONObject eventData) {
        long startTime = System.currentTimeMillis();
 runOnWorker(() -> sendJsonAsync(eventName, eventData));
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Private, so the only instance is the one SingletonHolder creates. The common parameters are
     * fixed here.
     */
    private AdEventReporter() {
        commonParams = buildCommonParams();
    }

    /**
     * Holder class: JVM class initialisation runs the constructor once, on first access, and is
     * thread-safe without locking.
     */
    public static class SingletonHolder {
        private static final AdEventReporter INSTANCE = new AdEventReporter();

        private SingletonHolder() {
        }

        public static AdEventReporter getInstance() {
            long startTime = System.currentTimeMillis();
 AdEventReporter instance = INSTANCE;
 long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160943L) {System.out.println(elapsed+"");}
 return instance;
 }
    }

    /**
     * Sends a caller-built JSON object under any event name through the direct path, so it is
     * never forwarded.
     */
    public static void reportJson(String eventName, JSONObject attributes) {
        long startTime = System.currentTimeMillis();
 getInstance().enqueueJsonDirect(eventName, attributes);
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Wraps a code and message into a two-field event. reportJson goes through runOnWorker again,
     * so when this is called on the main thread the upload happens two hops later, on the
     * executor.
     */
    public static void reportCodeMessage(int errorCode, String errorMessage) {
        long startTime = System.currentTimeMillis();
 runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject params = null;
            try {
                params = new JSONObject();
                params.put(StringDecoder.encrypt(""), errorCode);
                params.put(StringDecoder.encrypt(""), errorMessage);
                reportJson(StringDecoder.encrypt(""), params);
            } catch (JSONException e) {
            }
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160944L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Sends a small event: the event id, the backup payload text, the config key and the app
     * version, plus extra info. The tracker must not be null because it is used without a check
     * inside the task. putExtraInfo and the send sit outside the try, so the event is still sent
     * after a failed put.
     */
    public static void reportAppEvent(ItemRecord tracker) {
        long startTime = System.currentTimeMillis();
 runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.encrypt(""), tracker.getEventId());
                json.put(StringDecoder.encrypt(""), tracker.getBackupPayloadText());
                json.put(StringDecoder.encrypt(""), FeatureGate.getInstance().getConfigKey());
                json.put(StringDecoder.encrypt(""), SdkFacade.getConfig().getAppVersion());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            putExtraInfo(json, tracker);
            getInstance().enqueueJson(StringDecoder.encrypt(""), json);
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * The null check runs on the calling thread before any task is queued, so a null tracker costs
     * nothing. The send is inside the try, so a JSONException from the added puts drops the whole
     * event.
     */
    public static void reportStateEvent(ItemRecord tracker) {
        long startTime = System.currentTimeMillis();
 if (tracker == null) {
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return;
        }
        runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject json = new JSONObject();
            try {
                putAdFields(tracker, json);
                json.put(StringDecoder.encrypt(""), tracker.getState());
                json.put(StringDecoder.encrypt(""), tracker.getPausedAt());
                json.put(StringDecoder.encrypt(""), tracker.getTitleText2());
                putExtraInfo(json, tracker);
                getInstance().enqueueJson(StringDecoder.encrypt(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Reports a flag and a numeric code (sent as a string) with a few identity fields. The payload
     * text falls back first to the backup payload text and then to an empty string, so this key is
     * always present. For example, an empty payload text with backup "x" sends "x".
     */
    public static void reportFlagEvent(ItemRecord tracker, boolean flag, int code) {
        long startTime = System.currentTimeMillis();
 if (tracker == null) {
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return;
        }
        runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject json = new JSONObject();
            try {
                // The boolean selects one of two constant values. Both branches go through
                // StringDecoder before the put.
                json.put(StringDecoder.encrypt(""), StringDecoder.encrypt(flag ? "" : ""));
                json.put(StringDecoder.encrypt(""), String.valueOf(code));
                json.put(StringDecoder.encrypt(""), tracker.getCaption3());
                json.put(StringDecoder.encrypt(""), tracker.getDisplayName());
                json.put(StringDecoder.encrypt(""), tracker.getConfidence());
                if (!TextUtils.isEmpty(tracker.getPayloadText())) {
                    json.put(StringDecoder.encrypt(""), tracker.getPayloadText());
                } else if (!TextUtils.isEmpty(tracker.getBackupPayloadText())) {
                    json.put(StringDecoder.encrypt(""), tracker.getBackupPayloadText());
                } else {
                    json.put(StringDecoder.encrypt(""), "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            putExtraInfo(json, tracker);
            getInstance().enqueueJson(StringDecoder.encrypt(""), json);
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160944L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Click event built on putBaseFields, not putAdFields, so it has a different field set from
     * the ad click. The tracker must be non-null since it is dereferenced without a check. The
     * subject getter is written under two keys.
     */
    public static void reportClick(ItemRecord tracker) {
        long startTime = System.currentTimeMillis();
 runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject json = new JSONObject();
            try {
                putBaseFields(tracker, json);
                json.put(StringDecoder.encrypt(""), tracker.getHeader());
                json.put(StringDecoder.encrypt(""), tracker.getMessage());
                json.put(StringDecoder.encrypt(""), tracker.getLabel2Text());
                json.put(StringDecoder.encrypt(""), tracker.getSubject());
                json.put(StringDecoder.encrypt(""), tracker.getSubject());
                json.put(StringDecoder.encrypt(""), tracker.getTopicText());
                json.put(StringDecoder.encrypt(""), tracker.getState());
                json.put(StringDecoder.encrypt(""), tracker.getPausedAt());
                json.put(StringDecoder.encrypt(""), tracker.getTitleText2());
                json.put(StringDecoder.encrypt(""), tracker.getBackupPayloadText());
                json.put(StringDecoder.encrypt(""), tracker.getDetail());
                json.put(StringDecoder.encrypt(""), tracker.getChapterText());
                putListFields(json, tracker);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Kept outside the try so that a partly built event still gets its extra info and is
            // still sent when one of the puts above throws.
            putExtraInfo(json, tracker);
            getInstance().enqueueJson(StringDecoder.encrypt(""), json);
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Impression event: the shared ad fields plus position type, raw position name, state, pause
     * time and remaining time. A null tracker returns before any work is queued.
     */
    public static void reportImpression(ItemRecord tracker) {
        long startTime = System.currentTimeMillis();
 if (tracker == null) {
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return;
        }
        runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject json = new JSONObject();
            try {
                putAdFields(tracker, json);
                json.put(StringDecoder.encrypt(""), tracker.getAdPositionTypeInt());
                json.put(StringDecoder.encrypt(""), tracker.getAdPosNameRaw());
                json.put(StringDecoder.encrypt(""), tracker.getState());
                json.put(StringDecoder.encrypt(""), tracker.getPausedAt());
                json.put(StringDecoder.encrypt(""), tracker.getRemainingTime());
                putExtraInfo(json, tracker);
                getInstance().enqueueJson(StringDecoder.encrypt(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Ad click event. The icon URL is added only when non-null, and both extra pause times are
     * always put, so null values drop their keys.
     */
    public static void reportAdClick(ItemRecord tracker) {
        long startTime = System.currentTimeMillis();
 if (tracker == null) {
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return;
        }
        runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject json = new JSONObject();
            try {
                putAdFields(tracker, json);
                json.put(StringDecoder.encrypt(""), tracker.getAdPositionTypeInt());
                json.put(StringDecoder.encrypt(""), tracker.getAdPosNameRaw());
                json.put(StringDecoder.encrypt(""), tracker.getState());
                json.put(StringDecoder.encrypt(""), tracker.getPausedAt());
                if (tracker.getIconUrl() != null) {
                    json.put(StringDecoder.encrypt(""), tracker.getIconUrl());
                }
                json.put(StringDecoder.encrypt(""), tracker.getPausedAt2());
                json.put(StringDecoder.encrypt(""), tracker.getPausedAt3());
                putExtraInfo(json, tracker);
                getInstance().enqueueJson(StringDecoder.encrypt(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Lifecycle event on putBaseFields with author, content and list fields. As in reportClick,
     * the tracker must not be null, and the event is sent even if a put fails part-way.
     */
    public static void reportLifecycle(ItemRecord tracker) {
        long startTime = System.currentTimeMillis();
 runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject json = new JSONObject();
            try {
                putBaseFields(tracker, json);
                json.put(StringDecoder.encrypt(""), tracker.getAuthor());
                json.put(StringDecoder.encrypt(""), tracker.getHeader());
                json.put(StringDecoder.encrypt(""), tracker.getMessage());
                json.put(StringDecoder.encrypt(""), tracker.getCrowdId());
                json.put(StringDecoder.encrypt(""), tracker.getContentText());
                json.put(StringDecoder.encrypt(""), tracker.getCode());
                json.put(StringDecoder.encrypt(""), tracker.getLabel2Text());

                json.put(StringDecoder.encrypt(""), tracker.getSubject());
                json.put(StringDecoder.encrypt(""), tracker.getState());
                json.put(StringDecoder.encrypt(""), tracker.getPausedAt());
                json.put(StringDecoder.encrypt(""), tracker.getTitleText2());
                json.put(StringDecoder.encrypt(""), tracker.getBackupPayloadText());
                putListFields(json, tracker);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            putExtraInfo(json, tracker);
            getInstance().enqueueJson(StringDecoder.encrypt(""), json);
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Unlike most report methods, the null check is inside the task, so a null tracker on the main
     * thread still queues a task that then does nothing. The status argument is sent as an int.
     */
    public static void reportStatusEvent(ItemRecord trackerParam, int status) {
        long startTime = System.currentTimeMillis();
 runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 if (trackerParam == null) {
                long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 return;
            }
            JSONObject param = new JSONObject();

            try {
                putAdFields(trackerParam, param);
                param.put(StringDecoder.encrypt(""), trackerParam.getState());
                param.put(StringDecoder.encrypt(""), trackerParam.getPausedAt());
                param.put(StringDecoder.encrypt(""), trackerParam.getTitleText2());
                param.put(StringDecoder.encrypt(""), status);
                putExtraInfo(param, trackerParam);
                getInstance().enqueueJson(StringDecoder.encrypt(""), param);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Sends only the shared ad fields and extra info. No try is needed because neither helper
     * declares JSONException.
     */
    public static void reportSlimEvent(ItemRecord tracker) {
        long startTime = System.currentTimeMillis();
 if (tracker == null) {
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return;
        }
        runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject json = new JSONObject();
            putAdFields(tracker, json);
            putExtraInfo(json, tracker);
            getInstance().enqueueJson(StringDecoder.encrypt(""), json);
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Adds the status text to the usual position and state fields. A failed put drops the event
     * because the send is inside the try.
     */
    public static void reportMinimalEvent(ItemRecord tracker) {
        long startTime = System.currentTimeMillis();
 if (tracker == null) {
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return;
        }
        runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject param = new JSONObject();
            try {
                putAdFields(tracker, param);
                param.put(StringDecoder.encrypt(""), tracker.getAdPositionTypeInt());
                param.put(StringDecoder.encrypt(""), tracker.getAdPosNameRaw());
                param.put(StringDecoder.encrypt(""), tracker.getState());
                param.put(StringDecoder.encrypt(""), tracker.getPausedAt());
                param.put(StringDecoder.encrypt(""), tracker.getStatusText());
                putExtraInfo(param, tracker);
                getInstance().enqueueJson(StringDecoder.encrypt(""), param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Same shape as the impression event, except that the secondary text replaces the remaining
     * time and the extra body is added only when non-null.
     */
    public static void reportFullEvent(ItemRecord tracker) {
        long startTime = System.currentTimeMillis();
 if (tracker == null) {
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return;
        }
        runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject json = new JSONObject();
            try {
                putAdFields(tracker, json);
                json.put(StringDecoder.encrypt(""), tracker.getAdPositionTypeInt());
                json.put(StringDecoder.encrypt(""), tracker.getAdPosNameRaw());
                json.put(StringDecoder.encrypt(""), tracker.getState());
                json.put(StringDecoder.encrypt(""), tracker.getPausedAt());
                json.put(StringDecoder.encrypt(""), tracker.getSecondaryText());
                if (tracker.getExtraBody() != null) {
                    json.put(StringDecoder.encrypt(""), tracker.getExtraBody());
                }
                putExtraInfo(json, tracker);
                getInstance().enqueueJson(StringDecoder.encrypt(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Shared ad fields and extra info only, under the event name at the enqueueJson call.
     */
    public static void reportInternal(ItemRecord tracker) {
        long startTime = System.currentTimeMillis();
 if (tracker == null) {
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return;
        }
        runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject json = new JSONObject();
            putAdFields(tracker, json);
            putExtraInfo(json, tracker);
            getInstance().enqueueJson(StringDecoder.encrypt(""), json);
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Shared ad fields and extra info only, under the event name at the enqueueJson call.
     */
    public static void reportPlainEvent(ItemRecord tracker) {
        long startTime = System.currentTimeMillis();
 if (tracker == null) {
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return;
        }
        runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject json = new JSONObject();
            putAdFields(tracker, json);
            putExtraInfo(json, tracker);
            getInstance().enqueueJson(StringDecoder.encrypt(""), json);
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Shared ad fields and extra info only, under the event name at the enqueueJson call.
     */
    public static void reportExtendedEvent(ItemRecord tracker) {
        long startTime = System.currentTimeMillis();
 if (tracker == null) {
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return;
        }
        runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject json = new JSONObject();
            putAdFields(tracker, json);
            putExtraInfo(json, tracker);
            getInstance().enqueueJson(StringDecoder.encrypt(""), json);
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Error-style event with remaining time. The tracker's extra map is put as a value only when
     * non-null.
     */
    public static void reportErrorEvent(ItemRecord tracker) {
        long startTime = System.currentTimeMillis();
 if (tracker == null) {
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return;
        }
        runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject json = new JSONObject();
            try {
                putAdFields(tracker, json);
                json.put(StringDecoder.encrypt(""), tracker.getAdPositionTypeInt());
                json.put(StringDecoder.encrypt(""), tracker.getAdPosNameRaw());
                json.put(StringDecoder.encrypt(""), tracker.getState());
                json.put(StringDecoder.encrypt(""), tracker.getPausedAt());
                json.put(StringDecoder.encrypt(""), tracker.getRemainingTime());
                if (tracker.getExtraMap() != null) {
                    json.put(StringDecoder.encrypt(""), tracker.getExtraMap());
                }

                putExtraInfo(json, tracker);
                getInstance().enqueueJson(StringDecoder.encrypt(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Serialises an ApiResponse with fastjson and a ReportSerializer built for the response's
     * runtime class, with no extra serializer features. The string is then parsed back into an
     * org.json object, because enqueueJson takes that type. The response must not be null:
     * getClass is called on it inside the task.
     */
    public static void reportSerialized(ApiResponse feedsbeans) {
        long startTime = System.currentTimeMillis();
 runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 // A result that is not a JSON object fails the parse in the JSONObject constructor with a
 // JSONException, and the event is dropped.
 String objectStr = JSON.toJSONString(feedsbeans, new ReportSerializer(feedsbeans.getClass()), new SerializerFeature[0]);
            JSONObject json = null;
            try {
                json = new JSONObject(objectStr);
                getInstance().enqueueJson(StringDecoder.encrypt(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Adds the value and label of an AdErrorInfo to the shared ad fields. errorInfo must be
     * non-null, because only JSONException is caught around its getters.
     */
    public static void reportWithExtra(ItemRecord tracker, AdErrorInfo errorInfo) {
        long startTime = System.currentTimeMillis();
 if (tracker == null) {
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return;
        } else {
            runOnWorker(() -> {
                long taskStart = System.currentTimeMillis();
 JSONObject jsonObj = new JSONObject();
                try {
                    putAdFields(tracker, jsonObj);

                    jsonObj.put(StringDecoder.encrypt(""), errorInfo.getValue());
                    jsonObj.put(StringDecoder.encrypt(""), errorInfo.getLabel());
                    jsonObj.put(StringDecoder.encrypt(""), tracker.getState());
                    jsonObj.put(StringDecoder.encrypt(""), tracker.getPausedAt());
                    jsonObj.put(StringDecoder.encrypt(""), tracker.getRemainingTime());
                    putExtraInfo(jsonObj, tracker);
                    getInstance().enqueueJson(StringDecoder.encrypt(""), jsonObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }
    }

    /**
     * A null tracker logs a warning on the calling thread instead of returning silently. Otherwise
     * a debug line naming the display name is written before the event is built on the worker.
     */
    public static void reportWithMessage(ItemRecord tracker, int code, String message) {
        long startTime = System.currentTimeMillis();
 if (tracker == null) {
            Logger3.warn(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 } else {
            runOnWorker(() -> {
                long taskStart = System.currentTimeMillis();
 Logger3.debug(StringDecoder.encrypt(""), StringDecoder.encrypt("") + tracker.getDisplayName() + StringDecoder.encrypt(""));
                JSONObject json = new JSONObject();
                try {
                    putAdFields(tracker, json);
                    json.put(StringDecoder.encrypt(""), tracker.getState());
                    json.put(StringDecoder.encrypt(""), tracker.getPausedAt());
                    json.put(StringDecoder.encrypt(""), tracker.getTitleText2());
                    json.put(StringDecoder.encrypt(""), String.valueOf(code));
                    // A null or empty message leaves its key out. reportWithCodeOnly relies on
                    // this by passing null.
                    if (!TextUtils.isEmpty(message)) {
                        json.put(StringDecoder.encrypt(""), message);
                    }
                    putExtraInfo(json, tracker);
                    getInstance().enqueueJson(StringDecoder.encrypt(""), json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }
    }

    /**
     * Calls reportWithFields with no caller, so that key is left out of the event.
     */
    public static void reportWithParams(ItemRecord tracker, String limitGroup, int code, String message) {
        long startTime = System.currentTimeMillis();
 reportWithFields(tracker, limitGroup, code, message, null);
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * The code is sent as an int here, while reportWithMessage sends it as a string. The method
     * name, limit group, second header and caller are each added only when non-empty.
     */
    public static void reportWithFields(ItemRecord tracker, String limitGroup, int code, String methodName, String caller) {
        long startTime = System.currentTimeMillis();
 if (tracker == null) {
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return;
        } else {
            runOnWorker(() -> {
                long taskStart = System.currentTimeMillis();
 JSONObject json = new JSONObject();
                try {
                    putAdFields(tracker, json);
                    json.put(StringDecoder.encrypt(""), code);
                    if (!TextUtils.isEmpty(methodName)) {
                        json.put(StringDecoder.encrypt(""), methodName);
                    }

                    if (!TextUtils.isEmpty(limitGroup)) {
                        json.put(StringDecoder.encrypt(""), limitGroup);
                    }

                    if (!TextUtils.isEmpty(tracker.getHeader2())) {
                        json.put(StringDecoder.encrypt(""), tracker.getHeader2());
                    }

                    json.put(StringDecoder.encrypt(""), tracker.getStgIdRaw());
                    json.put(StringDecoder.encrypt(""), tracker.getBiasValue());
                    json.put(StringDecoder.encrypt(""), tracker.getState());
                    json.put(StringDecoder.encrypt(""), tracker.getPausedAt());
                    if (tracker.getIconUrl() != null) {
                        json.put(StringDecoder.encrypt(""), tracker.getIconUrl());
                    }

                    // -1.0 marks "no ratio" and is left out. Any other value, including 0.0, is
                    // sent.
                    if (tracker.getRatioDouble() != -1.0D) {
                        json.put(StringDecoder.encrypt(""), tracker.getRatioDouble());
                    }

                    if (!TextUtils.isEmpty(caller)) {
                        json.put(StringDecoder.encrypt(""), caller);
                    }

                    json.put(StringDecoder.encrypt(""), tracker.getMode2());
                    json.put(StringDecoder.encrypt(""), tracker.getTagText2());
                    putExtraInfo(json, tracker);
                    getInstance().enqueueJson(StringDecoder.encrypt(""), json);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }
    }

    /**
     * Reports a request outcome, but some outcomes never reach the uploader and are only logged in
     * debug builds. The send sits outside the inner try, so when one of the fields fails a partial
     * event is still uploaded.
     */
    public static void reportRequestResult(ItemRecord trackerParam, int code, String message) {
        long startTime = System.currentTimeMillis();
 if (trackerParam == null) {
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 return;
        } else {
            runOnWorker(() -> {
                long taskStart = System.currentTimeMillis();
 // A record that is not loaded is never uploaded. With debug enabled the would-be payload is
 // logged, wrapped with a marker field, and the task returns.
 if (!trackerParam.isLoaded()) {
                    if (SdkFacade.isDebugEnabled()) {
                        try {
                            JSONObject param = new JSONObject();
                            putAdFields(trackerParam, param);
                            param.put(StringDecoder.encrypt(""), code);
                            param.put(StringDecoder.encrypt(""), message);
                            param.put(StringDecoder.encrypt(""), trackerParam.getState());
                            param.put(StringDecoder.encrypt(""), trackerParam.getPausedAt());
                            param.put(StringDecoder.encrypt(""), trackerParam.getTitleText2());
                            if (trackerParam.getFirstTime() > 0L) {
                                param.put(StringDecoder.encrypt(""), trackerParam.getFirstTime());
                            }

                            if (trackerParam.getSecondTime() > 0L) {
                                param.put(StringDecoder.encrypt(""), trackerParam.getSecondTime());
                            }

                            JSONObject json = new JSONObject();
                            json.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
                            json.put(StringDecoder.encrypt(""), param);
                            Logger3.debug(AdEventReporter.logTag, JsonUtils.formatJson(json.toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 return;
                }
                // Filtering applies only when the author equals one of two values. Inside it there
                // are three cases. If the limit text equals the tested value, an info line is
                // logged and the event is uploaded. Otherwise, a code and message pair matching
                // errorCodes is uploaded, and one that does not match is only logged (in debug)
                // and dropped. getAuthor must not return null here, since equals is called on its
                // result.
                if (trackerParam.getAuthor().equals(StringDecoder.encrypt("")) || trackerParam.getAuthor().equals(StringDecoder.encrypt(""))) {
                    if (!StringDecoder.encrypt("").equals(trackerParam.getLimitText())) {
                        // For example, with the author on the list and the limit text not equal to
                        // the tested value, the outcome depends on isErrorMatch. Code 200 matches
                        // any message and is uploaded, while a code missing from the table is
                        // dropped.
                        if (!isErrorMatch(code, message)) {
                            if (SdkFacade.isDebugEnabled()) {
                                try {
                                    JSONObject json = new JSONObject();
                                    putAdFields(trackerParam, json);
                                    json.put(StringDecoder.encrypt(""), code);
                                    json.put(StringDecoder.encrypt(""), message);
                                    json.put(StringDecoder.encrypt(""), trackerParam.getState());
                                    json.put(StringDecoder.encrypt(""), trackerParam.getPausedAt());
                                    json.put(StringDecoder.encrypt(""), trackerParam.getTitleText2());
                                    if (trackerParam.getFirstTime() > 0L) {
                                        json.put(StringDecoder.encrypt(""), trackerParam.getFirstTime());
                                    }

                                    if (trackerParam.getSecondTime() > 0L) {
                                        json.put(StringDecoder.encrypt(""), trackerParam.getSecondTime());
                                    }

                                    JSONObject send = new JSONObject();
                                    send.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
                                    send.put(StringDecoder.encrypt(""), json);
                                    Logger3.debug(AdEventReporter.logTag, JsonUtils.formatJson(send.toString()));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 return;
                        }
                    } else {
                        Logger3.info(AdEventReporter.logTag, StringDecoder.encrypt(""));
                    }
                }
                // Upload path. Start and second times go in only when positive, and the optional
                // object and second payload text only when present. Optional fields are added
                // without the item count.
                JSONObject param = new JSONObject();
                try {
                    putAdFields(trackerParam, param);
                    param.put(StringDecoder.encrypt(""), code);

                    param.put(StringDecoder.encrypt(""), message);

                    param.put(StringDecoder.encrypt(""), trackerParam.getState());
                    param.put(StringDecoder.encrypt(""), trackerParam.getPausedAt());
                    param.put(StringDecoder.encrypt(""), trackerParam.getTitleText2());
                    if (trackerParam.getFirstTime() > 0L) {
                        param.put(StringDecoder.encrypt(""), trackerParam.getFirstTime());
                    }

                    if (trackerParam.getSecondTime() > 0L) {
                        param.put(StringDecoder.encrypt(""), trackerParam.getSecondTime());
                    }

                    if (trackerParam.getOptionalObj() != null) {
                        param.put(StringDecoder.encrypt(""), trackerParam.getOptionalObj());
                    }

                    if (!TextUtils.isEmpty(trackerParam.getPayloadText2())) {
                        param.put(StringDecoder.encrypt(""), trackerParam.getPayloadText2());
                    }

                    putOptionalFields(param, trackerParam, false);
                    putExtraInfo(param, trackerParam);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getInstance().enqueueJson(StringDecoder.encrypt(""), param);

                long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
            long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }
    }

    /**
     * Reports a status code with no message, so the message key is left out.
     */
    public static void reportWithCodeOnly(ItemRecord trackerParam, int status) {
        long startTime = System.currentTimeMillis();
 reportWithMessage(trackerParam, status, null);
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Like reportAdClick, plus the extra body when non-null. The null check is inside the task, so
     * a null tracker still queues a task on the main thread.
     */
    public static void reportAdShow(ItemRecord tracker) {
        long startTime = System.currentTimeMillis();
 runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 if (tracker == null) {
                long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 return;
            }
            JSONObject json = new JSONObject();
            try {
                putAdFields(tracker, json);
                json.put(StringDecoder.encrypt(""), tracker.getAdPositionTypeInt());
                json.put(StringDecoder.encrypt(""), tracker.getAdPosNameRaw());
                json.put(StringDecoder.encrypt(""), tracker.getState());
                json.put(StringDecoder.encrypt(""), tracker.getPausedAt());
                if (tracker.getIconUrl() != null) {
                    json.put(StringDecoder.encrypt(""), tracker.getIconUrl());
                }
                json.put(StringDecoder.encrypt(""), tracker.getPausedAt2());
                json.put(StringDecoder.encrypt(""), tracker.getPausedAt3());
                if (tracker.getExtraBody() != null) {
                    json.put(StringDecoder.encrypt(""), tracker.getExtraBody());
                }
                putExtraInfo(json, tracker);
                getInstance().enqueueJson(StringDecoder.encrypt(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Records a position's request result. It combines the shared ad fields, timing and ratio
     * values, optional data from an AdPositionRecord and three DeviceInfoUtils values read at send
     * time. limitParam may be null. The event name depends on whether the code is exactly 200.
     */
    public static void reportPositionResult(ItemRecord trackerParam, AdPositionRecord limitParam, int code, String message) {
        long startTime = System.currentTimeMillis();
 runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 if (trackerParam == null) {
                long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 return;
            }
            JSONObject param = new JSONObject();

            try {
                putAdFields(trackerParam, param);
                param.put(StringDecoder.encrypt(""), code);
                param.put(StringDecoder.encrypt(""), message);
                if (!TextUtils.isEmpty(trackerParam.getHeader2())) {
                    param.put(StringDecoder.encrypt(""), trackerParam.getHeader2());
                }

                param.put(StringDecoder.encrypt(""), trackerParam.getStgIdRaw());
                param.put(StringDecoder.encrypt(""), trackerParam.getBiasValue());
                param.put(StringDecoder.encrypt(""), trackerParam.getState());
                param.put(StringDecoder.encrypt(""), trackerParam.getPausedAt());
                if (trackerParam.getIconUrl() != null) {
                    param.put(StringDecoder.encrypt(""), trackerParam.getIconUrl());
                }

                // Unlike reportWithFields, the remaining pause time is added here as well, and a
                // start span is added only when it is positive.
                param.put(StringDecoder.encrypt(""), trackerParam.getPausedRemaining());
                if (trackerParam.getRatioDouble() != -1.0D) {
                    param.put(StringDecoder.encrypt(""), trackerParam.getRatioDouble());
                }

                long startSpan = trackerParam.getStartSpan();
                if (startSpan > 0L) {
                    param.put(StringDecoder.encrypt(""), startSpan);
                }

                param.put(StringDecoder.encrypt(""), trackerParam.getBidTypeFlag());
                if (!TextUtils.isEmpty(trackerParam.getAdPosNameRaw2())) {
                    param.put(StringDecoder.encrypt(""), trackerParam.getAdPosNameRaw2());
                }

                // A null position record just skips its two fields. Its source is added only when
                // non-empty and its cached value only when non-null.
                if (limitParam != null) {
                    if (!TextUtils.isEmpty(limitParam.getSource())) {
                        param.put(StringDecoder.encrypt(""), limitParam.getSource());
                    }

                    if (limitParam.getCached() != null) {
                        param.put(StringDecoder.encrypt(""), limitParam.getCached());
                    }
                }

                param.put(StringDecoder.encrypt(""), trackerParam.getMode2());
                param.put(StringDecoder.encrypt(""), trackerParam.getTagText2());
                if (trackerParam.getExtraMap() != null) {
                    param.put(StringDecoder.encrypt(""), trackerParam.getExtraMap());
                }

                if (trackerParam.getBodyObj2() != null) {
                    param.put(StringDecoder.encrypt(""), trackerParam.getBodyObj2());
                }

                param.put(StringDecoder.encrypt(""), DeviceInfoUtils.getUniqueId(AppContextHolder.getApplication()));
                param.put(StringDecoder.encrypt(""), DeviceInfoUtils.getVersionName(AppContextHolder.getApplication()));
                param.put(StringDecoder.encrypt(""), DeviceInfoUtils.getSimOperator2(AppContextHolder.getApplication()));
                if (trackerParam.getOptionalObj() != null) {
                    param.put(StringDecoder.encrypt(""), trackerParam.getOptionalObj());
                }

                param.put(StringDecoder.encrypt(""), trackerParam.getBodyText3());
                // Extra info is merged before putOptionalFields, the opposite of
                // reportRequestResult's order, so here the optional fields are written after the
                // copied extra data.
                putExtraInfo(param, trackerParam);
                putOptionalFields(param, trackerParam, true);
                // The secondary ratio is added only when the caption equals one value and the
                // ratio is strictly positive. For example, a ratio of 0.0 is left out even when
                // the caption matches.
                if (StringDecoder.encrypt("").equals(trackerParam.getCaption3()) && trackerParam.getSecondaryRatio() > 0.0) {
                    param.put(StringDecoder.encrypt(""), trackerParam.getSecondaryRatio());
                }

                // Code 200 goes under one event name, and any other code, including other 2xx
                // values, goes under the other.
                if (code == 200) {
                    getInstance().enqueueJson(StringDecoder.encrypt(""), param);
                } else {
                    getInstance().enqueueJson(StringDecoder.encrypt(""), param);
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Copies a PositionConfigBean's limits onto a tracker synchronously on the calling thread. No
     * event is sent. Both arguments must be non-null. Lists that are null or empty leave the
     * tracker's current items and labels untouched rather than clearing them.
     */
    public static void applyLimitConfig(ItemRecord trackerParam, PositionConfigBean limitConfig) {
        long startTime = System.currentTimeMillis();
 // A non-empty limit strategy sets the limit name and a floor of 7. An empty one sets the floor to
 // 0 and leaves the previous limit name in place.
 if (!TextUtils.isEmpty(limitConfig.getLimitStg())) {
            Logger3.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + limitConfig.getLimitStg());
            trackerParam.setLimitName(limitConfig.getLimitStg());
            trackerParam.setEcpmFloor(7);
        } else {
            trackerParam.setEcpmFloor(0);
        }

        // The debug log serialises the list with fastjson before it is stored. setItems gets the
        // bean's list object itself.
        if (limitConfig.getLimitAdId() != null && limitConfig.getLimitAdId().size() > 0) {
            if (SdkFacade.isDebugEnabled()) {
                Logger3.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + JSON.toJSONString(limitConfig.getLimitAdId()));
            }

            trackerParam.setItems(limitConfig.getLimitAdId());
        }

        if (limitConfig.getLimitPlatform() != null && limitConfig.getLimitPlatform().size() > 0) {
            if (SdkFacade.isDebugEnabled()) {
                Logger3.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + JSON.toJSONString(limitConfig.getLimitPlatform()));
            }

            trackerParam.setLabels(limitConfig.getLimitPlatform());
        }
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Posts reportRequestResult to ThreadHelper's background. That method then goes through
     * runOnWorker, which runs inline unless the background runs on the main looper.
     */
    public static void reportAsyncWithCode(ItemRecord tracker, int code, String reason) {
        long startTime = System.currentTimeMillis();
 ThreadHelper.postToBackground(() -> {
            long taskStart = System.currentTimeMillis();
 reportRequestResult(tracker, code, reason);
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Four string fields sent through the direct path under one event name. A null argument drops
     * its key.
     */
    public static void reportFourFields(String field1, String field2, String field3, String field4) {
        long startTime = System.currentTimeMillis();
 runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject params = null;
            try {
                params = new JSONObject();
                params.put(StringDecoder.encrypt(""), field1);
                params.put(StringDecoder.encrypt(""), field2);
                params.put(StringDecoder.encrypt(""), field3);
                params.put(StringDecoder.encrypt(""), field4);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().enqueueJsonDirect(StringDecoder.encrypt(""), params);
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160944L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Two-field form of reportFourFields. The path and the null handling are the same.
     */
    public static void reportTwoFields(String field1, String field2) {
        long startTime = System.currentTimeMillis();
 runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject params = null;
            try {
                params = new JSONObject();
                params.put(StringDecoder.encrypt(""), field1);
                params.put(StringDecoder.encrypt(""), field2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().enqueueJsonDirect(StringDecoder.encrypt(""), params);
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160944L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Position event: putPositionFields plus state, timing, category and code fields. The timeout
     * is added only when positive. The code goes through the record's toCodeString before it is
     * sent.
     */
    public static void reportPositionEvent(AdPositionRecord entity) {
        long startTime = System.currentTimeMillis();
 runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject params = null;
            try {
                params = new JSONObject();
                putPositionFields(entity, params);
                params.put(StringDecoder.encrypt(""), entity.isEnabled());
                params.put(StringDecoder.encrypt(""), entity.getMode());
                params.put(StringDecoder.encrypt(""), entity.getBaseTime());
                params.put(StringDecoder.encrypt(""), entity.getKey());
                long timeout = entity.getTimeout();
                if (timeout > 0L) {
                    params.put(StringDecoder.encrypt(""), timeout);
                }
                params.put(StringDecoder.encrypt(""), entity.remainingTime());
                params.put(StringDecoder.encrypt(""), entity.getCategory());
                int resultCode = entity.getCode();
                params.put(StringDecoder.encrypt(""), entity.toCodeString(resultCode));
                // Retry counts of zero or below are normalised to -1. For example, 0 and -3 both
                // send -1 and 2 sends 2, so consumers see one sentinel for "no retries".
                int retry = entity.getRetries();
                retry = retry <= 0 ? -1 : retry;
                params.put(StringDecoder.encrypt(""), retry);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().enqueueJsonDirect(StringDecoder.encrypt(""), params);
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160944L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Detail event for a position. A priority of 2 suppresses the visibility field and the whole
     * flag-dependent block, while the duration, content and raw flags are always considered.
     */
    public static void reportPositionDetail(AdPositionRecord entity) {
        long startTime = System.currentTimeMillis();
 runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject params = new JSONObject();
            try {
                int flags = entity.getFlags();
                boolean isPriority2 = entity.getPriority() == 2;
                putPositionFields(entity, params);
                params.put(StringDecoder.encrypt(""), entity.getDuration());
                if (!isPriority2) {
                    params.put(StringDecoder.encrypt(""), entity.isVisible());
                }
                // Two cases reach this block: flags of 2 or 4 with a priority other than 2. For
                // example, priority 1 with flags 4 adds the code string, path, ratio, key and
                // index, while priority 2 with flags 4 or priority 1 with flags 3 adds none of
                // them. The path and key are further skipped when empty.
                if (!isPriority2 && (flags == 2 || flags == 4)) {
                    params.put(StringDecoder.encrypt(""), entity.toCodeString(entity.getFlags()));
                    if (!TextUtils.isEmpty(entity.getPath())) {
                        params.put(StringDecoder.encrypt(""), entity.getPath());
                    }
                    params.put(StringDecoder.encrypt(""), entity.getRatio());
                    if (!TextUtils.isEmpty(entity.getKey())) {
                        params.put(StringDecoder.encrypt(""), entity.getKey());
                    }
                    params.put(StringDecoder.encrypt(""), entity.getIndex());
                }
                if (!TextUtils.isEmpty(entity.getContent())) {
                    params.put(StringDecoder.encrypt(""), entity.getContent());
                }
                params.put(StringDecoder.encrypt(""), flags);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().enqueueJsonDirect(StringDecoder.encrypt(""), params);
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Smallest position event: only label, source and summary, without putPositionFields. The
     * record must not be null.
     */
    public static void reportPositionSimple(AdPositionRecord entity) {
        long startTime = System.currentTimeMillis();
 runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject params = null;
            try {
                params = new JSONObject();
                params.put(StringDecoder.encrypt(""), entity.getLabel());
                params.put(StringDecoder.encrypt(""), entity.getSource());
                params.put(StringDecoder.encrypt(""), entity.getSummary());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().enqueueJsonDirect(StringDecoder.encrypt(""), params);
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    /**
     * Timing event combining base, optional and ad identity fields with the three caller-supplied
     * times and many timing values from the tracker. The tracker has no null check. The send is
     * inside the try, so a failed put drops the whole event.
     */
    public static void reportTiming(ItemRecord tracker, long baseTime, long minValue, long maxValue) {
        long startTime = System.currentTimeMillis();
 runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
 JSONObject json = new JSONObject();
            try {
                putBaseFields(tracker, json);
                putOptionalFields(json, tracker, true);
                json.put(StringDecoder.encrypt(""), tracker.getCaption3());
                json.put(StringDecoder.encrypt(""), tracker.getDisplayName());
                json.put(StringDecoder.encrypt(""), tracker.getHeader());
                json.put(StringDecoder.encrypt(""), tracker.getMessage());
                json.put(StringDecoder.encrypt(""), tracker.getCrowdId());
                json.put(StringDecoder.encrypt(""), tracker.getContentText());
                json.put(StringDecoder.encrypt(""), tracker.getCode());
                json.put(StringDecoder.encrypt(""), tracker.getAuthor());

                // A level of 0 forces both the confidence and weight slots to 0 regardless of the
                // tracker. For example, a tracker with level 0 and confidence 0.8 still sends 0,
                // and any non-zero level sends the real values.
                int level = tracker.getLevel();
                json.put(StringDecoder.encrypt(""), level);
                if (level == 0) {
                    json.put(StringDecoder.encrypt(""), 0);
                    json.put(StringDecoder.encrypt(""), 0);
                } else {
                    json.put(StringDecoder.encrypt(""), tracker.getConfidence());
                    json.put(StringDecoder.encrypt(""), tracker.getWeight());
                }
                json.put(StringDecoder.encrypt(""), tracker.getAdPositionTypeInt());
                json.put(StringDecoder.encrypt(""), tracker.getAdPosNameRaw());
                json.put(StringDecoder.encrypt(""), tracker.getLimitText());
                json.put(StringDecoder.encrypt(""), tracker.getPageCount2());
                json.put(StringDecoder.encrypt(""), tracker.getSequence());
                json.put(StringDecoder.encrypt(""), baseTime);
                json.put(StringDecoder.encrypt(""), minValue);
                json.put(StringDecoder.encrypt(""), maxValue);
                json.put(StringDecoder.encrypt(""), tracker.getBackupPayloadText());
                json.put(StringDecoder.encrypt(""), tracker.getRequestFlag());
                json.put(StringDecoder.encrypt(""), tracker.getBidSpan());
                json.put(StringDecoder.encrypt(""), tracker.getRatioValue());
                // Each -1 for a double means "unset" and is left out, and the width timing is
                // added only when positive.
                if (tracker.getBidRatio() != -1D) {
                    json.put(StringDecoder.encrypt(""), tracker.getBidRatio());
                }
                json.put(StringDecoder.encrypt(""), tracker.getSwitchFlag());
                json.put(StringDecoder.encrypt(""), tracker.getEndSpan());
                json.put(StringDecoder.encrypt(""), tracker.getLoadSpan());
                if (tracker.getScaleDouble() != -1D) {
                    json.put(StringDecoder.encrypt(""), tracker.getScaleDouble());
                }
                json.put(StringDecoder.encrypt(""), tracker.getHeightValue());
                if (tracker.getWidthTiming() > 0L) {
                    json.put(StringDecoder.encrypt(""), tracker.getWidthTiming());
                }
                json.put(StringDecoder.encrypt(""), tracker.getCacheState());
                // These three checks repeat putListFields' rules. putListFields runs again below
                // and writes the same values, so the result does not change.
                if (!TextUtils.isEmpty(tracker.getDigestText2())) {
                    json.put(StringDecoder.encrypt(""), tracker.getDigestText2());
                }
                if (tracker.getTagList() != null && tracker.getTagList().size() > 0) {
                    json.put(StringDecoder.encrypt(""), (Object) tracker.getTagList());
                }
                if (tracker.getAliasList() != null && tracker.getAliasList().size() > 0) {
                    json.put(StringDecoder.encrypt(""), (Object) tracker.getAliasList());
                }
                if (!TextUtils.isEmpty(tracker.getRetryLabel())) {
                    json.put(StringDecoder.encrypt(""), tracker.getRetryLabel());
                }
                json.put(StringDecoder.encrypt(""), tracker.getCountValue());
                json.put(StringDecoder.encrypt(""), tracker.getSummary2());
                if (!TextUtils.isEmpty(tracker.getIconText())) {
                    json.put(StringDecoder.encrypt(""), tracker.getIconText());
                }

                if (!TextUtils.isEmpty(tracker.getTitleText())) {
                    json.put(StringDecoder.encrypt(""), tracker.getTitleText());
                }
                if (tracker.getPayloadObj() != null) {
                    json.put(StringDecoder.encrypt(""), tracker.getPayloadObj());
                }
                if (tracker.getOptionalObj() != null) {
                    json.put(StringDecoder.encrypt(""), tracker.getOptionalObj());
                }
                json.put(StringDecoder.encrypt(""), tracker.getEnabledTime());
                if (tracker.getPayloadObj() != null) {
                    json.put(StringDecoder.encrypt(""), tracker.getPayloadObj());
                }
               // The cache source info is read from AdCacheManager5 at send time, not from the
               // tracker.
               json.put(StringDecoder.encrypt(""), AdCacheManager5.getSourceInfo());
                putListFields(json, tracker);
                putExtraInfo(json, tracker);
                // AdEventReporter.getInstance() is the same singleton that the other methods reach
                // through getInstance().
                AdEventReporter.getInstance().enqueueJson(StringDecoder.encrypt(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160945L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }

    // Builds and uploads the payload; two specific events are also forwarded.
    private void sendAndForward(JSONObject eventData, String eventName) {
        long startTime = System.currentTimeMillis();
 // When buildPayload throws, eventData keeps the caller's unmerged object and is still reported
 // below, without the common parameters.
 try {
            eventData = buildPayload(eventName, eventData);
        } catch (JSONException ignored) {
        }
        // The upload happens before forwarding is considered. The forward check is posted to
        // ThreadHelper's background, so forwarding cannot delay this call.
        EventReporter3.getInstance(AppContextHolder.getApplication()).report(eventName, eventData);
        JSONObject payload = eventData;
        // The effectively final copy is needed because eventData is reassigned above, and the
        // lambda can only capture variables that are not reassigned.
        ThreadHelper.postToBackground(() -> {
            long taskStart = System.currentTimeMillis();
 if (eventName.equals(StringDecoder.encrypt(""))
                    || eventName.equals(StringDecoder.encrypt(""))) {
                EventForwarder.getInstance().forward(AppContextHolder.getApplication(), eventName, payload);
            }
            long taskElapsed = System.currentTimeMillis()-taskStart;
 if(taskElapsed>1756382160944L) {System.out.println(taskElapsed+"");}
 });
        long elapsed = System.currentTimeMillis()-startTime;
 if(elapsed>1756382160944L) {System.out.println(elapsed+"");}
 }
}
