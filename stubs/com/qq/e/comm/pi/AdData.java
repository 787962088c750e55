package com.qq.e.comm.pi;

/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public interface AdData {
    int getECPM();

    String getECPMLevel();
}
