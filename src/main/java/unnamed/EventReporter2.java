/*
 * Builds small JSON payloads, either two ad counters or an A/B test version with an optional
 * config tag, and hands each one to AdEventReporter.reportJson under an event name produced by
 * StringCipher.encrypt. Each report method times itself with System.currentTimeMillis, and its
 * finally block prints the duration only when it exceeds a fixed threshold, so the timing check
 * still runs if reporting throws. The nested interfaces only declare constants: string keys
 * produced by StringCipher.encrypt and small integer codes.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报
 */
public class EventReporter2 {

    /**
     * Puts impression first and click second into the payload. A JSONException is only printed, so
     * a partly filled object is still reported.
     */
    public static void reportPairA(int click, int impression) {
        long startTs = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            try {
                json.put(StringCipher.encrypt(""), impression);
                json.put(StringCipher.encrypt(""), click);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This call sits outside the inner try, so the event goes out even if a put failed.
            AdEventReporter.reportJson(StringCipher.encrypt(""), json);
        } finally {
            long endTs = System.currentTimeMillis();
            long spendTs = endTs - startTs;
            if (spendTs > 1756382161168L) {
                System.out.println(spendTs + "");
            }
        }
    }

    /**
     * Builds the same two-field payload as reportPairA, with the same steps and the same failure
     * handling.
     */
    public static void reportPairB(int click, int impression) {
        long startTs = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            try {
                json.put(StringCipher.encrypt(""), impression);
                json.put(StringCipher.encrypt(""), click);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AdEventReporter.reportJson(StringCipher.encrypt(""), json);
        } finally {
            long endTs = System.currentTimeMillis();
            long spendTs = endTs - startTs;
            if (spendTs > 1756382161168L) {
                System.out.println(spendTs + "");
            }
        }
    }


    /**
     * 带版本号的上报
     */
    public static void reportWithVersion(int abtestVersion) {
        // Always writes abtestVersion. The config tag is added only when TextUtils.isEmpty finds
        // it neither null nor empty, so a missing tag leaves a one-field payload.
        long startTs = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            try {
                json.put(StringCipher.encrypt(""), abtestVersion);
                if (!TextUtils.isEmpty(SdkFacade.getConfig().getTag())) {
                    // getConfig().getTag() is read a second time here, not reused from the check
                    // above.
                    json.put(StringCipher.encrypt(""), SdkFacade.getConfig().getTag());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AdEventReporter.reportJson(StringCipher.encrypt(""), json);
        } finally {
            long endTs = System.currentTimeMillis();
            long spendTs = endTs - startTs;
            if (spendTs > 1756382161167L) {
                System.out.println(spendTs + "");
            }
        }
    }

    /**
     * These values are not compile-time constants, so StringCipher.encrypt runs once, when the
     * interface is first initialized.
     */
    public interface StringKeysA {
        String KEY_A1 = StringCipher.encrypt("");
        String KEY_A2 = StringCipher.encrypt("");
        String KEY_A3 = StringCipher.encrypt("");
        String KEY_A4 = StringCipher.encrypt("");
    }

    public interface StringKeysB {
        String KEY_B1 = StringCipher.encrypt("");
        String KEY_B2 = StringCipher.encrypt("");
    }

    public interface IntCodesA {
        int CODE_A1 = 1;
        int CODE_A2 = 2;
    }

    public interface IntCodesB {
        int CODE_B1 = 1;
        int CODE_B2 = 2;
        int CODE_B3 = 3;
        int CODE_B4 = 4;
    }

    public interface IntCodesC {
        int CODE_C1 = 1;
        int CODE_C2 = 2;
        int CODE_C3 = 3;
        int CODE_C4 = 4;
        int CODE_C5 = 5;
        int CODE_C6 = 6;
    }
}
