package com.yao.guang.base.beans.ali;

/** Stand-in for the yao.guang SDK's Alipay payment callback (the SDK is not served). */
public interface IAliPayCallBack {
    void paySuccess();

    void payFail(int errorCode, String errorMsg);
}
