package unnamed;

/**
 * The explanation of the permission that `PermissionManager` is asking for, kept from the request until the user's
 * answer comes. Written from `PermissionManager`.
 */
public class PermissionCache {
    private String message;

    public void save(String message) {
        this.message = message;
    }

    public void clear() {
        message = null;
    }
}
