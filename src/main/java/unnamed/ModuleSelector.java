package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleSelector implements DynamiteModule.O8u3007oO8u300788bbtx {
    @Override
    public final VersionResult O8〇oO8〇88bbtx(
            Context context, String name, VersionSource versionSource)
            throws DynamiteModule.LoadingException {
        VersionResult result = new VersionResult();
        result.primaryVersion = versionSource.getPrimaryVersion(context, name, true);
        if (result.primaryVersion != 0) {
            result.selection = 1;
        } else {
            // No primary version, so try the fallback one
            result.fallbackVersion = versionSource.getFallbackVersion(context, name);
            if (result.fallbackVersion != 0) {
                result.selection = -1;
            }
        }
        return result;
    }
}
