/*
 * Turns an object into a JSONObject by searching its object graph for the first value that the
 * supplied ObjectMatcher can convert. toJson first replays a path cached for the object's runtime
 * class. If there is no cached path, or replaying it yields nothing, it runs a depth-first search
 * over declared fields and superclasses, records each step as a ResultEntry, and caches that path
 * once a match is found. The cache is shared by all calls on the instance and is keyed only by the
 * root object's class. The elapsed-time checks only print and never change a result.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReflectiveJsonSerializer implements Resolver {

    /**
     * Tags the root entry of a path; replay skips it.
     */
    public static final int KIND_ELEMENT = 0;

    /**
     * Tags a step that moves to the superclass while keeping the same object.
     */
    public static final int KIND_SUPERCLASS = 1;

    /**
     * Tags a step that reads the named declared field and continues with that field's value.
     */
    public static final int KIND_FIELD = 2;

    /**
     * Search depth limit. The root starts at depth 1, and a step at depth maxDepth or above
     * returns null. For example, with maxDepth 3 the search reaches the root, its direct field
     * values and its direct superclass, but not their fields.
     */
    final private int maxDepth;

    /**
     * Successful path per root class; serializeUncached writes it and serializeCached removes it
     * when it is missing or unusable.
     */
    final private Map<Class<?>, List<ResultEntry>> cache;

    public ReflectiveJsonSerializer(int maxDepth) {
        this.maxDepth = maxDepth;
        cache = new HashMap<>();
    }

    private void logPath(List<ResultEntry> path) {
        long currentTimeMillis = System.currentTimeMillis();
        // The path text is built and sent only in debug mode.
        if (!SdkFacade.isDebugEnabled()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long l = currentTimeMillis1 - currentTimeMillis;
            if (l > 1756382161013L) {
                System.out.println(l + "");
            }
            return;
        }

        StringBuilder builder = new StringBuilder();

        for (ResultEntry resultEntry : path) {
            builder.append(resultEntry);
            builder.append("\r\n");
        }

        log(StringCipher.encrypt("") + builder.toString());
        long currentTimeMillis1 = System.currentTimeMillis();
        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1756382161013L) {
            System.out.println(l + "");
        }
    }

    private void log(String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        // All log output goes through OperationDispatcher.reportTiming.
        OperationDispatcher.reportTiming(msg);
        long currentTimeMillis1 = System.currentTimeMillis();
        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1756382161013L) {
            System.out.println(l + "");
        }
    }

    private JSONObject serializeCached(Object obj, ObjectMatcher<JSONObject> canonicalGenerator) {
        long currentTimeMillis = System.currentTimeMillis();
        Class<?> objClass = obj.getClass();
        List<ResultEntry> resultPath = cache.get(objClass);

        // Replay errors are printed and then treated like a miss.
        if (resultPath != null) {
            log(StringCipher.encrypt("") + obj.getClass().getCanonicalName() + StringCipher.encrypt(""));

            try {
                JSONObject jsonObject = serializeCachedPath(obj,canonicalGenerator, resultPath);
                long currentTimeMillis1 = System.currentTimeMillis();
                long l = currentTimeMillis1 - currentTimeMillis;
                if (l > 1756382161013L) {
                    System.out.println(l + "");
                }
                return jsonObject;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached on any miss or failed replay, so a stale path is dropped and toJson falls back
        // to a full search.
        cache.remove(objClass);

        log(StringCipher.encrypt("")
                + obj.getClass().getCanonicalName() + StringCipher.encrypt(""));

        long currentTimeMillis1 = System.currentTimeMillis();
        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1756382161013L) {
            System.out.println(l + "");
        }
        return null;
    }

    /**
     * Depth-first search step: adds an entry for clazz, returns the matcher's result if it
     * converts obj as clazz, and otherwise tries each non-null field value and then the
     * superclass. Entries added here are removed again when this step finds nothing, so after a
     * success the path holds the chain from the root to the match.
     */
    private JSONObject serializeField(Object obj, Class<?> clazz, String fromName, int fromType, int currentDepth, ObjectMatcher<JSONObject> canonicalGenerator, List<ResultEntry> path) throws Exception {
        long currentTimeMillis = System.currentTimeMillis();
        // The depth and exclusion checks come before any entry is added, so these early returns
        // leave the path untouched.
        if (currentDepth >= maxDepth) {
            log(StringCipher.encrypt("") + currentDepth);
            long currentTimeMillis1 = System.currentTimeMillis();
            long l = currentTimeMillis1 - currentTimeMillis;
            if (l > 1756382161013L) {
                System.out.println(l + "");
            }
            return null;
        }
        if (canonicalGenerator.isExcluded(clazz)) {
            log(StringCipher.encrypt("") + clazz.getCanonicalName());
            long currentTimeMillis1 = System.currentTimeMillis();
            long l = currentTimeMillis1 - currentTimeMillis;
            if (l > 1756382161013L) {
                System.out.println(l + "");
            }
            return null;
        }
        log(StringCipher.encrypt("") + currentDepth + StringCipher.encrypt("") + clazz.getCanonicalName());

        ResultEntry resultEntry = new ResultEntry(clazz.getCanonicalName(), fromName, fromType);
        path.add(resultEntry);

        // The matched class is the last path entry, which replay later reaches and matches again.
        JSONObject jObj = canonicalGenerator.match(obj, clazz);
        if (jObj != null) {
            log(StringCipher.encrypt("") + clazz.getCanonicalName() + StringCipher.encrypt(""));
            long currentTimeMillis1 = System.currentTimeMillis();
            long l = currentTimeMillis1 - currentTimeMillis;
            if (l > 1756382161013L) {
                System.out.println(l + "");
            }
            return jObj;
        }
        // Fields and the superclass are searched one level deeper.
        currentDepth++;

        // check fields

        Field[] declaredFields = clazz.getDeclaredFields();

        if (declaredFields != null && declaredFields.length > 0) {
            for (Field field : declaredFields) {
                // Private fields are read too. getDeclaredFields covers only this class's own
                // fields, which is why superclasses are walked separately below.
                field.setAccessible(true);
                Object o = field.get(obj);
                if (o != null) {
                    Class<?> oClass = o.getClass();
                    // A value whose runtime class equals clazz is skipped. This stops direct
                    // self-references but not longer cycles, which only maxDepth bounds.
                    if (oClass != clazz) {
                        JSONObject serializeField = serializeField(o, oClass, field.getName(), KIND_FIELD, currentDepth, canonicalGenerator, path);
                        if (serializeField != null) {
                            long currentTimeMillis1 = System.currentTimeMillis();
                            long l = currentTimeMillis1 - currentTimeMillis;
                            if (l > 1756382161013L) {
                                System.out.println(l + "");
                            }
                            // The first field whose subtree matches wins; later fields are not
                            // examined.
                            return serializeField;
                        }
                    }
                }
            }
        }

        Class<?> superClass = clazz.getSuperclass();
        if (superClass != clazz) {
            log(StringCipher.encrypt("") + superClass);
            // The superclass search reuses obj and fromName. If it fails, only this level's entry
            // is popped, because the failed call has already removed any entries it added.
            JSONObject serializeField = serializeField(obj, superClass, fromName, KIND_SUPERCLASS, currentDepth, canonicalGenerator, path);
            if (serializeField == null) {
                path.remove(path.size() - 1);
            }
            long currentTimeMillis1 = System.currentTimeMillis();
            long l = currentTimeMillis1 - currentTimeMillis;
            if (l > 1756382161013L) {
                System.out.println(l + "");
            }
            return serializeField;
        }
        path.remove(path.size() - 1);
        long currentTimeMillis1 = System.currentTimeMillis();
        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1756382161013L) {
            System.out.println(l + "");
        }
        return null;
    }

    /**
     * Replays a cached path without searching. For the path [Root ELEMENT, Base SUPERCLASS, inner
     * FIELD], it starts at obj with class Root, moves the class up to Root's superclass, reads
     * that class's declared field inner from obj, and then matches the field value against its
     * runtime class. Reflection errors propagate to serializeCached, which drops the path.
     */
    private JSONObject serializeCachedPath(Object obj, ObjectMatcher<JSONObject> canonicalGenerator, List<ResultEntry> path) throws Exception {
        long currentTimeMillis = System.currentTimeMillis();
        Object theObj = obj;
        Class<?> objClass = obj.getClass();
        for (ResultEntry resultEntry : path) {
            // Each entry's code is read as its kind and its value as the field name, matching how
            // serializeField recorded them.
            int type = resultEntry.code;
            if (type == KIND_ELEMENT) {
                continue;
            }
            if (type == KIND_SUPERCLASS) {
                if (objClass != null) {
                    objClass = objClass.getSuperclass();
                }
                continue;
            }
            if (theObj == null) {
                break;
            } else {
                Field declaredField = objClass.getDeclaredField(resultEntry.value);
                declaredField.setAccessible(true);
                theObj = declaredField.get(theObj);
                objClass = theObj.getClass();
            }
        }

        if (theObj != null) {
            // An end object that does not match returns null, which makes serializeCached discard
            // the path.
            JSONObject result = canonicalGenerator.match(theObj, objClass);
            if (result != null) {
                log(StringCipher.encrypt("") + objClass.getCanonicalName() + StringCipher.encrypt(""));
                long currentTimeMillis1 = System.currentTimeMillis();
                long l = currentTimeMillis1 - currentTimeMillis;
                if (l > 1756382161013L) {
                    System.out.println(l + "");
                }
                return result;
            }
        }
        long currentTimeMillis1 = System.currentTimeMillis();
        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1756382161013L) {
            System.out.println(l + "");
        }
        return null;
    }

    private JSONObject serializeUncached(Object obj, ObjectMatcher<JSONObject> canonicalGenerator) {
        long currentTimeMillis = System.currentTimeMillis();
        List<ResultEntry> resultPath = new ArrayList<>();

        JSONObject result = null;
        try {
            Class<?> objClass = obj.getClass();
            // The root search starts at depth 1 with an empty name and KIND_ELEMENT.
            result = serializeField(obj, objClass, "", KIND_ELEMENT, 1, canonicalGenerator, resultPath);
            if (result != null) {
                // Only a successful path is cached; a failed search leaves the cache unchanged, so
                // the same class is searched again on the next call.
                cache.put(objClass, resultPath);
                logPath(resultPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long currentTimeMillis1 = System.currentTimeMillis();
        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1756382161013L) {
            System.out.println(l + "");
        }
        return result;
    }

    @Override
    public Object resolve(Object bean, ObjectMatcher defaultMatcher) {
        long currentTimeMillis = System.currentTimeMillis();
        Object result = toJson(bean, defaultMatcher);
        long currentTimeMillis1 = System.currentTimeMillis();
        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1756382161013L) {
            System.out.println(l + "");
        }
        return result;
    }

    public JSONObject toJson(Object obj, ObjectMatcher<JSONObject> canonicalGenerator) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jObject;
        // Cached replay comes first; a null result, whether from a miss or a failed replay, leads
        // to the full search.
        jObject = serializeCached(obj, canonicalGenerator);
        if (jObject == null) {
            jObject = serializeUncached(obj, canonicalGenerator);
        }
        long currentTimeMillis1 = System.currentTimeMillis();
        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1756382161013L) {
            System.out.println(l + "");
        }
        return jObject;
    }

}
