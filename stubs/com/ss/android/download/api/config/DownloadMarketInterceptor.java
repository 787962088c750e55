package com.ss.android.download.api.config;

import java.util.Map;

/* Stand-in for the download library of the Pangle (CSJ) SDK (com.ss.android.download, not served): may change the parameters of an app-market jump; null leaves them unchanged. */
public interface DownloadMarketInterceptor {

    Map<String, Object> interceptObmMarket(Map<String, Object> params);
}
