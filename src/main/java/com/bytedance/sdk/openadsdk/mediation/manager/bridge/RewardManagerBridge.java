/*
 * Implements MediationRewardManager with the same request protocol as the full-screen bridge. Each
 * method builds a SparseArray holding a function id from 270001 to 270007 and an expected result
 * class, passes it to the invoker, and adapts the reply. List replies are converted per element
 * through AdObjectConverter into AdLoadInfoBridge or AdEcpmInfoBridge objects, and single ECPM
 * replies are wrapped directly. The only state is the invoker chosen in the constructor.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.converter.AdObjectConverter;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class RewardManagerBridge implements MediationRewardManager {

    // Requests carry the function id under -99999987 and the expected result type under -99999985.
    private final Function<SparseArray<Object>, Object> invoker;

    public RewardManagerBridge(Function<SparseArray<Object>, Object> invoker) {
        // DEFAULT_INVOKER stands in when no invoker is given, so later apply calls always have a
        // target object.
        this.invoker = invoker == null ? ValueSetBuilder.DEFAULT_INVOKER : invoker;
    }

    @Override
    public boolean isReady() {
        SparseArray<Object> requestValue = new SparseArray<>(1);
        requestValue.put(-99999987, 270001);
        // The expected type is the primitive boolean.class, whereas the full-screen bridge sends
        // Boolean.class. The receiver sees the class object exactly as it is put here.
        requestValue.put(-99999985, boolean.class);
        // Unboxing on return means a null reply raises NullPointerException.
        Boolean result = (Boolean) invoker.apply(requestValue);
        return result ;
    }

    @Override
    public List<MediationAdLoadInfo> getAdLoadInfo() {
        SparseArray<Object> requestValue = new SparseArray<>(1);
        requestValue.put(-99999987, 270002);
        requestValue.put(-99999985, List.class);
        List<Object> result = (List<Object>) invoker.apply(requestValue);
        // A missing list is treated as empty, so the loop below runs zero times and an empty list
        // is returned.
        if (result == null) {
            result = new ArrayList(0);
        }
        List<MediationAdLoadInfo> adloadInfoList = new ArrayList<>();
        for (Object object : result) {
            // Each element is converted and wrapped one to one, so the output size equals the
            // reply size.
            adloadInfoList.add(new AdLoadInfoBridge(AdObjectConverter.convert(object)));
        }
        return adloadInfoList;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        SparseArray<Object> requestValue = new SparseArray<>(1);
        // The two keys are put in the reverse order of the other methods. SparseArray looks
        // entries up by key, so the request content is the same.
        requestValue.put(-99999985, Object.class);
        requestValue.put(-99999987, 270004);
        Object result = invoker.apply(requestValue);
        // The reply is not checked for null before conversion and wrapping.
        MediationAdEcpmInfo ecpmInfo = new AdEcpmInfoBridge(AdObjectConverter.convert(result));
        return ecpmInfo;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        SparseArray<Object> requestValue = new SparseArray<>(1);
        requestValue.put(-99999987, 270006);
        requestValue.put(-99999985, Object.class);
        Object result = invoker.apply(requestValue);
        return new AdEcpmInfoBridge(AdObjectConverter.convert(result));
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        SparseArray<Object> requestValue = new SparseArray<>(1);
        requestValue.put(-99999987, 270005);
        requestValue.put(-99999985, List.class);
        // If the reply is not a List, this unchecked cast fails at runtime.
        List<Object> result = (List<Object>) invoker.apply(requestValue);
        if (result == null) {
            result = new ArrayList(0);
        }
        List<MediationAdEcpmInfo> ecpmInfoList = new ArrayList<>();
        for (Object object : result) {
            ecpmInfoList.add(new AdEcpmInfoBridge(AdObjectConverter.convert(object)));
        }
        return ecpmInfoList;
    }

    @Override
    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        SparseArray<Object> requestValue = new SparseArray<>(1);
        requestValue.put(-99999987, 270003);
        requestValue.put(-99999985, List.class);
        // Multi-bidding replies follow the same null-to-empty and per-element wrapping rules as
        // getCacheList.
        List<Object> result = (List<Object>) invoker.apply(requestValue);
        if (result == null) {
            result = new ArrayList(0);
        }
        List<MediationAdEcpmInfo> ecpmInfoList = new ArrayList<>();
        for (Object object : result) {
            ecpmInfoList.add(new AdEcpmInfoBridge(AdObjectConverter.convert(object)));
        }
        return ecpmInfoList;
    }

    @Override
    public void destroy() {
        SparseArray<Object> requestValue = new SparseArray<>(1);
        requestValue.put(-99999987, 270007);
        // Void.class tells the receiver that no result is expected, and the reply is ignored.
        requestValue.put(-99999985, Void.class);
        invoker.apply(requestValue);

    }
}
