package com.yao.guang.adsource.sigmobsource.bidding.entry;

import java.util.List;

/**
 * Stand-in for the yao.guang SDK's Sigmob server-side bid answer (the SDK is not served), written from its callers
 * (BidRequestClient parses it with fastjson, BidAdLoader2 reads it): the bid's id, the no-bid reason and the seat bids
 * with their price and win/loss notice addresses.
 */
public class S2SResultResponse {
    public String bidid;
    public String nbr;
    public List<Seatbid> seatbid;

    public static class Seatbid {
        public List<Bid> bid;

        public static class Bid {
            public String price;
            public String nurl;
            public String lurl;
        }
    }
}
