package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

/** Checks the permission entries that {@link PermissionChecker} builds. */
public final class LegacyMigrator {
    private LegacyMigrator() {
    }

    /** Whether each entry's package holds the entry's permission. */
    public static boolean checkPermissions(Context context, List<LegacyEvent> events) {
        PackageManager packageManager = context.getPackageManager();
        for (LegacyEvent event : events) {
            if (packageManager.checkPermission(event.permissionName, event.packageName)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
