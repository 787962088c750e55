package com.yao.guang.base.net;

/**
 * Stand-in for the yao.guang SDK's base of the server's answer models (the SDK is not served): whether the call
 * succeeded and the server's code.
 */
public class BaseModel {
    private boolean success;
    private int code;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
