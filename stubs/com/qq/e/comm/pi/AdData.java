package com.qq.e.comm.pi;

/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
public interface AdData {
    int getECPM();

    String getECPMLevel();
}
