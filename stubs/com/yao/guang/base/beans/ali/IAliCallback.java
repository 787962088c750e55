package com.yao.guang.base.beans.ali;

/** Stand-in for the yao.guang SDK's Alipay sign-in callback (the SDK is not served). */
public interface IAliCallback {
    void onLoginSuccessful(AliLoginResult result);

    void onLoginFailure(String msg);
}
