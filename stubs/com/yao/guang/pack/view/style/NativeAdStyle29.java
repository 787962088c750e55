package com.yao.guang.pack.view.style;

import android.content.Context;
import android.view.ViewGroup;

import com.yao.guang.R;

import unnamed.AdStyle10View;

/** Stand-in for the yao.guang SDK's feed ad style 29 (style 57 of NativeAdViewFactory; the SDK is not served): title, text, picture and button; the close button removes it. */
public class NativeAdStyle29 extends AdStyle10View {

    public NativeAdStyle29(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_29;
    }
}
