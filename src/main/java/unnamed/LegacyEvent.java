package unnamed;

/** One permission entry that {@link PermissionChecker} builds: a package, the name of a permission, and optional details. */
public class LegacyEvent {
    public final String source;
    public final String packageName;
    public final String alias;
    public final int priority;
    public final String permissionName;
    public final String extra;
    public final String scope;
    public final long expiry;

    public LegacyEvent(String packageName, String permissionName) {
        this(null, packageName, null, 0, permissionName, null, null, 0L);
    }

    public LegacyEvent(String source, String packageName, String alias, int priority, String permissionName,
            String extra, String scope, long expiry) {
        this.source = source;
        this.packageName = packageName;
        this.alias = alias;
        this.priority = priority;
        this.permissionName = permissionName;
        this.extra = extra;
        this.scope = scope;
        this.expiry = expiry;
    }
}
