package com.yao.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.ErrorCallback;
import unnamed.ErrorInfo3;
import unnamed.ResultCallback8;

/**
 * Stand-in for the yao.guang SDK's in-app purchase service (the SDK and its store server are not served). No store
 * is reachable, so nothing is ever paid: every order, payment, status, list and phone call answers through its error
 * callback, and the signed-in buyer is never known.
 */
public class FunctionInnerBuy {
    static final String NO_STORE_CODE = "-1";
    static final String NO_STORE_MESSAGE = "the store is not reachable: nothing is paid";

    private static void unpaid(ErrorCallback errorCallback) {
        if (errorCallback != null) {
            errorCallback.onError(new ErrorInfo3(NO_STORE_CODE, NO_STORE_MESSAGE));
        }
    }

    /** Hands the store a purchase token: nothing is paid, so it answers through the error callback. */
    public void submitToken(String token, ResultCallback8<String> callback, ErrorCallback errorCallback) {
        unpaid(errorCallback);
    }

    /** Phone verification. */
    public void o0bbtx(String phone, ResultCallback8<String> callback, ErrorCallback errorCallback) {
        unpaid(errorCallback);
    }

    /** The buyer's orders. */
    public void o〇0〇OoObbtx(ResultCallback8<JSONArray> callback, ErrorCallback errorCallback) {
        unpaid(errorCallback);
    }

    /** Pays an order. */
    public void 〇obbtx(Activity activity, int payMode, u3007Ooobbtx request, ResultCallback8<u3007O8bbtx> callback,
                       ErrorCallback errorCallback) {
        unpaid(errorCallback);
    }

    /** An order's status. */
    public void 〇oO00Obbtx(String orderId, ResultCallback8<OrderStatus> callback, ErrorCallback errorCallback) {
        unpaid(errorCallback);
    }

    /** The signed-in buyer: there is none, so it never answers. */
    public void 〇oObbtx(ResultCallback8<O8u3007oO8u300788bbtx> callback) {
    }

    /** Commodities of a type. */
    public void O〇0O8Oobbtx(String commodityType, ResultCallback8<JSONArray> callback, ErrorCallback errorCallback) {
        unpaid(errorCallback);
    }

    /** The goods list. */
    public void 〇O〇oo8O〇Obbtx(ResultCallback8<JSONArray> callback, ErrorCallback errorCallback) {
        unpaid(errorCallback);
    }

    /** Creates an order. */
    public void 〇8o00〇bbtx(u3007Ooobbtx request, ResultCallback8<u3007O8bbtx> callback, ErrorCallback errorCallback) {
        unpaid(errorCallback);
    }

    /** An order request: commodity id and count. */
    public static class u3007Ooobbtx {
        private String commodityId;
        private int commodityNum;

        public void 〇oObbtx(String commodityId) {
            this.commodityId = commodityId;
        }

        public void Oo0bbtx(int commodityNum) {
            this.commodityNum = commodityNum;
        }
    }

    /** A created or paid order: its id. */
    public static class u3007O8bbtx {
        private String orderId;

        public String 〇Ooobbtx() {
            return orderId;
        }
    }

    /** An order's status and its text. */
    public static class OrderStatus {
        private int status;
        private String desc;

        public int getStatus() {
            return status;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** The buyer: user id and phone. */
    public static class O8u3007oO8u300788bbtx {
        private long userId;
        private String phone;

        public long 〇O8bbtx() {
            return userId;
        }

        public String 〇Ooobbtx() {
            return phone;
        }
    }
}
