package com.yao.guang.base.beans.ali;

/** Stand-in for the yao.guang SDK's Alipay sign-in answer (the SDK is not served): the Alipay user id. */
public class AliLoginResult {
    private String aliUserId;

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }
}
