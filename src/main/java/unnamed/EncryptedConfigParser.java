/*
 * Decrypts JSON objects whose values are encrypted strings. parseMap runs each value through
 * decrypt and reads four string fields from the result with parseList, giving a map from each
 * top-level key to those fields. save instead expands each value into its decrypted JSON object
 * and logs the combined text. The decryption key and the field names all come from
 * StringCipher.encrypt.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptedConfigParser {
    private static final String decryptKey = StringCipher.encrypt("");

    /**
     * Hands content and the class-wide key to ConvertR.decryptByPrivate and returns the result as
     * is; parseMap checks that result for emptiness itself.
     */
    public static String decrypt(String content) {

        long startTime = System.currentTimeMillis();

        String decryptedContent = ConvertR.decryptByPrivate(content, EncryptedConfigParser.decryptKey);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382160825L) {
            System.out.println(duration + "");
        }
        return decryptedContent;
    }

    /**
     * If content parses, the list has exactly four entries in fixed field order, and a missing
     * field gives an empty string; on a JSONException it comes back empty, never partly filled,
     * because all four adds follow the reads.
     */
    private static List<String> parseList(String content) {

        long startTime = System.currentTimeMillis();
        List<String> list = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(content);
            String first = object.optString(StringCipher.encrypt(""), "");
            String second = object.optString(StringCipher.encrypt(""), "");
            String third = object.optString(StringCipher.encrypt(""), "");
            String fourth = object.optString(StringCipher.encrypt(""), "");

            list.add(first);
            list.add(second);
            list.add(third);
            list.add(fourth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382160825L) {
            System.out.println(duration + "");
        }
        return list;
    }

    /**
     * Empty or null content gives an empty map, and so does outer JSON that fails to parse.
     * Otherwise every key gets an entry, with an empty list when its value is empty or decrypts to
     * nothing; bad decrypted JSON only empties that key's list, since parseList catches its own
     * exception.
     */
    public static Map<String, List<String>> parseMap(String content) {

        long startTime = System.currentTimeMillis();
        Map<String, List<String>> map = new HashMap<>();
        if (TextUtils.isEmpty(content)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160825L) {
                System.out.println(duration + "");
            }
            return map;
        }
        try {
            JSONObject object = new JSONObject(content);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String encryptedContent = object.optString(key);
                List<String> value = new ArrayList<>();
                if (!TextUtils.isEmpty(encryptedContent)) {
                    String decryptedContent = decrypt(encryptedContent);
                    if (!TextUtils.isEmpty(decryptedContent)) {
                        List<String> list = parseList(decryptedContent);
                        value.addAll(list);
                    }
                }
                map.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382160825L) {
            System.out.println(duration + "");
        }
        return map;
    }

    /**
     * Works only when SdkFacade.isDebugEnabled() is true; empty input passes a message to
     * Logger3.warn and returns.
     */
    public static void save(String encryptedContent) {

        long startTime = System.currentTimeMillis();
        if (!SdkFacade.isDebugEnabled()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160825L) {
                System.out.println(duration + "");
            }
            return;
        }
        if (TextUtils.isEmpty(encryptedContent)) {
            Logger3.warn(null, StringCipher.encrypt(""));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160825L) {
                System.out.println(duration + "");
            }
            return;
        }
        JSONObject rawJsonObject;
        try {
            rawJsonObject = new JSONObject(encryptedContent);
            Iterator<String> keys = rawJsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String encryptedValue = rawJsonObject.optString(key);
                if (!TextUtils.isEmpty(encryptedValue)) {
                    String decryptedValue = EncryptedConfigParser.decrypt(encryptedValue);
                    JSONObject value = new JSONObject(decryptedValue);
                    // put only replaces values of keys already present, so the key set being
                    // iterated does not grow while values are swapped for decrypted objects.
                    rawJsonObject.put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A single value that does not decrypt into JSON discards every value already
            // expanded, and the log then shows an empty object.
            rawJsonObject = new JSONObject();
        }

        String jsonString = rawJsonObject.toString();
        Logger3.info(null, StringCipher.encrypt("") + jsonString);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382160825L) {
            System.out.println(duration + "");
        }
    }

}
