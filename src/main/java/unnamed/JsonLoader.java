package unnamed;

import org.json.JSONObject;

/**
 * The matcher a reflective walk over an ad object uses to find the JSON it carries (written from
 * {@link CachedJsonTransformer}): a {@link JSONObject} is the value looked for; platform and language classes are not walked.
 */
public class JsonLoader implements ObjectMatcher<JSONObject> {

    @Override
    public boolean isExcluded(Class<?> cls) {
        if (cls.isPrimitive() || cls.isArray() || cls.isEnum()) {
            return true;
        }
        String name = cls.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.") || name.startsWith("dalvik.");
    }

    @Override
    public JSONObject match(Object obj, Class<?> cls) {
        return obj instanceof JSONObject ? (JSONObject) obj : null;
    }
}
