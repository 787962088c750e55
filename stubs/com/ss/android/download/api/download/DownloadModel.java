package com.ss.android.download.api.download;

import org.json.JSONObject;
import java.util.List;
import java.util.Map;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;

/* Stand-in for the download library of the Pangle (CSJ) SDK (com.ss.android.download, not served): the ad's download: what to fetch, where to keep it and how to show it; members its callers use only. */
public interface DownloadModel {

    String getPackageName();

    String getAppIcon();

    DeepLink getDeepLink();

    List<String> getClickTrackUrl();

    JSONObject getExtra();

    int getModelType();

    com.ss.android.download.api.model.d getQuickAppModel();

    boolean autoInstallWithoutNotification();

    IDownloadFileUriProvider getDownloadFileUriProvider();

    boolean shouldDownloadWithPatchApply();

    int getExecutorGroup();

    int getFunnelType();

    String getStartToast();

    String getSdkMonitorScene();

    boolean isAutoInstall();

    boolean distinctDir();

    boolean enablePause();

    String getDownloadUrl();

    List<String> getBackupUrls();

    String getNotificationJumpUrl();

    long getId();

    String getMd5();

    long getExpectFileLength();

    long getExtraValue();

    String getName();

    String getMimeType();

    Map<String, String> getHeaders();

    boolean isShowToast();

    boolean isShowNotification();

    boolean isNeedWifi();

    boolean isInExternalPublicDir();

    boolean isVisibleInDownloadsUi();

    String getFilePath();

    String getFileName();

    void forceWifi();

    JSONObject getDownloadSettings();

    void forceHideToast();

    void forceHideNotification();

    boolean needIndependentProcess();

    int getVersionCode();

    String getVersionName();

    boolean isAd();

    String getLogExtra();

    DownloadModel setFilePath(String filePath);
}
