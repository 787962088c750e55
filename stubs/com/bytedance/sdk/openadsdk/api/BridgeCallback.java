package com.bytedance.sdk.openadsdk.api;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

/* Stand-in for the Pangle (CSJ) SDK's callback base (not served): sends an event to the listener or, failing that, to the dispatcher (the event id under key -99999987 beside its arguments), and reads back the answer. */
public abstract class BridgeCallback {

    protected Function<SparseArray<Object>, Object> dispatcher;

    protected EventListener listener;

    /** With no one to receive an event, its arguments need not be built. */
    protected boolean shouldSkipValues() {
        return listener == null && dispatcher == null;
    }

    protected ValueSet callEvent(int eventId, ValueSet args) {
        if (listener != null) {
            return listener.onEvent(eventId, args);
        }
        if (dispatcher == null) {
            return null;
        }
        SparseArray<Object> request = ValueSetBuilder.from(args != null ? args.sparseArray() : null)
                .putInt(-99999987, eventId).build().sparseArray();
        Object answer = dispatcher.apply(request);
        return answer instanceof SparseArray ? ValueSetBuilder.from((SparseArray<Object>) answer).build() : null;
    }

    protected void notifyEvent(int eventId) {
        callEvent(eventId, null);
    }
}
