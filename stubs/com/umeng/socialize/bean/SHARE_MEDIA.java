package com.umeng.socialize.bean;

/** Stand-in for UMeng's share platforms (the SDK is not served). */
public enum SHARE_MEDIA {
    WEIXIN,
    QQ,
    SINA
}
