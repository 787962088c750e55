package com.yao.guang.pack.bean;

/**
 * Stand-in for the yao.guang SDK's privacy text entry (the SDK is not served): a JSON bean read from the app's
 * privacy file, one per category, with the category it maps to and its text.
 */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
