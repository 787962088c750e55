package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

/** The purchase calls go to a server this test runs on the loopback address, named by the SDK's base address. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private HttpServer server;
    private volatile String reply;
    private final List<String> results = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        SdkFacade.initSdk(RuntimeEnvironment.getApplication(),
                AdConfig5.builder().setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort()).build());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void anAcceptedPurchaseKeepsItsTokenWhileTheStoreStaysUnpaid() throws Exception {
        reply = "{\"\":{\"orderId\":\"A17\"}}";
        PurchaseManager.getInstance().purchase("token-1", "device-1", this::record);
        waitForResult();

        assertEquals("true|||{\"orderId\":\"A17\"}", results.get(0));
        assertTrue(PurchaseManager.getInstance().hasCachedToken());
        assertEquals("token-1", PurchaseManager.getInstance().getCachedToken());
    }

    @Test
    public void aRefusedPurchaseReportsTheServersCodeAndACheckStartsTheCooldown() throws Exception {
        reply = "{\"\":5}";
        PurchaseManager.getInstance().purchase("token-2", "device-1", this::record);
        waitForResult();
        assertEquals("false|5|5|{}", results.get(0));

        results.clear();
        assertEquals(0, PurchaseManager.getInstance().getCooldownSeconds());
        reply = "{}";
        PurchaseManager.getInstance().checkPurchase("{\"orderId\":\"A17\"}", this::record);
        waitForResult();
        assertEquals("true|||{}", results.get(0));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(15));
        assertEquals(45, PurchaseManager.getInstance().getCooldownSeconds());
    }

    private void record(boolean success, String code, String message, JSONObject data) {
        results.add(success + "|" + code + "|" + message + "|" + data);
    }

    private void waitForResult() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(results.isEmpty());
    }
}
