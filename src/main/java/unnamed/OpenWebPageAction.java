/*
 * Handles a JSON command by opening a web activity with settings taken from the command's
 * arguments. launchWebActivity reads a type string and an args object. Only when the type is
 * non-empty, equals the expected value and args exists does it copy many args entries into Intent
 * extras and start YGSdkWebActivity. It returns true after the start and false when the type check
 * fails or anything throws. On each of these three exits it measures the elapsed milliseconds and
 * prints them only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.yao.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

public class OpenWebPageAction extends UrlHandler {

    @Override
    public boolean launchWebActivity(Context context, String jsonStr) {
        long counterStart = System.currentTimeMillis();
        boolean result;
        try {
            JSONObject cmdObject = new JSONObject(jsonStr);
            String type = cmdObject.optString(StringCipher.encrypt(""));
            JSONObject args = cmdObject.optJSONObject(StringCipher.encrypt(""));
            // isEmpty guards the empty string that optString returns for a missing key. A missing
            // or non-object args gives null and fails the check.
            if (!TextUtils.isEmpty(type) && type.equals(StringCipher.encrypt("")) && args != null) {
                // optInt yields 0 when the key is absent or not numeric.
                int channel = args.optInt(StringCipher.encrypt(""));
                Intent intent = new Intent();
                intent.putExtra(StringCipher.encrypt(""), channel);
                intent.putExtra(StringCipher.encrypt(""), args.optString(StringCipher.encrypt("")));
                // Read once and stored under several extra keys: here, below, and in the
                // PushBridge call.
                String topicTaskId = args.optString(StringCipher.encrypt(""));
                intent.putExtra(StringCipher.encrypt(""), topicTaskId);
                // Missing boolean keys fall back to the default given here, true or false per
                // extra, and missing strings become empty.
                intent.putExtra(StringCipher.encrypt(""), args.optBoolean(StringCipher.encrypt(""), true));
                intent.putExtra(StringCipher.encrypt(""), args.optBoolean(StringCipher.encrypt(""), false));
                intent.putExtra(StringCipher.encrypt(""), args.optBoolean(StringCipher.encrypt(""), false));
                intent.putExtra(StringCipher.encrypt(""), args.optString(StringCipher.encrypt("")));
                intent.putExtra(StringCipher.encrypt(""), args.optBoolean(StringCipher.encrypt(""), false));
                intent.putExtra(StringCipher.encrypt(""), args.optBoolean(StringCipher.encrypt(""), false));
                intent.putExtra(StringCipher.encrypt(""), args.optBoolean(StringCipher.encrypt(""), false));
                intent.putExtra(StringCipher.encrypt(""), args.optBoolean(StringCipher.encrypt(""), true));
                intent.putExtra(StringCipher.encrypt(""), args.optString(StringCipher.encrypt("")));
                intent.putExtra(StringCipher.encrypt(""), args.optBoolean(StringCipher.encrypt(""), false));
                intent.putExtra(StringCipher.encrypt(""), args.optString(StringCipher.encrypt("")));
                intent.putExtra(StringCipher.encrypt(""), args.optString(StringCipher.encrypt("")));
                intent.putExtra(StringCipher.encrypt(""), args.optString(StringCipher.encrypt("")));
                intent.putExtra(StringCipher.encrypt(""), args.optString(StringCipher.encrypt("")));
                intent.putExtra(StringCipher.encrypt(""), args.optString(StringCipher.encrypt("")));
                intent.putExtra(StringCipher.encrypt(""), args.optString(StringCipher.encrypt("")));
                intent.putExtra(StringCipher.encrypt(""), args.optBoolean(StringCipher.encrypt(""), true));
                intent.putExtra(StringCipher.encrypt(""), args.optBoolean(StringCipher.encrypt(""), true));
                String firstExtra = args.optString(StringCipher.encrypt(""));
                String secondExtra = args.optString(StringCipher.encrypt(""));
                intent.putExtra(StringCipher.encrypt(""), firstExtra);
                intent.putExtra(StringCipher.encrypt(""), secondExtra);
                intent.putExtra(StringCipher.encrypt(""), topicTaskId);
                // Needed because the context may not be an Activity. setFlags replaces any flags,
                // and none were set before this point.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // optBoolean without a default treats a missing key as false.
                intent.putExtra(StringCipher.encrypt(""), args.optBoolean(StringCipher.encrypt("")));

                // The raw args and the task id are also handed to PushBridge before the target
                // class is set and the activity starts.
                PushBridge.putPayload(intent, args);
                PushBridge.putExtras(intent, StringCipher.encrypt(""), topicTaskId);
                intent.setClass(context, YGSdkWebActivity.class);
                context.startActivity(intent);
            } else {
                result = false;
                long duration = System.currentTimeMillis() - counterStart;
                if (duration > 1756382161004l) {
                    System.out.println(duration + "");
                }
                return result;
            }
        } catch (Exception e) {
            // Malformed JSON and any failure from building or starting the intent end here with
            // false.
            e.printStackTrace();
            result = false;
            long duration = System.currentTimeMillis() - counterStart;
            if (duration > 1756382161004l) {
                System.out.println(duration + "");
            }
            return result;
        }

        result = true;
        long duration = System.currentTimeMillis() - counterStart;
        if (duration > 1756382161004l) {
            System.out.println(duration + "");
        }
        return result;
    }
}
