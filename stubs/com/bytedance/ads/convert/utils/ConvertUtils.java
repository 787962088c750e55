package com.bytedance.ads.convert.utils;

/**
 * Stand-in for ByteDance's conversion SDK helper (the SDK and its native library are not served).
 * The native device info comes from that library; without it the call fails.
 */
public final class ConvertUtils {
    private ConvertUtils() {
    }

    public static int[] getNative() {
        throw new IllegalStateException("the conversion SDK's native library is not there");
    }
}
