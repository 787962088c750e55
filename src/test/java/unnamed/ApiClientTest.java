package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.android.volley.NetworkError;
import com.sun.net.httpserver.HttpServer;
import com.yao.guang.base.net.YGServerError;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import com.yao.guang.statistics.cache.StatCacheManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The okhttp API clients (`BaseApiClient` → `JsonApiRequest2`) talk to a server this test runs on the loopback address. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private HttpServer server;
    private volatile String answer;
    private final List<String> receivedBodies = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            receivedBodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        TestModules.use(AppInfoProvider.class, TestAppInfo.class);
        SdkFacade.initSdk(RuntimeEnvironment.getApplication(),
                AdConfig5.builder().setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort()).build());
    }

    /** The app's information, which the app's start registers: each request sends it with the device's. */
    public static class TestAppInfo implements AppInfoProvider {
        /** Whether the app is a test build (its stat events wait until flushed). */
        static volatile boolean testMode;
        private Application application;
        @Override public void initModule(Application application) { this.application = application; }
        @Override public String getAppId() { return "7"; }
        @Override public String getSecret() { return ""; }
        @Override public String getServerUrl() { return ""; }
        @Override public int getTimeout() { return 0; }
        @Override public boolean isDebug() { return false; }
        @Override public String getSessionId() { return ""; }
        @Override public int getBuildNumber() { return 1; }
        @Override public String getAppKey() { return ""; }
        @Override public String getChannel() { return "test"; }
        @Override public String getUserId() { return ""; }
        @Override public String getCountry() { return ""; }
        @Override public String getRegion() { return ""; }
        @Override public String getAgentName() { return ""; }
        @Override public String getVersionName() { return "1.0"; }
        @Override public int getVersionCode() { return 1; }
        @Override public int getSDKVersionCode() { return 1; }
        @Override public List<String> getTagList() { return List.of(); }
        @Override public Class<? extends AdCoreService> getComponentClass() { return null; }
        @Override public JSONObject getExtraParams() { return new JSONObject(); }
        @Override public void initSdk(Context context, String configKey) { }
        @Override public void onConfigLoaded(JSONObject json) { }
        @Override public void trackEvent(String event, JSONObject map) { }
        @Override public boolean isAdEnabled() { return true; }
        @Override public boolean isPrivacyAccepted() { return true; }
        @Override public boolean isTestMode() { return testMode; }
        @Override public boolean isInitialized() { return true; }
        @Override public boolean isReady() { return true; }
        @Override public boolean isDebugBuild() { return false; }
        @Override public boolean isLoggingEnabled() { return false; }
        @Override public String getDeviceId() { return "device-1"; }
        @Override public String getPackageName() { return application.getPackageName(); }
        @Override public String getProcessName() { return application.getPackageName(); }
        @Override public Application getApplication() { return application; }
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Object await(CountDownLatch latch, AtomicReference<Object> result) throws InterruptedException {
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        return result.get();
    }

    @Test
    public void apiClientPostEndsAtTheErrorListenerWhileTheHeaderNamesAreHidden() throws Exception {
        answer = "{\"\":{\"points\":88}}";
        AtomicReference<Object> result = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        ApiClient.getInstance().postJson(new JSONObject().put("scene", "points"),
                response -> { result.set(response); latch.countDown(); },
                error -> { result.set(error); latch.countDown(); });

        // JsonApiRequest2's header names are hidden strings (""), which okhttp refuses before sending.
        NetworkError error = (NetworkError) await(latch, result);
        assertTrue(error.getCause() instanceof IllegalArgumentException);
        assertEquals(List.of(), receivedBodies);
    }

    private Object parse(String body) throws Throwable {
        AtomicReference<Object> result = new AtomicReference<>();
        new BaseApiClient.RequestBuilder(RuntimeEnvironment.getApplication(), null)
                .setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort()).build2()
                .parseResponse(ResponseBody.create(null, body), new JSONObject(), result::set, result::set);
        return result.get();
    }

    @Test
    public void anAnswersDataReachesTheListenerAndARefusalCodeTheErrorListener() throws Throwable {
        // The keys are hidden, so the answer's code and data both read the key "": an object there is success.
        assertEquals(88, ((JSONObject) parse("{\"\":{\"points\":88}}")).getInt("points"));

        YGServerError refused = (YGServerError) parse("{\"\":7}");
        assertEquals(7, refused.getErrorCode());
        assertEquals("7", refused.getMessage());
    }

    public static class StatusSubscriber {
        final List<Integer> statuses = new CopyOnWriteArrayList<>();
        final CountDownLatch finished = new CountDownLatch(1);

        @Subscribe
        public void onStatus(StatusEvent event) {
            statuses.add(event.getStatus());
            if (event.getStatus() != 1) {
                finished.countDown();
            }
        }
    }

    @Test
    public void statReportIsCachedAndAnUploadPostsItsStartThenItsFailure() throws Exception {
        EventReporter3 reporter = EventReporter3.getInstance(RuntimeEnvironment.getApplication());
        JSONObject stat = new JSONObject().put("event", "open");
        reporter.report("/stat", stat);
        assertTrue(StatCacheManager.getInstance(RuntimeEnvironment.getApplication()).getPending()
                .stream().anyMatch(entry -> entry.first.equals("/stat") && entry.second == stat));

        StatusSubscriber subscriber = new StatusSubscriber();
        EventBus.getDefault().register(subscriber);
        try {
            reporter.fetchConfig("daily");
            assertTrue(subscriber.finished.await(10, TimeUnit.SECONDS));
            // The request cannot be sent while JsonApiRequest2's header names are hidden, so the upload fails.
            assertEquals(List.of(1, 3), subscriber.statuses);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
