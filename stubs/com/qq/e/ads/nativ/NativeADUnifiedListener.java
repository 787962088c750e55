package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;
import java.util.List;

/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> list);

    void onNoAD(AdError adError);
}
