package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/** Answers for one kind of permission: granted or not, where to grant it, whether to explain it first. */
public interface PermissionHandler {

    boolean isPermissionGranted(@NonNull Context context, @NonNull String permission);

    Intent getPermissionIntent(@NonNull Context context, @NonNull String permission);

    boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission);
}
