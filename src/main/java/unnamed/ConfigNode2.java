package unnamed;

import android.content.Context;

/**
 * A node under a root node that is initialized with a context and names its keys' prefix ({@link ContextTask}).
 * Nothing else in the tree names it; the members are those {@link ContextTask} calls and overrides.
 */
public abstract class ConfigNode2 {
    public final ConfigNode2 root;

    public ConfigNode2(ConfigNode2 root) {
        this.root = root;
    }

    public abstract void initialize(Context context);

    public abstract String getKeyPrefix();
}
