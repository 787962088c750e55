package com.yao.guang.base.beans.wx;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;

/** Stand-in for the yao.guang SDK's WeChat sign-in callback (the SDK is not served). */
public interface IWxCallback {
    void onWxLoginAuthorizeResult(WxLoginResult result);

    void loginCallback(UserInfo result);

    /** WeChat's answer to a request the app sent it (sign-in, share, pay); a callback that sent none ignores it. */
    default void onResp(BaseResp baseResp) {
    }
}
