package com.yao.guang.pack.bean;

/**
 * Stand-in for the yao.guang SDK's record of one won bid (the SDK is not served): the session, the bidding source's
 * session, type and ad unit, the position, the price and the source's answer, whether it won, when it was asked and
 * whether its ad has been shown. Kept as JSON by the bid cache.
 */
public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String sourceType;
    public String adUnitId;
    public int posId;
    public double ecpm;
    public String bidResponse;
    public boolean isWin;
    public long requestTime;
    public boolean isShowed;

    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String sourceType, String adUnitId, int posId,
                         double ecpm, String bidResponse, boolean isWin, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceType = sourceType;
        this.adUnitId = adUnitId;
        this.posId = posId;
        this.ecpm = ecpm;
        this.bidResponse = bidResponse;
        this.isWin = isWin;
        this.requestTime = requestTime;
    }
}
