package com.ss.android.download.api.config;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

/* Stand-in for the download library of the Pangle (CSJ) SDK (com.ss.android.download, not served): hears a click on a download item. */
public interface OnItemClickListener {

    void onItemClick(DownloadModel model, DownloadEventConfig config, DownloadController controller);
}
