/*
 * Fixed string keys: two namespaced keys for alias and tags, plus plain keys for a package name, a
 * class name, and parameter keys, types and values.
 */
package unnamed;

public final class ParamKeys2 {

    public static final String ALIAS_TAG = "com.vivo.pushservice.app.alias";

    public static final String PKG_NAME = "pkgName";

    public static final String PARAM_VALS = "paramVals";


    public static final String CLASS_NAME = "className";

    public static final String PARAM_KEYS = "paramKeys";

    public static final String PARAM_TYPES = "paramTypes";

    public static final String TAGS_TAG = "com.vivo.pushservice.app.tags";
}
