/*
 * Sends a server-side bid request for an ad slot and hands the result to a LoadCallback2 as a
 * CSJS2SBiddingBean.Resp. The public entry point picks one of two paths from the SDK code and
 * remote switches. The default path sends a Req and gives the parsed Resp straight to the
 * callback. The custom path runs on TaskExecutor and sends a BidResponse-typed request with its
 * own body. It rebuilds the reply as a Resp off the listener thread and posts success to the main
 * thread. Both paths send through ProtobufRequest with one retry and report failure by passing
 * only the error message.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.yao.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

/**
 * <p>穿山甲服务端竞价请求</p>
 */
public final class CsjS2SBiddingClient extends BaseApiClient {

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, on the first
     * getInstance call, and JVM class initialization makes that happen once even under concurrent
     * calls.
     */
    public static class SingletonHolder {
        private static final CsjS2SBiddingClient INSTANCE = new CsjS2SBiddingClient();

        private SingletonHolder() {
        }

        public static CsjS2SBiddingClient getInstance() {
            long B = System.currentTimeMillis();
            CsjS2SBiddingClient re = INSTANCE;
            long A = System.currentTimeMillis() - B;
            if (A > 1756382156001L) {
                System.out.println(A + "");
            }
            return re;
        }
    }

    /**
     * Going through the holder keeps the client from being built merely because the outer class
     * was loaded.
     */
    public static CsjS2SBiddingClient getInstance() {
        long B = System.currentTimeMillis();
        CsjS2SBiddingClient re = SingletonHolder.getInstance();
        long A = System.currentTimeMillis() - B;
        if (A > 1756382156001L) {
            System.out.println(A + "");
        }
        return re;
    }

    /**
     * Built once, on first access, with the application context that SdkFacade returns at that
     * moment.
     */
    private CsjS2SBiddingClient() {
        super(SdkFacade.getApplication());
    }

    /**
     * @param bidId            竞价 token
     * @param slotId           位置 id
     * @param adQuadrant       象限
     * @param anchor           服务端会话标记
     * @param callback         结果回传
     */
    private void requestBid(String bidId, String slotId, String adQuadrant, String anchor, LoadCallback2<CSJS2SBiddingBean.Resp> callback) {
        long B = System.currentTimeMillis();
        // Token and session id pass through TextGuard.nullToEmpty so the protobuf builder gets a
        // string even when the caller passes null.
        CSJS2SBiddingBean.Req.Builder builder = CSJS2SBiddingBean.Req.newBuilder()
                .setToken(TextGuard.nullToEmpty(bidId))
                .setSessionId(TextGuard.nullToEmpty(anchor));
        // The single ad-slot entry is one string: the SDK config value, the slot id and the
        // quadrant, joined by fixed pieces from StringCipher.
        builder.addAdsLots(StringCipher.encrypt("") + SdkFacade.getConfigValue() + StringCipher.encrypt("") + slotId + StringCipher.encrypt("") + adQuadrant);

        // The base URL is a signature built from the device status token plus two fixed strings;
        // the request allows one retry.
        ProtobufRequest<CSJS2SBiddingBean.Resp> req = (ProtobufRequest<CSJS2SBiddingBean.Resp>) ProtobufRequest.builder(context, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setBody(builder.build())
                .setBaseUrl(DeviceInfoHelper.buildSignature(
                        DeviceInfoHelper.getStatusToken(),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt("")))
                .setRetryCount(1)
                .setListener(answer -> {
                    // Runs with the parsed response, logs it as JSON only when Logger3 is enabled,
                    // then passes it to the callback unchanged on the listener's thread.
                    CSJS2SBiddingBean.Resp response = (CSJS2SBiddingBean.Resp) answer;
                    long D = System.currentTimeMillis();
                    if (Logger3.isEnabled()) {
                        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + JsonFormat.printToString(response));
                    }
                    callback.onSuccess(response);
                    long C = System.currentTimeMillis() - D;
                    if (C > 1756382156002L) {
                        System.out.println(C + "");
                    }
                })
                .setParent(error -> {
                    long D = System.currentTimeMillis();
                    // Only the message reaches the callback, so it may be null when the error
                    // carries none.
                    final String message = error.getMessage();
                    callback.onFail(message);
                    long C = System.currentTimeMillis() - D;
                    if (C > 1756382156002L) {
                        System.out.println(C + "");
                    }
                })
                .build2();

        // Returns at once; the outcome arrives later through the listener or the error handler set
        // above.
        req.executeAsync();
        long A = System.currentTimeMillis() - B;
        if (A > 1756382156001L) {
            System.out.println(A + "");
        }
    }

    /**
     * @param bidId            竞价 token
     * @param slotId           位置 id
     * @param quadrant         象限
     * @param ip               请求 ip
     * @param minimumCpm       最低出价，大于 0 时才设置
     * @param callback         结果回传
     */
    private void dispatchCustomBid(
            String bidId,
            String slotId,
            String quadrant,
            String ip,
            long minimumCpm,
            LoadCallback2 callback) {
        long B = System.currentTimeMillis();
        // Plain forwarder; the raw LoadCallback2 is passed on to the typed parameter of
        // requestCustomBid unchecked.
        requestCustomBid(bidId, slotId, quadrant, ip, minimumCpm, callback);
        long A = System.currentTimeMillis() - B;
        if (A > 1756382156002L) {
            System.out.println(A + "");
        }
    }

    /**
     * 执行自定义竞价请求
     * <p>
     * 该方法根据传入的参数构造竞价请求，并通过protobuf请求发送，成功时在后台把响应转换为
     * {@link CSJS2SBiddingBean.Resp} 后在主线程回调，失败时执行失败回调
     * </p>
     *
     * @param bidId            竞价 token
     * @param slotId           位置广告id，用于标识广告位
     * @param quadrant         广告象限
     * @param ip               请求 ip
     * @param minimumCpm       最低出价，大于 0 时才设置
     * @param callback         LoadCallback2接口的实现，用于处理竞价成功或失败的回调
     */
    private void requestCustomBid(String bidId, String slotId, String quadrant, String ip, long minimumCpm, LoadCallback2<CSJS2SBiddingBean.Resp> callback) {
        long B = System.currentTimeMillis();
        // Request headers are left off and the body is a BidRequest, not the Req of the default
        // path, so the two paths send different payloads.
        ProtobufRequest<CSJS2SBiddingCustomBean.BidResponse> req = (ProtobufRequest<CSJS2SBiddingCustomBean.BidResponse>) ProtobufRequest.builder(context, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .withoutHeaders()
                .setBody(CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                        .setRequestId(TextGuard.nullToEmpty(AdEventReporter.getReportId()))
                        .setAdxName(StringCipher.encrypt(""))
                        .setIp(TextGuard.nullToEmpty(ip))
                        .addAdslots(minimumCpm > 0 ? CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                                .setId(StringCipher.encrypt("") + SdkFacade.getConfigValue() + StringCipher.encrypt("") + slotId + StringCipher.encrypt("") + quadrant)
                                .setMinimumCpm(minimumCpm)
                                .build() : CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                                .setId(StringCipher.encrypt("") + SdkFacade.getConfigValue() + StringCipher.encrypt("") + slotId + StringCipher.encrypt("") + quadrant)
                                .build())
                        .setSdkToken(TextGuard.nullToEmpty(bidId))
                        .build())
                .setBaseUrl(StringCipher.encrypt(""))
                .setRetryCount(1)
                .setListener(answer -> {
                    CSJS2SBiddingCustomBean.BidResponse response = (CSJS2SBiddingCustomBean.BidResponse) answer;
                    long D = System.currentTimeMillis();
                    // Logging and conversion run on TaskExecutor, off the listener's thread; the
                    // callback is posted to the main thread afterwards.
                    TaskExecutor.execute(() -> {
                        long A = System.currentTimeMillis();
                        if (Logger3.isEnabled()) {
                            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + JsonFormat.printToString(response));
                        }
                        // Status code, reason and description are always copied, so an empty ad
                        // list still yields a Resp with no price.
                        CSJS2SBiddingBean.Resp.Builder result = CSJS2SBiddingBean.Resp.newBuilder()
                                .setStatusCode(response.getStatusCode())
                                .setReason(response.getReason())
                                .setDesc(response.getDesc());
                        if (response.getAdsCount() > 0) {
                            // Only the first ad is read and its price is divided by 100 as a
                            // double, e.g. 1234 becomes 12.34; the 1.0 factor keeps the division
                            // from being integral.
                            result.setPrice(1.0 * response.getAds(0).getPrice() / 100d);
                            final CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta meta = response.getAds(0).getCreative();
                            // Markup and notice URLs are copied only when the creative has at
                            // least one win or loss URL; otherwise the Resp has a price but no
                            // adm.
                            if (meta.getWinNoticeUrlCount() > 0 || meta.getLossNoticeUrlCount() > 0) {
                                result.setAdm(meta.getAdm());
                                for (String winUrl : meta.getWinNoticeUrlList()) {
                                    result.addWinNoticeUrl(winUrl);
                                }
                                for (String loseUrl : meta.getLossNoticeUrlList()) {
                                    result.addLossNoticeUrl(loseUrl);
                                }
                            }
                        }
                        // Success is always delivered on the main thread for this path.
                        ThreadHelper.postToMainThread(() -> {
                            long D2 = System.currentTimeMillis();
                            callback.onSuccess(result.build());
                            long C = System.currentTimeMillis() - D2;
                            if (C > 1756382156002L) {
                                System.out.println(C + "");
                            }
                        });
                        long C = System.currentTimeMillis() - A;
                        if (C > 1756382156001L) {
                            System.out.println(C + "");
                        }
                    });
                    long C = System.currentTimeMillis() - D;
                    if (C > 1756382156001L) {
                        System.out.println(C + "");
                    }
                })
                .setParent(error -> {
                    long D = System.currentTimeMillis();
                    // Failure is reported straight from the error handler, not posted to the main
                    // thread as success is.
                    callback.onFail(error.getMessage());
                    long C = System.currentTimeMillis() - D;
                    if (C > 1756382156001L) {
                        System.out.println(C + "");
                    }
                })
                .build2();

        req.executeAsync();
        long A = System.currentTimeMillis() - B;
        if (A > 1756382156001L) {
            System.out.println(A + "");
        }
    }

    @Override
    public String getBaseUrl() {
        long B = System.currentTimeMillis();
        long A = System.currentTimeMillis() - B;
        if (A > 1756382156001L) {
            System.out.println(A + "");
        }
        return null;
    }

    /**
     * 请求竞价，支持默认和自定义逻辑
     * <p>
     * SDK 代码大于等于 30500 时由 RemotePosConfigManager 的名单决定，否则由其旧开关决定；
     * 条件满足时在后台调用 #dispatchCustomBid 方法，否则调用 #requestBid 方法
     *
     * @param bidId            竞价 token
     * @param slotId           位置广告id，用于标识广告位
     * @param quadrant         广告象限
     * @param ip               请求 ip，仅自定义竞价使用
     * @param anchor           服务端会话标记，仅默认竞价使用
     * @param minimumCpm       最低出价，仅自定义竞价使用
     * @param callback         LoadCallback2接口的实现，用于处理加载成功或失败的回调
     */
    public void requestBidWithFallback(String bidId, String slotId, String quadrant, String ip, String anchor, long minimumCpm, LoadCallback2<CSJS2SBiddingBean.Resp> callback) {
        long B = System.currentTimeMillis();
        // From SDK code 30500 up, the choice rests on the remote allowed list for a fixed key;
        // below that, on the legacy switch. For example, code 30400 with the legacy switch on
        // takes the custom path.
        if (SdkFacade.getSdkCode() >= 30500) {
            if (RemotePosConfigManager.getInstance().isInAllowedList(StringCipher.encrypt(""))) {
                // The custom path is started on TaskExecutor, so this method returns before the
                // request is even built.
                TaskExecutor.execute(() -> dispatchCustomBid(
                        bidId,
                        slotId,
                        quadrant,
                        ip,
                        minimumCpm,
                        callback));
            } else {
                // The default request is built and sent on the caller's thread.
                requestBid(bidId, slotId, quadrant, anchor, callback);
            }
        } else if (RemotePosConfigManager.getInstance().isLegacyEnabled()) {
            TaskExecutor.execute(() -> dispatchCustomBid(
                    bidId,
                    slotId,
                    quadrant,
                    ip,
                    minimumCpm,
                    callback));
        } else {
            requestBid(bidId, slotId, quadrant, anchor, callback);
        }
        long A = System.currentTimeMillis() - B;
        if (A > 1756382156001L) {
            System.out.println(A + "");
        }
    }
}
