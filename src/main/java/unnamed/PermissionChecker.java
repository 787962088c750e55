package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds {@link LegacyEvent} lists for the current package and checks them with
 * {@link LegacyMigrator}.
 */
public class PermissionChecker {
    /**
     * Checks a single permission for the current package.
     *
     * @param context The context whose package is used.
     * @param permissionName The name of the permission to check for.
     * @return The result of {@link LegacyMigrator#checkPermissions}.
     */
    public static boolean hasPermission(Context context, String permissionName) {
        List<LegacyEvent> permissionList = new ArrayList<>();
        // Entries are always built for the calling context's own package.
        String packageName = context.getPackageName();

        // A single entry pairs the current package with the given name.
        permissionList.add(
         new LegacyEvent(
          packageName, permissionName));

        return LegacyMigrator.checkPermissions(context, permissionList);
    }

    /**
     * Checks several permissions for the current package.
     *
     * @param context The context whose package is used.
     * @param permissionNames The names of the permissions to check, may be null or empty.
     * @return The result of {@link LegacyMigrator#checkPermissions}.
     */
    public static boolean hasPermissions(Context context, List<String> permissionNames) {
        List<LegacyEvent> permissionList = new ArrayList<>();
        String packageName = context.getPackageName();

        // A null or empty list still results in a call to checkPermissions, but with an empty
        // list, so the result rests on how that call handles no entries.
        if (permissionNames != null && permissionNames.size() != 0) {
            // Duplicate names are not removed; each one adds its own entry.
            for (String permission : permissionNames) {
                permissionList.add(new LegacyEvent(packageName, permission));
            }
        }

        return LegacyMigrator.checkPermissions(context, permissionList);
    }

    /**
     * Checks a single permission for the current package, with optional extra details.
     *
     * @param context The context whose package is used.
     * @param permissionName The name of the permission to check for.
     * @param options additional details for the check (can be null).
     * @return The result of {@link LegacyMigrator#checkPermissions}.
     */
    public static boolean hasPermissionWithOptions(
            Context context, String permissionName, InitCallback options) {
        List<LegacyEvent> permissionList = new ArrayList<>();
        String packageName = context.getPackageName();

        if (options != null) {
            // With options, an eight-argument entry is built from its fields, and the sixth
            // argument is always null.
            permissionList.add(
             new LegacyEvent(
               options.getSource(),
               packageName,
               options.getAlias(),
               options.getPriority(),
               permissionName,
               null,
               options.getScope(),
               options.getExpiry()));
        } else {
            // Without options this is the same two-argument entry that hasPermission builds.
            permissionList.add(new LegacyEvent(packageName, permissionName));
        }

        return LegacyMigrator.checkPermissions(context, permissionList);
    }
}
