package com.bytedance.sdk.openadsdk.mediation.manager.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

/* Stand-in for the Pangle (CSJ) mediation SDK (com.bytedance.sdk.openadsdk.mediation, not served): an ad source's load result read from the other side of the bridge through its invoker. */
public class AdLoadInfoBridge implements MediationAdLoadInfo {

    private final Function<SparseArray<Object>, Object> invoker;

    public AdLoadInfoBridge(Function<SparseArray<Object>, Object> invoker) {
        this.invoker = invoker == null ? ValueSetBuilder.DEFAULT_INVOKER : invoker;
    }
}
