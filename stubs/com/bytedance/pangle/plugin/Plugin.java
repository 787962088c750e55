package com.bytedance.pangle.plugin;

/* Stand-in for a plugin of the Pangle (CSJ) plugin framework Zeus (com.bytedance.pangle, not served): an installed plugin package with its versions, config and class loader. */
public class Plugin {

    public final String mPkgName;

    public ClassLoader mClassLoader;

    private final int version;

    private final int apiVersionCode;

    private final int internalVersionCode;

    private final String jsonConfig;

    public Plugin(String packageName, int version, int apiVersionCode, int internalVersionCode, String jsonConfig) {
        this.mPkgName = packageName;
        this.version = version;
        this.apiVersionCode = apiVersionCode;
        this.internalVersionCode = internalVersionCode;
        this.jsonConfig = jsonConfig;
    }

    public int getVersion() {
        return version;
    }

    public int getApiVersionCode() {
        return apiVersionCode;
    }

    public int getInternalVersionCode() {
        return internalVersionCode;
    }

    public String getJsonConfig() {
        return jsonConfig;
    }
}
