/*
 * Answers permission checks for binding a VPN service by asking VpnService.prepare whether the
 * user has already consented, and reports every other permission as granted. For the VPN case it
 * returns the consent intent, falling back to SettingsIntents.getDefaultIntent when that intent is
 * not usable; a rationale is never requested.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class VpnPermissionHandler implements PermissionHandler {

    private static Intent getVpnIntent(@NonNull Context context) {
        // prepare returns an intent only while user consent is still needed, and null once it is
        // given.
        Intent vpnIntent = VpnService.prepare(context);
        if (!CompatUtils.isIntentAvailable(context, vpnIntent)) {
            // Fall back to the default intent when the VPN intent is not usable.
            vpnIntent = SettingsIntents.getDefaultIntent(context);
        }
        return vpnIntent;
    }

    private static boolean isVpnPrepared(@NonNull Context context) {
        // A null result from prepare means this app already holds VPN consent.
        return VpnService.prepare(context) == null;
    }

    @Override
    public boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        if (CompatUtils.equalsPermission(permission, Manifest.permission.BIND_VPN_SERVICE)) {
            return isVpnPrepared(context);
        } else {
            // Permissions other than BIND_VPN_SERVICE are reported granted without any check.
            return true;
        }
    }

    @Override
    public Intent getPermissionIntent(@NonNull Context context, @NonNull String permission) {
        if (CompatUtils.equalsPermission(permission, Manifest.permission.BIND_VPN_SERVICE)) {
            return getVpnIntent(context);
        } else {
            return SettingsIntents.getDefaultIntent(context);
        }
    }

    @Override
    public boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission) {
        return false;
    }


}
