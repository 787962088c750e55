/*
 * Routes a push message given as a JSON string and fills intents with push data. dispatch first
 * reads a nested object to store extra data, set a pending statistics extra and optionally start
 * the configured launch activity. It then offers the raw string to two handler methods found once
 * by reflection, and falls back to DefaultPushHandler when neither reports success. Each method
 * times itself and prints the elapsed time only past a very large constant.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class PushBridge {
    private static Method primaryHandler;
    private static Method secondaryHandler;

    static {
        // A failed class or method lookup leaves the field null, which dispatch treats as an
        // absent handler.
        try {
            primaryHandler = Class.forName(StringCodec.encrypt("")).getMethod(StringCodec.encrypt(""), Context.class, String.class);
        } catch (Exception ignored) {
        }
        try {
            secondaryHandler = Class.forName(StringCodec.encrypt("")).getMethod(StringCodec.encrypt(""), Context.class, String.class);
        } catch (Exception ignored) {
        }
    }

    public static void putPayload(Intent intent, JSONObject json) {
        long startTime = System.currentTimeMillis();
        if (intent != null) {
            if (json != null) {
                // optString yields an empty string when the key is absent, so the extra is still
                // written, just empty.
                intent.putExtra(StringCodec.encrypt(""), json.optString(StringCodec.encrypt("")));
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161002L) {
            System.out.println(duration + "");
        }
    }

    public static void dispatch(Context context, String nativeInfo) {
        long startTime = System.currentTimeMillis();
        // Parsing and the handler chain are independent: if nativeInfo is null or not valid JSON,
        // the exception is swallowed here and the handlers below still receive the raw string.
        try {
            JSONObject jsonObject = new JSONObject(nativeInfo);
            JSONObject advertisementInfo = jsonObject.optJSONObject(StringCodec.encrypt(""));
            if (advertisementInfo != null) {
                String payload = advertisementInfo.optString(StringCodec.encrypt(""));
                if (!TextUtils.isEmpty(payload)) {
                    SdkFacade.setExtraData(payload);
                }
                // Called even when the key is missing, in which case optString passes an empty
                // string.
                StatEventReporter.setPendingExtra(advertisementInfo.optString(StringCodec.encrypt("")));
                boolean shouldLaunchMain = advertisementInfo.optBoolean(StringCodec.encrypt(""), false);
                if (shouldLaunchMain) {
                    if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getLaunchActivityClass() != null) {
                        Intent launchIntent = new Intent(context, SdkFacade.getConfig().getLaunchActivityClass());
                        launchIntent.addFlags(268435456);
                        context.startActivity(launchIntent);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        boolean result = false;
        try {
            if (primaryHandler != null) {
                // Invoked with a null receiver, so the handler must be static. A true result ends
                // the chain, while false, a null return or any thrown exception leaves result
                // false and moves on.
                result = (Boolean) primaryHandler.invoke(null, context, nativeInfo);
            }
        } catch (Exception ignored) {
        }
        if (!result) {
            try {
                if (secondaryHandler != null) {
                    result = (Boolean) secondaryHandler.invoke(null, context, nativeInfo);
                }
            } catch (Exception ignored) {
            }
        }
        // Neither reflective handler took the message, so use the built-in one.
        if (!result) {
            DefaultPushHandler.handle(context, nativeInfo);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161002L) {
            System.out.println(duration + "");
        }
    }

    public static void putExtras(Intent intent, String siteSign, String payload) {
        long startTime = System.currentTimeMillis();
        // Nothing is written unless there is an intent and a non-empty siteSign; the payload is
        // optional and is added only when non-empty.
        if (intent == null || TextUtils.isEmpty(siteSign)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382161002L) {
                System.out.println(duration + "");
            }
            return;
        }
        intent.putExtra(StringCodec.encrypt(""), siteSign);
        if (!TextUtils.isEmpty(payload)) {
            intent.putExtra(StringCodec.encrypt(""), payload);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161002L) {
            System.out.println(duration + "");
        }
    }

    public static String buildJson(String appSign, String payload) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringCodec.encrypt(""), appSign);
            // An invalid payload throws here after the first key is stored, so the returned JSON
            // then holds only that first key.
            json.put(StringCodec.encrypt(""), new JSONObject(payload));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = json.toString();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161002L) {
            System.out.println(duration + "");
        }
        return result;
    }
}
