package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
