package com.yao.guang.base.net;

import com.android.volley.VolleyError;

/**
 * Stand-in for the yao.guang SDK's server error (the SDK is not served): a Volley error that
 * carries the error code and message a server answer gave.
 */
public class YGServerError extends VolleyError {
    private int errorCode;
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
