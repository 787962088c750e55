package com.ss.android.download.api.download;

import org.json.JSONObject;

/* Stand-in for the download library of the Pangle (CSJ) SDK (com.ss.android.download, not served): the labels and tags of a download's click events; members its callers use only. */
public interface DownloadEventConfig {

    String getRefer();

    String getClickButtonTag();

    String getClickItemTag();

    String getClickLabel();

    String getClickStartLabel();

    String getClickPauseLabel();

    String getClickContinueLabel();

    String getClickInstallLabel();

    String getStorageDenyLabel();

    Object getExtraEventObject();

    int getDownloadScene();

    boolean isEnableClickEvent();

    boolean isEnableV3Event();

    JSONObject getExtraJson();

    JSONObject getParamsJson();

    void setDownloadScene(int scene);

    void setRefer(String refer);
}
