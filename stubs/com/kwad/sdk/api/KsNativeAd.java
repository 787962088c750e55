package com.kwad.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import java.util.List;
import java.util.Map;

import android.content.DialogInterface;

import android.view.View;

/* Stand-in for the Kuaishou ad SDK (com.kwad, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public interface KsNativeAd {
    public interface AdInteractionListener {
        boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener);

        void onAdClicked(View view, KsNativeAd ksNativeAd);

        void onAdShow(KsNativeAd ksNativeAd);

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogShow();

    }

    Map<String, Object> getMediaExtraInfo();

    String getActionDescription();

    String getAdDescription();

    String getAdSource();

    String getAppIconUrl();

    String getAppName();

    List<KsImage> getImageList();

    int getInteractionType();

    View getVideoView(Context context, KsVideoPlayConfig config);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);
}
