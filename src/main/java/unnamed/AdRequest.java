package unnamed;

import android.content.Context;

/** One ad network (a source of ads), as the ad loaders name it. */
public abstract class AdRequest {
    /** The network's name. */
    public abstract String getSourceType();

    /** Whether the network refuses ads of the given type. */
    public abstract boolean isBlocked(int type);

    /** Whether the network can be asked for ads now. */
    public abstract boolean isActive();

    /** Starts the network's SDK with the ad SDK's config. */
    public abstract void init(Context context, AdConfig5 config);

    /** Whether the network serves ads of the given type. */
    public abstract boolean canHandle(int type);
}
