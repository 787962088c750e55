package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Pair;

import com.sun.net.httpserver.HttpServer;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.base.net.proto.bean.NetProtobuf;
import com.yao.guang.statistics.cache.StatCacheManager;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad core's leaves: a position config answered by a server this test runs on the loopback address, the
 * strategy catalog built from the strategy file answer, stat events recorded for upload, and the channel checks.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCoreLeavesTest {
    private HttpServer server;
    private volatile byte[] answer;
    private final List<byte[]> receivedBodies = new CopyOnWriteArrayList<>();
    private Application application;

    @Before
    public void setUp() throws Exception {
        application = RuntimeEnvironment.getApplication();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            receivedBodies.add(exchange.getRequestBody().readAllBytes());
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        TestModules.use(AppInfoProvider.class, ApiClientTest.TestAppInfo.class);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String serverUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
    }

    private static AdConfigProto.AdConfigResp.AdRuleConfig source(String adId, String platform, int outSort, double ecpm) {
        return AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                .setAdId(adId).setAdPlatform(platform).setOutSort(outSort).setEcpm(ecpm).setAdType(2).build();
    }

    /** Sends a position config request; the main looper runs until the listener or the error listener hears. */
    private Object request(ProtobufRequest.Builder<AdConfigProto.AdConfigResp> builder) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        builder.setBody(AdConfigProto.AdConfigRequest.newBuilder().setPosition("home_splash").setRealtimeBid(true).build())
                .setBaseUrl(serverUrl()).setMethod(1)
                .setListener(response -> { result.set(response); latch.countDown(); })
                .setParent(error -> { result.set(error); latch.countDown(); })
                .build2().executeAsync();
        long end = System.currentTimeMillis() + 10000;
        while (!latch.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, latch.getCount());
        return result.get();
    }

    @Test
    public void aPositionConfigAnsweredByTheServerBecomesTheWaterfallAndBiddingOfThePosition() throws Exception {
        AdConfigProto.AdConfigResp resp = AdConfigProto.AdConfigResp.newBuilder()
                .setAdPosId("1001").setAdPositionType(5).setStgId("s-7").setModuleId(42).setFillAdTargetNum(0)
                .addConfigs(source("gdt-1", "GDT", 1, 35.5)).addConfigs(source("csj-2", "CSJ", 2, 20))
                .addBidConfigs(source("ks-3", "KuaiShou", 1, 0))
                .addLimitAdId("gdt-9")
                .build();
        answer = NetProtobuf.Response.newBuilder().setCode(0).setData(resp.toByteString()).build().toByteArray();

        // The request's header names are hidden (""): okhttp refuses them, so only a request without headers is sent.
        Object refused = request(ProtobufRequest.builder(application, AdConfigProto.AdConfigResp.getDefaultInstance()));
        assertTrue(((Throwable) refused).getCause() instanceof IllegalArgumentException);
        assertEquals(0, receivedBodies.size());

        AdConfigProto.AdConfigResp answered = (AdConfigProto.AdConfigResp) request(
                ProtobufRequest.builder(application, AdConfigProto.AdConfigResp.getDefaultInstance()).withRawResponse());
        assertEquals("home_splash", AdConfigProto.AdConfigRequest.parseFrom(receivedBodies.get(0)).getPosition());

        PositionConfigBean bean = ConfigConverter.convertAdConfigResp(answered);
        assertEquals("1001", bean.getAdPosId());
        assertEquals(5, bean.getAdPositionType());
        assertEquals("42", bean.getModuleId());
        assertEquals(1, bean.getFillAdTargetNum());
        assertEquals(List.of("gdt-9"), bean.getLimitAdId());
        assertEquals(2, bean.getAdConfig().size());
        PositionConfigBean.PositionConfigItem second = bean.getAdConfig().get(1);
        assertEquals("csj-2", second.getAdId());
        assertEquals(2, second.getPriorityS());
        assertEquals(20, second.getThirdEcpm(), 0);
        assertEquals("ks-3", bean.getBidConfigs().get(0).getAdId());
        assertFalse(bean.isEmpty());
    }

    @Test
    public void aRefusalCodeInTheAnswerReachesTheErrorListener() throws Exception {
        answer = NetProtobuf.Response.newBuilder().setCode(4001).setMsg("position closed").build().toByteArray();
        YGServerError error = (YGServerError) request(
                ProtobufRequest.builder(application, AdConfigProto.AdConfigResp.getDefaultInstance()).withRawResponse());
        assertEquals(4001, error.getErrorCode());
        assertEquals("position closed", error.getMessage());
    }

    @Test
    public void theStrategyFileAnswerBecomesTheCatalogOfPriceBands() {
        AdAutoStrategyFileProto.AdAutoStrategyFileResponse response = AdAutoStrategyFileProto.AdAutoStrategyFileResponse.newBuilder()
                .addFlash(AdAutoStrategyFileProto.AdAutoStrategyConfig.newBuilder()
                        .setAutoStrategyId("auto-1").setAdPositionType(5)
                        .addAdAutoStrategyTables(AdAutoStrategyFileProto.AdAutoStrategyGroup.newBuilder()
                                .setAbscissa(1).setBidPriceLow(10).setBidPriceHigh(50).addAdPlatforms("GDT")
                                .addAutoStrategyDetails(AdAutoStrategyFileProto.AdAutoStrategyItem.newBuilder()
                                        .setEcpmGapLow(0).setEcpmGapHigh(5).setOrdinate(3).setProbability(0.25))))
                .addAddr(AdAutoStrategyFileProto.AutoStrategyAddress.newBuilder()
                        .setAutoStrategyId("auto-2").setAdPositionType(3).setUrl("http://127.0.0.1/auto-2.pb"))
                .build();

        Catalog catalog = StrategyConverter.parseResponse(response);
        Catalog.Section section = catalog.getSections().get(0);
        assertEquals("auto-1", section.getTitle());
        assertEquals(5, section.getIndex());
        Catalog.Crate band = section.getCrates().get(0);
        assertEquals(10, band.getSize());
        assertEquals(50, band.getPriority());
        assertEquals(List.of("GDT"), band.getLabels());
        Catalog.Box gap = band.getBoxes().get(0);
        assertEquals(5, gap.getWidth());
        assertEquals(3, gap.getDepth());
        assertEquals(0.25, gap.getWeight(), 0);
        // A strategy whose details come in a file has its address, and no bands until the file is read.
        Catalog.Section file = catalog.getTags().get(0);
        assertEquals("http://127.0.0.1/auto-2.pb", file.getCode());
        assertNull(file.getCrates());
    }

    @Test
    public void aDownloadedStrategyFileChoosesThePriceBandAndGapOfAnAd() throws Exception {
        SdkFacade.initSdk(application, AdConfig5.builder().build());
        // The strategy answer names a strategy whose details come in a file.
        AdAutoStrategyFileProto.AdAutoStrategyFileResponse answer = AdAutoStrategyFileProto.AdAutoStrategyFileResponse.newBuilder()
                .addAddr(AdAutoStrategyFileProto.AutoStrategyAddress.newBuilder()
                        .setAutoStrategyId("auto-7").setAdPositionType(3).setUrl("http://127.0.0.1/auto-7.pb"))
                .build();
        AdCacheManager5.syncSourceInfo(StrategyConverter.parseResponse(answer));
        AdAutoStrategyProto.AdAutoStrategy file = AdAutoStrategyProto.AdAutoStrategy.newBuilder()
                .setAutoStrategyId("auto-7").setAdPositionType(3)
                .addAdAutoStrategyTables(AdAutoStrategyFileProto.AdAutoStrategyGroup.newBuilder()
                        .setBidPriceLow(10).setBidPriceHigh(50).addAdPlatforms("GDT")
                        .addAutoStrategyDetails(AdAutoStrategyFileProto.AdAutoStrategyItem.newBuilder()
                                .setEcpmGapLow(0).setEcpmGapHigh(5).setOrdinate(1).setProbability(0.5))
                        .addAutoStrategyDetails(AdAutoStrategyFileProto.AdAutoStrategyItem.newBuilder()
                                .setEcpmGapLow(5).setEcpmGapHigh(20).setOrdinate(2).setProbability(0.5)))
                .build();
        try (FileOutputStream out = new FileOutputStream(StrategyCache.getInstance().getStrategyFile("auto-7"))) {
            file.writeTo(out);
        }
        StrategyCache.getInstance().applyDownloadedStrategy("auto-7", "http://127.0.0.1/auto-7.pb");

        // A GDT ad at eCPM 30 falls in the 10..50 band; a price 12 above it falls in the second gap.
        VariantSelector.Variant chosen = VariantSelector.selectVariant(1, "auto-7", 3, 30, "GDT");
        assertEquals(50, chosen.spec.getPriority());
        assertEquals(2, VariantSelector.findBox(42, chosen).getDepth());
        assertTrue(VariantSelector.hasSection(1, "auto-7", 3));
        // Outside every band, or for a network no band names, no band is chosen.
        assertNull(VariantSelector.selectVariant(1, "auto-7", 3, 60, "GDT").spec);
        assertNull(VariantSelector.selectVariant(1, "auto-7", 3, 30, "CSJ").spec);
    }

    private static Pair<String, JSONObject> findStat(String name, long waitMs) throws Exception {
        long end = System.currentTimeMillis() + waitMs;
        do {
            for (Pair<String, JSONObject> stat : StatCacheManager.getInstance(null).getPending()) {
                if (stat.second != null && stat.second.toString().contains(name)) {
                    return stat;
                }
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    @Test
    public void aStatEventIsKeptForUploadATestBuildHoldsItBackAndAWithdrawnAgreementStopsIt() throws Exception {
        StatEventReporter reporter = StatEventReporter.getInstance(application);
        reporter.reportWithParams("open_step_page", new JSONObject().put("from", "home"));
        Pair<String, JSONObject> stat = findStat("open_step_page", 5000);
        assertEquals("home", stat.second.getString("from"));

        ApiClientTest.TestAppInfo.testMode = true;
        try {
            reporter.reportSimple("open_walk_page");
            // A test build keeps the event back at once, before any upload is cached.
            assertNull(findStat("open_walk_page", 0));
        } finally {
            ApiClientTest.TestAppInfo.testMode = false;
        }
        reporter.flush2(false);
        assertTrue(findStat("open_walk_page", 5000) != null);

        // Once the user withdraws the privacy agreement, no stat is recorded.
        reporter.setEnabled(false);
        try {
            reporter.reportSimple("open_wifi_page");
            assertNull(findStat("open_wifi_page", 300));
        } finally {
            reporter.setEnabled(true);
        }
    }

    @Test
    public void aReviewChannelOrAChannelOutsideTheAllowedRangesIsRefused() {
        SdkFacade.initSdk(application, AdConfig5.builder().setChannel("65").build());
        assertTrue(SignatureChecker.isCodeInAllowedRange());
        assertFalse(SignatureChecker.ExtraChecks.isRejected());

        SdkFacade.initSdk(application, AdConfig5.builder().setChannel("73").setPrimaryId("1").build());
        assertFalse(SignatureChecker.isCodeInAllowedRange());
        assertTrue(SignatureChecker.ExtraChecks.isRejected());

        // The review build's own channel is refused even inside an allowed range.
        SdkFacade.initSdk(application, AdConfig5.builder().setChannel("98").setPrimaryId("98").build());
        assertTrue(SignatureChecker.isCodeInAllowedRange());
        assertTrue(SignatureChecker.ExtraChecks.isRejected());
    }
}
