package com.ss.android.download.api.model;

/* Stand-in for the download library of the Pangle (CSJ) SDK (com.ss.android.download, not served): the state of one download as its listeners see it. */
public class DownloadShortInfo {

    public long id;

    public int status;

    public long totalBytes;

    public long currentBytes;

    public String fileName;

    public int failStatus;

    public boolean onlyWifi;
}
