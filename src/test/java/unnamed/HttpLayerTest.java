package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;
import com.yao.guang.base.net.YGServerError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Requests of the Volley layer go to a server this test runs on the loopback address. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {
    private HttpServer server;
    private final List<String> receivedBodies = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The layer's keys are hidden, so its code, data and message fields all read the key "".
        answer("/data", 200, gzip("{\"\":{\"points\":88,\"exchangeRate\":10000}}"));
        answer("/refused", 200, "{\"\":7}".getBytes(StandardCharsets.UTF_8));
        answer("/broken", 500, "{}".getBytes(StandardCharsets.UTF_8));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void jsonRequestReachesTheServerAndItsDataReachesTheListener() throws Exception {
        JSONObject body = new JSONObject().put("scene", "points");
        AtomicReference<Object> result = send("/data", body);

        JSONObject data = (JSONObject) result.get();
        assertEquals(88, data.getInt("points"));
        assertEquals(10000, data.getInt("exchangeRate"));
        assertEquals(List.of(body.toString()), receivedBodies);
    }

    @Test
    public void serverRefusalAndHttpFailureReachTheErrorListener() throws Exception {
        YGServerError refused = (YGServerError) send("/refused", new JSONObject()).get();
        assertEquals(7, refused.getErrorCode());
        assertEquals("7", refused.getMessage());

        ServerError broken = (ServerError) send("/broken", new JSONObject()).get();
        assertEquals(500, broken.networkResponse.statusCode);
        assertEquals(2, receivedBodies.size());
    }

    @Test
    public void requestHelperWrapsTheCallersParametersAndDeliversTheAnswerOnTheMainThread() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/data";
        JsonRequestHelper.createBuilder(RuntimeEnvironment.getApplication())
                .setUrl(url)
                .setParams(new JSONObject().put("scene", "sign-in"))
                .setResponseListener(result::set)
                .setErrorListener(result::set)
                .build()
                .sendPlain();

        long deadline = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(88, ((JSONObject) result.get()).getInt("points"));
        JSONObject sent = new JSONObject(receivedBodies.get(0));
        assertEquals("sign-in", sent.getJSONObject("").getString("scene"));
    }

    @Test
    public void packedRequestAnswersFirstWithItsOwnParametersThenWithTheServersData() throws Exception {
        List<Object> delivered = new CopyOnWriteArrayList<>();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/data";
        new JsonRequest3.Builder(RuntimeEnvironment.getApplication())
                .setUrl(url)
                .setBody(new JSONObject().put("scene", "wheel"))
                .setCachedListener(delivered::add)
                .setResponseListener(delivered::add)
                .setErrorListener(delivered::add)
                .build()
                .sendPlain();

        long deadline = System.currentTimeMillis() + 10_000;
        while (delivered.size() < 2 && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("wheel", ((JSONObject) delivered.get(0)).getJSONObject("").getString("scene"));
        assertEquals(88, ((JSONObject) delivered.get(1)).getInt("points"));
        assertEquals("wheel", new JSONObject(receivedBodies.get(0)).getJSONObject("").getString("scene"));
    }

    private AtomicReference<Object> send(String path, JSONObject body) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        RequestQueue queue = NetworkManager.getRequestQueue(RuntimeEnvironment.getApplication());
        AppJsonRequest request = new AppJsonRequest(Request.Method.POST, url, body, "{}",
                response -> {
                    result.set(response);
                    done.countDown();
                },
                (VolleyError error) -> {
                    result.set(error);
                    done.countDown();
                });
        queue.add(request);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result;
    }

    private void answer(String path, int status, byte[] reply) {
        server.createContext(path, exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (body.length > 1 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b) {
                body = new GZIPInputStream(new java.io.ByteArrayInputStream(body)).readAllBytes();
            }
            receivedBodies.add(new String(body, StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
    }

    private static byte[] gzip(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }
}
