/*
 * Picks between local and remote module versions: it stores the local and remote numbers from the
 * given IVersions, then sets selection 0 when both are zero, -1 when local is at least remote, and
 * 1 otherwise.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class VersionPolicyImpl implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult versionResult = new DynamiteModule.VersionPolicy.SelectionResult();
        versionResult.localVersion = versionSource.zza(context, str);
        versionResult.remoteVersion = versionSource.zzb(context, str, true);
        int i = versionResult.localVersion;
        if (i == 0) {
            if (versionResult.remoteVersion == 0) {
                versionResult.selection = 0;
                return versionResult;
            }
            i = 0;
        }
        // Example: local 5 and remote 3 give -1; local 0 and remote 4 give 1, since 0 is below 4.
        if (i >= versionResult.remoteVersion) {
            versionResult.selection = -1;
        } else {
            versionResult.selection = 1;
        }
        return versionResult;
    }
}
