package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DownloadShortInfo;

/* Stand-in for the download library of the Pangle (CSJ) SDK (com.ss.android.download, not served): hears the states of a download. */
public interface DownloadStatusChangeListener {

    void onIdle();

    void onDownloadStart(DownloadModel model, DownloadController controller);

    void onDownloadActive(DownloadShortInfo info, int percent);

    void onDownloadPaused(DownloadShortInfo info, int percent);

    void onDownloadFailed(DownloadShortInfo info);

    void onDownloadFinished(DownloadShortInfo info);

    void onInstalled(DownloadShortInfo info);
}
