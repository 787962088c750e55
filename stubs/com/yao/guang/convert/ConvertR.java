package com.yao.guang.convert;

/**
 * Stand-in for the yao.guang SDK's private-key codec (the SDK and its keys are not served). Like
 * {@link Convert}, nothing is encoded: the content comes back as given.
 */
public final class ConvertR {
    private ConvertR() {
    }

    public static String decryptByPrivate(String content, String key) {
        return content;
    }
}
