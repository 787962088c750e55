package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import org.junit.Test;

/**
 * The two module version policies: the highest version wins and a tie goes to the local module
 * (`VersionPolicyImpl`); the remote module wins whenever there is one, else the local one (`ModuleSelector`).
 */
public class ModuleVersionPoliciesTest {

    private static DynamiteModule.VersionPolicy.IVersions versions(int local, int remote) {
        return new DynamiteModule.VersionPolicy.IVersions() {
            @Override
            public int zza(Context context, String name) {
                return local;
            }

            @Override
            public int zzb(Context context, String name, boolean forceStaging) {
                return remote;
            }
        };
    }

    private static int select(DynamiteModule.VersionPolicy policy, int local, int remote) throws Exception {
        return policy.selectModule(null, "module", versions(local, remote)).selection;
    }

    @Test
    public void theHighestVersionWinsAndATieGoesToTheLocalModule() throws Exception {
        VersionPolicyImpl policy = new VersionPolicyImpl();
        assertEquals(-1, select(policy, 5, 5));
        assertEquals(1, select(policy, 3, 5));
        assertEquals(-1, select(policy, 7, 2));
        assertEquals(0, select(policy, 0, 0));
    }

    @Test
    public void aRemoteModuleWinsWheneverThereIsOneElseTheLocalOne() throws Exception {
        ModuleSelector policy = new ModuleSelector();
        assertEquals(1, select(policy, 9, 2));
        assertEquals(-1, select(policy, 4, 0));
        assertEquals(0, select(policy, 0, 0));
    }
}
