/*
 * Relays item clicks from the download library as event 223200 through BridgeCallback, using
 * either a dispatcher function or an EventListener chosen by the constructor.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bytedance.sdk.openadsdk.api.BridgeCallback;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

import java.util.function.Function;

import unnamed.ArgsBuilder;
import unnamed.ValueSetBuilder;

public class ItemClickHandler extends BridgeCallback implements OnItemClickListener {
    public ItemClickHandler(Function<SparseArray<Object>, Object> dispatcher) {
        this.dispatcher = dispatcher;
    }

    public ItemClickHandler(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(DownloadModel model, DownloadEventConfig config, DownloadController controller) {
        // The model, event config and controller each get a fresh bridge, under keys 223201,
        // 223202 and 223203; with shouldSkipValues() true the event goes out with null arguments
        // instead, so none of the three bridges is created.
        callEvent(223200, shouldSkipValues() ? null : ArgsBuilder.create().setValues(ValueSetBuilder.create().putObject(223201, new DownloadModelBridge(model)).putObject(223202, new DownloadEventConfigBridge(config)).putObject(223203, new DownloadControllerBridge(controller)).build()).build());
    }
}
