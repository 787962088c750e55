/*
 * Lets the bridge receiver replace the parameter map for a market launch: the map goes out with
 * event 223901 under key 223902, and the reply value set is read back under that same key.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.api.BridgeCallback;
import com.ss.android.download.api.config.DownloadMarketInterceptor;

import java.util.Map;
import java.util.function.Function;

import unnamed.ArgsBuilder;
import unnamed.ValueSetBuilder;

public class MarketInterceptorHandler extends BridgeCallback implements DownloadMarketInterceptor {
    public MarketInterceptorHandler(Function<SparseArray<Object>, Object> dispatcher) {
        this.dispatcher = dispatcher;
    }

    public MarketInterceptorHandler(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public Map<String, Object> interceptObmMarket(Map<String, Object> params) {
        ValueSet input = ValueSetBuilder.create().putObject(223902, params).build();

        // Unlike the other handlers in this package, this one always sends the values, with no
        // shouldSkipValues() check, and it uses the returned value set as the answer.
        ValueSet valueSet = callEvent(223901, ArgsBuilder.create().setValues(input).build());

        // When no reply value set comes back, the caller receives null rather than the original
        // map.
        if (valueSet != null) {
            return valueSet.objectValue(223902, Map.class);
        }

        return null;
    }
}
