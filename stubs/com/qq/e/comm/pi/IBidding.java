package com.qq.e.comm.pi;

import java.util.Map;

/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public interface IBidding {
    /** The price, in cents, of every placeholder ad (the callers pass none). */
    int PLACEHOLDER_ECPM = 1000;
    /** The price level of every placeholder ad: the same price, in yuan. */
    String PLACEHOLDER_ECPM_LEVEL = "10.0";

    int getECPM();

    String getECPMLevel();

    Map<String, Object> getExtraInfo();

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winner);
}
