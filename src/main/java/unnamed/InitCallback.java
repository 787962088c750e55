package unnamed;

/** The extra details of one permission entry that {@link PermissionChecker#hasPermissionWithOptions} builds. */
public interface InitCallback {
    String getSource();

    String getAlias();

    int getPriority();

    String getScope();

    long getExpiry();
}
