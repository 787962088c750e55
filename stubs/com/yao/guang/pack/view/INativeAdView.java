package com.yao.guang.pack.view;

import unnamed.NativeAdData;

/** Stand-in for the yao.guang SDK's native ad view (the SDK is not served): a view that shows one native ad. */
public interface INativeAdView {
    void setNativeDate(NativeAdData<?> data);
}
