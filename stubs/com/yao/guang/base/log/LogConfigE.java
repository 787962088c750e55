package com.yao.guang.base.log;

/** Stand-in for the yao.guang SDK's log sources (the SDK is not served): each source's value is its name. */
public enum LogConfigE {
    AD_SOURCE;

    public String getValue() {
        return name();
    }
}
