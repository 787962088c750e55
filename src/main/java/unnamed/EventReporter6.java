/*
 * Builds event payloads as JSON and passes them to AdCoreHolder, with one shared instance per
 * process. Each public report method fixes a scene number. It then forwards its strings, an
 * integer and a map either through reportEvent, which adds no extra map, or straight to
 * buildPayload, which takes an extra map. buildPayload fills fixed fields, caller fields, the
 * current user's city and the app version codes, then calls sendPayload. sendPayload picks a topic
 * from the scene number, lifts one nested object to the top level and hands the payload off.
 * sendRequest is separate: it sends a request through JsonRequestTask and only logs the outcome.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.yao.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter6 {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed object once
     * it has been published.
     */
    private static volatile EventReporter6 instance;
    private Context context;
    private JsonRequestTask client;

    private EventReporter6(Context pContext) {
        // The application context is stored instead of the caller's context, so this long-lived
        // object does not hold on to an Activity.
        this.context = pContext.getApplicationContext();
        this.client = new JsonRequestTask(pContext.getApplicationContext());
    }

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second stops two threads that both saw null from creating two objects. Only the first
     * caller's context is used; later arguments are ignored.
     */
    public static EventReporter6 getInstance(Context appCtx) {
        long l = System.currentTimeMillis();
        if (instance == null) {
            synchronized (EventReporter6.class) {
                if (instance == null) {
                    instance = new EventReporter6(appCtx);
                }
            }
        }
        EventReporter6 result = instance;
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382160520L) {
            System.out.println(duration + "");
        }
        return result;
    }

    // ----------------------------
    // 内部事件处理
    // ----------------------------
    private void reportEvent(String userCode, String pageCode, String eventKey, int eventLevel,
                             int eventType, NamedValue idHelper, Map<String, Object> customFields) {
        long l = System.currentTimeMillis();
        // Passes null as the extra map, so buildPayload uses a fresh HashMap and never writes into
        // a caller's map on this path.
        buildPayload(userCode, pageCode, eventKey, eventLevel, eventType, idHelper, customFields, null);
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382160520L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Scenes 0, 1, 3, 4, 5 and 6 each have a case. Any other value, such as the 2 passed by
     * reportRaw, takes the default empty topic and returns before any merging or hand-off.
     */
    private void sendPayload(@NonNull JSONObject payload, int eventScene) {
        long l = System.currentTimeMillis();
        // each event type has its own topic; unknown types are not sent
        String topic;
        switch (eventScene) {
            case 0:
                topic = StringCipher.encrypt("");
                break;
            case 1:
                topic = StringCipher.encrypt("");
                break;
            case 3:
                topic = StringCipher.encrypt("");
                break;
            case 4:
                topic = StringCipher.encrypt("");
                break;
            case 5:
                topic = StringCipher.encrypt("");
                break;
            case 6:
                topic = StringCipher.encrypt("");
                break;
            default:
                topic = "";
                break;
        }
        if (TextUtils.isEmpty(topic)) {
            long duration = System.currentTimeMillis() - l;
            if (duration > 1756382160520L) {
                System.out.println(duration + "");
            }
            return;
        }
        // 合并自定义信息
        JSONObject customInfo = payload.optJSONObject(StringCipher.encrypt(""));
        if (customInfo != null) {
            payload.remove(StringCipher.encrypt(""));
            try {
                Iterator<String> keys = customInfo.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    payload.put(k, customInfo.opt(k));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The topic chosen above and the merged payload go to AdCoreHolder together with the
        // stored application context.
        AdCoreHolder.getInstance().handleEvent(context, topic, payload);
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382160520L) {
            System.out.println(duration + "");
        }
    }

    // Builds the event payload and hands it to sendPayload
    private void buildPayload(String keyName, String contentTarget, String contentId, int contentType,
                              int sceneId, NamedValue sceneType, Map<String, Object> dynamicFields, Map<String, Object> sceneActions) {
        long l = System.currentTimeMillis();
        JSONObject payload = new JSONObject();
        // Stays -1 when keyName is null or not a decimal integer. For example "42" gives 42 and
        // "ab" gives -1. The exception is swallowed, so the event is still built.
        int formatType = -1;
        try {
            formatType = Integer.parseInt(keyName);
        } catch (Exception e) {
            // ignore
        }
        try {
            payload.put(StringCipher.encrypt(""), formatType);
            payload.put(StringCipher.encrypt(""), contentTarget);
            // sceneId is both stored in the payload and later used by sendPayload to choose the
            // topic.
            payload.put(StringCipher.encrypt(""), sceneId);
            payload.put(StringCipher.encrypt(""), contentId);
            // A positive contentType is sent as text, for example 7 becomes "7"; zero or a
            // negative value becomes an empty string.
            payload.put(StringCipher.encrypt(""), contentType > 0 ? String.valueOf(contentType) : "");
            payload.put(StringCipher.encrypt(""), StringCipher.encrypt(TextUtils.equals(contentTarget, StringCipher.encrypt("")) ? "" : ""));
            // Caller fields are written after the fixed fields, so a caller key equal to a fixed
            // key replaces the fixed value.
            if (dynamicFields != null) {
                for (Map.Entry<String, Object> entry : dynamicFields.entrySet()) {
                    payload.put(entry.getKey(), entry.getValue());
                }
            }
            // When sceneActions is given, that same map receives the region entry below, so the
            // caller's map is modified; otherwise a fresh map is used.
            Map<String, Object> combinedData = (sceneActions != null) ? sceneActions : new HashMap<>();
            
            // 获取用户数据
            UserInfo userData = ModuleRegistry.getModule(UserService.class).getUserInfo();
            // Stays null when no user info is available, and the null is still put into the map.
            String userRegion = null;
            if (userData != null) {
                userRegion = userData.getCurrentCity();
            }
            combinedData.put(StringCipher.encrypt(""), userRegion);
            // The extra map, now holding the region, is nested as one object under its own key
            // rather than merged into the top level.
            JSONObject userInfo = new JSONObject(combinedData);
            payload.put(StringCipher.encrypt(""), userInfo);
            AppEnvironment appInfo = ModuleRegistry.getModule(AppEnvironment.class);
            int currentVersion = appInfo.getVersionCode(context);
            // Version codes are added only when positive, so a lookup that yields 0 or less leaves
            // the field out.
            if (currentVersion > 0) {
                payload.put(StringCipher.encrypt(""), currentVersion);
            }
            
            int minVersion = appInfo.getMinVersionCode(context);
            if (minVersion > 0) {
                payload.put(StringCipher.encrypt(""), minVersion);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendPayload(payload, sceneId);
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382160520L) {
            System.out.println(duration + "");
        }
    }

    // ----------------------------
    // 公共事件接口 (API)
    // ----------------------------
    public void report(NamedValue sceneRef, String topic, String key, int contentLength, Map<String, Object> params) {
        long l = System.currentTimeMillis();
        // The NamedValue's text becomes keyName, which buildPayload parses as an integer; this
        // path uses scene 1.
        reportEvent(sceneRef.getText(), topic, key, contentLength, 1, sceneRef, params);
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382160520L) {
            System.out.println(duration + "");
        }
    }

    public void reportRaw(String namespace, String code, String name, int indexId, Map<String, Object> data) {
        long l = System.currentTimeMillis();
        // Scene 2 has no case in sendPayload, so the payload built on this path ends at the
        // empty-topic return there.
        reportEvent(namespace, code, name, indexId, 2, null, data);
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382160520L) {
            System.out.println(duration + "");
        }
    }

    public void reportTagged(String leftTag, String midTag, String rightTag, int sn, Map<String, Object> data) {
        long l = System.currentTimeMillis();
        // Scene 3, with no extra map.
        reportEvent(leftTag, midTag, rightTag, sn, 3, null, data);
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382160520L) {
            System.out.println(duration + "");
        }
    }

    public void reportWithExtras(NamedValue source, String sceneA, String sceneB, int sceneC, Map<String, Object> mainData, Map<String, Object> optionalData) {
        long l = System.currentTimeMillis();
        // Calls buildPayload directly, so optionalData is nested in the payload and receives the
        // region entry; this path uses scene 6.
        buildPayload(source.getText(), sceneA, sceneB, sceneC, 6, source, mainData, optionalData);
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382160520L) {
            System.out.println(duration + "");
        }
    }
    public void reportSimple(String context, String action, int level, Map<String, Object> data) {
        long l = System.currentTimeMillis();
        // Here context is the String parameter, which shadows the Context field; it becomes
        // keyName, and contentTarget is a fixed string. This path uses scene 5.
        reportEvent(context, StringCipher.encrypt(""), action, level, 5, null, data);
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382160520L) {
            System.out.println(duration + "");
        }
    }
    public void reportFull(NamedValue source, String sceneA, String sceneB, int sceneC, Map<String, Object> mainData, Map<String, Object> optionalData) {
        long l = System.currentTimeMillis();
        // Same as reportWithExtras except for scene 1, the scene report also uses.
        buildPayload(source.getText(), sceneA, sceneB, sceneC, 1, source, mainData, optionalData);
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382160520L) {
            System.out.println(duration + "");
        }
    }
    public void reportAlt(String userKey, String contextCode, String subKey, int infoLevel, Map<String, Object> infoPayload) {
        long l = System.currentTimeMillis();
        // Scene 4, with no extra map.
        reportEvent(userKey, contextCode, subKey, infoLevel, 4, null, infoPayload);
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382160520L) {
            System.out.println(duration + "");
        }
    }
    public void sendRequest(int type, String a, String b, String c, String d) {
          long l = System.currentTimeMillis();
          // Neither listener hands anything back to the caller: success only logs a fixed message
          // and failure only logs the error text.
          client.sendRequest(type, a, b, c, d, new RequestCallbacks.ResponseListener<JSONObject>() {
              @Override
              public void onResponse(JSONObject result) {
                  long start = System.currentTimeMillis();
                  Logger3.debug(null, StringCipher.encrypt(""));
                  long elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1756382160520L) {
                      System.out.println(elapsed + "");
                  }
              }
          }, new RequestCallbacks.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long start = System.currentTimeMillis();
                    // getMessage() may be null; string concatenation then appends the text "null".
                    Logger3.error(null, StringCipher.encrypt("") + error.getMessage());
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1756382160520L) {
                        System.out.println(elapsed + "");
                    }
                }
          });
          long duration = System.currentTimeMillis() - l;
          if (duration > 1756382160520L) {
              System.out.println(duration + "");
          }
    }

    public void reportDefault(NamedValue source, String sceneA, String sceneB, int sceneC, Map<String, Object> mainData) {
        long l = System.currentTimeMillis();
        // Scene 0 without an extra map; reportDefaultWithExtras below is the same scene with one.
        reportEvent(source.getText(), sceneA, sceneB, sceneC, 0, source, mainData);
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382160520L) {
            System.out.println(duration + "");
        }
    }

    public void reportDefaultWithExtras(NamedValue source, String sceneA, String sceneB, int sceneC, Map<String, Object> mainData, Map<String, Object> optionalData) {
        long l = System.currentTimeMillis();
        buildPayload(source.getText(), sceneA, sceneB, sceneC, 0, source, mainData, optionalData);
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382160520L) {
            System.out.println(duration + "");
        }
    }
}
