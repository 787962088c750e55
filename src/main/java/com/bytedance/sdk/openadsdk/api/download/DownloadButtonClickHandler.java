/*
 * Adapts the download library's button-click listener to the bridge event mechanism inherited from
 * BridgeCallback: each callback becomes an event id plus optional values, sent through either a
 * SparseArray dispatcher function or an EventListener, depending on which constructor was used.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bytedance.sdk.openadsdk.api.BridgeCallback;
import com.ss.android.download.api.config.IDownloadButtonClickListener;

import java.util.function.Function;

import unnamed.ArgsBuilder;
import unnamed.ValueSetBuilder;

public class DownloadButtonClickHandler extends BridgeCallback implements IDownloadButtonClickListener {
    public DownloadButtonClickHandler(Function<SparseArray<Object>, Object> dispatcher) {
        this.dispatcher = dispatcher;
    }

    public DownloadButtonClickHandler(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleComplianceDialog(boolean confirm) {
        // The confirm flag travels under key 223101, but when shouldSkipValues() is true the event
        // goes out with null arguments, so the receiver gets no flag.
        callEvent(223100, shouldSkipValues() ? null :
                ArgsBuilder.create().setValues(ValueSetBuilder.create()  .putBoolean(223101, confirm).build())
                        .build());
    }

    @Override
    public void handleMarketFailedComplianceDialog() {
        notifyEvent(223110);
    }
}
