package com.yao.guang.base.beans.wx;

import com.yao.guang.base.beans.UserInfo;

/** Stand-in for the yao.guang SDK's WeChat sign-in callback (the SDK is not served). */
public interface IWxCallback {
    void onWxLoginAuthorizeResult(WxLoginResult result);

    void loginCallback(UserInfo result);
}
