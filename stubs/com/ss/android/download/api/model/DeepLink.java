package com.ss.android.download.api.model;

/* Stand-in for the download library of the Pangle (CSJ) SDK (com.ss.android.download, not served): the deep link an ad opens instead of downloading; its members are not used here. */
public class DeepLink {
}
