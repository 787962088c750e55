package com.ss.android.download.api.download;

import org.json.JSONObject;

/* Stand-in for the download library of the Pangle (CSJ) SDK (com.ss.android.download, not served): how a download is started and shown; members its callers use only. */
public interface DownloadController {

    int getLinkMode();

    int getDownloadMode();

    boolean isEnableBackDialog();

    boolean isAddToDownloadManage();

    boolean isEnableMultipleDownload();

    int getDowloadChunkCount();

    Object getExtraClickOperation();

    boolean shouldUseNewWebView();

    int getInterceptFlag();

    JSONObject getExtraJson();

    Object getExtraObject();

    boolean enableShowComplianceDialog();

    boolean isAutoDownloadOnCardShow();

    boolean enableNewActivity();

    boolean enableAH();

    boolean enableAM();

    void setDownloadMode(int mode);

    void setLinkMode(int mode);

    void setEnableShowComplianceDialog(boolean enabled);

    void setEnableNewActivity(boolean enabled);
}
