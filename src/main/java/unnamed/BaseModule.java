package unnamed;

import android.content.Context;

/**
 * A client of one of the server's services: its addresses are the base address the app's
 * configuration gives, the service's name, then the path of the call.
 */
public class BaseModule {
    protected final Context context;

    public BaseModule(Context context) {
        this.context = context;
    }

    /** The service's name in the address. */
    public String getDeviceId() {
        return "";
    }

    public String getBaseUrl() {
        return NetSeverUtils.INSTANCE.getStatusToken();
    }

    public String buildUrl(String path) {
        return NetSeverUtils.INSTANCE.getUrl(getBaseUrl(), getDeviceId(), path);
    }
}
