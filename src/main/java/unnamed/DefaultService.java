package unnamed;

import android.content.Context;

/** The loader of a network whose SDK is not in the app: it never starts, so the network is never asked for ads. */
public class DefaultService extends AdRequest {
    private final String sourceType;

    public DefaultService(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String getSourceType() {
        return sourceType;
    }

    @Override
    public void init(Context context, AdConfig5 config) {
        markInitFailed();
    }
}
