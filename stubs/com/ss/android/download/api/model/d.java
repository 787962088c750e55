package com.ss.android.download.api.model;

/* Stand-in for the download library of the Pangle (CSJ) SDK (com.ss.android.download, not served): the quick-app model of a download (the library names it "d"); its members are not used here. */
public class d {
}
