package com.ss.android.socialbase.downloader.depend;

/* Stand-in for the downloader of the Pangle (CSJ) SDK (com.ss.android.socialbase, not served): gives the Uri of a downloaded file; its members are not used here. */
public interface IDownloadFileUriProvider {
}
