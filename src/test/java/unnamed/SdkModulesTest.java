package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.yao.guang.statistics.cache.StatCacheManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK's start registers the account module, which the ad core's event reports read the user from, and the
 * app-information module, which the stat events read the app from.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkModulesTest {

    @Test
    public void anAdEventReportedAfterTheAppsStartIsKeptForUploadWithNoUserSignedIn() throws Exception {
        UserService userService = ModuleRegistry.getModule(UserService.class);
        assertTrue(userService instanceof UserManager);
        assertNull(userService.getUserInfo());

        AdEventReporter.reportJson("ad_core_start", new JSONObject().put("position", "splash-1"));

        assertNotNull(findKept("splash-1"));
    }

    @Test
    public void theAppInformationModuleAnswersFromTheAppsConfigAndAStatEventIsKeptForUpload() throws Exception {
        // As the app's start registers it (an earlier test of this run may have put its own in its place).
        TestModules.use(AppInfoProvider.class, AppConfigImpl.class);
        AppInfoProvider appInfo = ModuleRegistry.getModule(AppInfoProvider.class);
        assertEquals("com.torrerix.component", appInfo.getPackageName());
        assertEquals("1.0", appInfo.getVersionName());
        assertFalse(appInfo.isTestMode());

        StatEventReporter.getInstance(appInfo.getApplication())
                .reportWithParams("open_services_page", new JSONObject().put("from", "launcher"));
        assertEquals("launcher", findKept("open_services_page").getString("from"));
    }

    /** The stat waiting for upload whose JSON holds the text, waited for up to 5 s (reports run on a worker). */
    private static JSONObject findKept(String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        do {
            for (Pair<String, JSONObject> stat : StatCacheManager.getInstance(null).getPending()) {
                if (stat.second != null && stat.second.toString().contains(text)) {
                    return stat.second;
                }
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }
}
