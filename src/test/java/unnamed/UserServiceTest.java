package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.yao.guang.statistics.cache.StatCacheManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's start registers the account module, which the ad core's event reports read the user from. */
@RunWith(RobolectricTestRunner.class)
public class UserServiceTest {

    @Test
    public void anAdEventReportedAfterTheAppsStartIsKeptForUploadWithNoUserSignedIn() throws Exception {
        UserService userService = ModuleRegistry.getModule(UserService.class);
        assertTrue(userService instanceof UserManager);
        assertNull(userService.getUserInfo());

        AdEventReporter.reportJson("ad_core_start", new JSONObject().put("position", "splash-1"));

        JSONObject kept = null;
        long end = System.currentTimeMillis() + 5000;
        while (kept == null && System.currentTimeMillis() < end) {
            for (Pair<String, JSONObject> stat : StatCacheManager.getInstance(null).getPending()) {
                if (stat.second != null && "splash-1".equals(stat.second.optString("position"))) {
                    kept = stat.second;
                }
            }
            Thread.sleep(20);
        }
        assertNotNull(kept);
    }
}
