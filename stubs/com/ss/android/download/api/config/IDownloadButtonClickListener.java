package com.ss.android.download.api.config;

/* Stand-in for the download library of the Pangle (CSJ) SDK (com.ss.android.download, not served): hears the user's answer to the compliance dialog shown before a download. */
public interface IDownloadButtonClickListener {

    void handleComplianceDialog(boolean confirm);

    void handleMarketFailedComplianceDialog();
}
