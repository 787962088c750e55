/*
 * Merges a map of query parameters into a URL string. Keys the original URL lacks, or has with an
 * empty value, are collected and appended in one Uri.Builder pass. Keys that already have a value
 * are rewritten in the raw string one at a time by a regular-expression replace. All replacements
 * run before any additions.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * URL参数工具类
 */
public class UrlParamUtils {
    /**
     * 增加新的参数 & 替换旧的参数
     *
     * @param srcUrl      原来的url
     * @param paramMap    参数map
     *
     * @return 返回新的url
     */
    public static String appendQueryParams(String srcUrl,Map<String, String> paramMap) {
        long startTime = System.currentTimeMillis();
        Uri uri = Uri.parse(srcUrl);
        Map<String, String> addParamMap = new HashMap<>(); // 需要添加的参数
        String oldValue; // 旧的参数值
        for (Map.Entry<String, String> param : paramMap.entrySet()) {
            String key = param.getKey();
            // uri is parsed once from the original URL, so these lookups ignore replacements
            // already applied to srcUrl.
            oldValue = uri.getQueryParameter(key);
            // isEmpty is true both for a missing key and for an empty value. For "?a=" with a→"v"
            // the key is appended, giving "?a=&a=v".
            if (TextUtils.isEmpty(oldValue)) {
                addParamMap.put(key, param.getValue());
            } else {
                srcUrl = replaceQueryParam(srcUrl, key, param.getValue());
            }
        }
        // The builder runs only when there is something to add. Added keys follow HashMap
        // iteration order, not the order of paramMap.
        if (addParamMap.size() > 0) {
            Uri.Builder builder = Uri.parse(srcUrl).buildUpon();
            for (Map.Entry<String, String> param : addParamMap.entrySet()) {
                String key = param.getKey();
                String value = param.getValue();
                builder.appendQueryParameter(key, value);
            }
            srcUrl = builder.toString();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382161037L) System.out.println(elapsed + "");
        return srcUrl;
    }

    /**
     * @param srcUrl        源地址
     * @param paramKey      参数名
     * @param paramNewValue 参数新值
     */
    private static String replaceQueryParam(String srcUrl, String paramKey, String paramNewValue) {
        long startTime = System.currentTimeMillis();
        // A null or empty URL or key leaves the URL unchanged.
        if (!TextUtils.isEmpty(srcUrl) && !TextUtils.isEmpty(paramKey)) {
            // The pattern is the key between two fixed strings. replaceAll rewrites every match,
            // each becoming the key, a fixed string and the new value.
            String regex = StringCipher.encrypt("") + paramKey + StringCipher.encrypt("");
            srcUrl = srcUrl.replaceAll(regex, paramKey + StringCipher.encrypt("") + paramNewValue);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382161037L) System.out.println(elapsed + "");
        return srcUrl;
    }
}
