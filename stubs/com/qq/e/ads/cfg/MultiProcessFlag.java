package com.qq.e.ads.cfg;

/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
public class MultiProcessFlag {
    private static boolean multiProcess;

    public static void setMultiProcess(boolean value) {
        multiProcess = value;
    }
}
