package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Sets comparison to 0 when both versions are 0, to -1 when local is at least remote, and to 1
 * otherwise.
 */
public final class VersionPolicyImpl implements DynamiteModule.O8u3007oO8u300788bbtx {
    @Override
    public final VersionResult O8〇oO8〇88bbtx(Context context, String str, VersionSource versionSource) throws DynamiteModule.LoadingException {
        VersionResult versionResult = new VersionResult();
        versionResult.localVersion = versionSource.getLocalVersion(context, str);
        versionResult.remoteVersion = versionSource.getRemoteVersion(context, str, true);
        int i = versionResult.localVersion;
        if (i == 0) {
            if (versionResult.remoteVersion == 0) {
                versionResult.comparison = 0;
                return versionResult;
            }
            i = 0;
        }
        // Ties go local: local 5 and remote 5 give -1, while local 3 and remote 5 give 1.
        if (i >= versionResult.remoteVersion) {
            versionResult.comparison = -1;
        } else {
            versionResult.comparison = 1;
        }
        return versionResult;
    }
}
