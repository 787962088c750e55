package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Log tags that {@link Logger3} keeps quiet. */
public final class TagBlacklist {
    private static final TagBlacklist INSTANCE = new TagBlacklist();
    private final Set<String> tags = new HashSet<>();

    private TagBlacklist() {
    }

    public static TagBlacklist getInstance() {
        return INSTANCE;
    }

    public boolean isBlacklisted(String tag) {
        return tags.contains(tag);
    }
}
