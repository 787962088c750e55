/*
 * Chooses a DynamiteModule version, preferring remoteVersion over localVersion. A nonzero
 * zzb(context, name, true) sets selection to 1, and zza is never consulted. Otherwise zza fills
 * localVersion and, if that is nonzero, selection becomes -1. If both are zero, selection is left
 * unset.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(
            Context context, String name, DynamiteModule.VersionPolicy.IVersions versionSource)
            throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.remoteVersion = versionSource.zzb(context, name, true);
        if (result.remoteVersion != 0) {
            result.selection = 1;
        } else {
            // No primary version, so try the fallback one
            result.localVersion = versionSource.zza(context, name);
            if (result.localVersion != 0) {
                result.selection = -1;
            }
        }
        return result;
    }
}
