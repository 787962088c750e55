/*
 * Forwards each download status change from the download library as a numbered event through the
 * BridgeCallback plumbing, using either a dispatcher function or an EventListener set by the
 * constructor. The active, paused, failed, installed and finished callbacks wrap the
 * DownloadShortInfo in a new DownloadInfoBridge under key 223607, and the active and paused
 * callbacks also add the percent under 223608. The start callback instead carries the model and
 * the controller, each wrapped in its own bridge.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bytedance.sdk.openadsdk.api.BridgeCallback;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;

import java.util.function.Function;

import unnamed.ArgsBuilder;
import unnamed.ValueSetBuilder;

public class DownloadStatusCallback extends BridgeCallback implements DownloadStatusChangeListener {
    public DownloadStatusCallback(Function<SparseArray<Object>, Object> dispatcher) {
        this.dispatcher = dispatcher;
    }

    public DownloadStatusCallback(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onIdle() {
        // Idle has no payload, so only the event id is passed to notifyEvent.
        notifyEvent(223600);
    }

    @Override
    public void onDownloadActive(DownloadShortInfo info, int percent) {
        // When shouldSkipValues() is true, no bridge object is created and the event carries null
        // arguments; every callback below except onIdle follows this pattern.
        callEvent(223602, shouldSkipValues() ? null : ArgsBuilder.create().setValues(ValueSetBuilder.create().putObject(223607, new DownloadInfoBridge(info)).putInt(223608, percent).build()).build());
    }

    @Override
    public void onDownloadPaused(DownloadShortInfo info, int percent) {
        callEvent(223603, shouldSkipValues() ? null : ArgsBuilder.create().setValues(ValueSetBuilder.create().putObject(223607, new DownloadInfoBridge(info)).putInt(223608, percent).build()).build());
    }

    @Override
    public void onDownloadFailed(DownloadShortInfo info) {
        callEvent(223604, shouldSkipValues() ? null : ArgsBuilder.create().setValues(ValueSetBuilder.create().putObject(223607, new DownloadInfoBridge(info)).build()).build());
    }

    @Override
    public void onInstalled(DownloadShortInfo info) {
        callEvent(223605, shouldSkipValues() ? null : ArgsBuilder.create().setValues(ValueSetBuilder.create().putObject(223607, new DownloadInfoBridge(info)).build()).build());
    }

    @Override
    public void onDownloadFinished(DownloadShortInfo info) {
        callEvent(223606, shouldSkipValues() ? null : ArgsBuilder.create().setValues(ValueSetBuilder.create().putObject(223607, new DownloadInfoBridge(info)).build()).build());
    }

    @Override
    public void onDownloadStart(@NonNull DownloadModel model, @Nullable DownloadController controller) {
        // The nullable controller is passed to the DownloadControllerBridge constructor even when
        // it is null; keys 223201 and 223203 match those used for item-click events.
        callEvent(223601, shouldSkipValues() ? null : ArgsBuilder.create().setValues(ValueSetBuilder.create().putObject(223201, new DownloadModelBridge(model)).putObject(223203, new DownloadControllerBridge(controller)).build()).build());
    }
}
