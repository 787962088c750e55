package com.yao.guang.base.beans.wx;

/** Stand-in for the yao.guang SDK's WeChat authorization answer (the SDK is not served). */
public class WxLoginResult {
}
