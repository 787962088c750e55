package com.yao.guang.base.beans.wx;

/**
 * Stand-in for the yao.guang SDK's WeChat authorization answer (the SDK is not served): the WeChat ids and the
 * WeChat user's name and picture.
 */
public class WxLoginResult {
    private String openId;
    private String unionId;
    private UserInfo userInfo;

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** The WeChat user's nickname and picture address. */
    public static class UserInfo {
        private String nickName;
        private String iconUrl;

        public String getNickName() {
            return nickName;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
