package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Small checks the permission helpers share ({@link SubIntentUtils}, {@link VpnPermissionHandler}). */
public final class CompatUtils {

    private CompatUtils() {
    }

    /** The activity a context is or wraps, else null. */
    @Nullable
    public static Activity findActivity(@NonNull Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** True when some activity of this device answers the intent. */
    public static boolean isIntentAvailable(@NonNull Context context, @Nullable Intent intent) {
        return intent != null && !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public static boolean equalsPermission(@NonNull String permission, @NonNull String other) {
        return permission.equals(other);
    }
}
