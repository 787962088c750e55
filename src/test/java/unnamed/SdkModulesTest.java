package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;

import com.android.volley.VolleyError;
import com.yao.guang.base.beans.UserInfo;

import com.yao.guang.statistics.cache.StatCacheManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
    @SuppressWarnings("unchecked")
    public void anAdEventReportedWhileNoAccountModuleIsRegisteredIsStillKeptForUpload() throws Exception {
        Field field = ModuleRegistry.class.getDeclaredField("instances");
        field.setAccessible(true);
        Map<String, ContextAware> instances = (Map<String, ContextAware>) field.get(null);
        ContextAware userService = instances.remove(UserService.class.getCanonicalName());
        try {
            AdEventReporter.reportJson("ad_core_start", new JSONObject().put("position", "splash-2"));

            assertNotNull(findKept("splash-2"));
        } finally {
            instances.put(UserService.class.getCanonicalName(), userService);
        }
    }

    @Test
    public void withNoUserKeptAndNoServerTheUserFetchFailsAndALaterLoginListenerHearsTheFailure() throws Exception {
        UserManager userManager = (UserManager) ModuleRegistry.getModule(UserService.class);
        List<UserInfo> users = new ArrayList<>();
        List<VolleyError> errors = new ArrayList<>();
        userManager.getUserInfo(users::add, errors::add);

        long end = System.currentTimeMillis() + 5000;
        while (errors.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, errors.size());
        assertTrue(users.isEmpty());
        assertNull(userManager.getUserInfo());

        List<String> failures = new ArrayList<>();
        userManager.addLoginListener(new LoginListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                users.add(userInfo);
            }

            @Override
            public void onFail(String message) {
                failures.add(message);
            }
        });
        assertEquals(1, failures.size());
        assertTrue(users.isEmpty());
    }

    @Test
    public void withAProductKeyAndNoIdFromTheDeviceIdServiceTheWaitingTasksStillRunAndNoIdIsKept() throws Exception {
        SdkFacade.initSdk(RuntimeEnvironment.getApplication(), AdConfig5.builder().setApiKey("product-1").build());
        List<String> ran = new ArrayList<>();
        DeviceIdManager.getInstance().runWhenReady(() -> ran.add("after-id"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("after-id"), ran);
        assertEquals("", SdkFacade.getSelectedProfile().getId());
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
