/*
 * Packs the privacy settings of an IMediationPrivacyConfig into a SparseArray under five integer
 * keys, from 262114 to 262118. Each key holds a ValueSet.ValueGetter that forwards to one config
 * method when it is read, so list and flag values are fetched lazily rather than copied at build
 * time. A null config returns null without building anything.
 */
package com.bytedance.sdk.openadsdk.mediation.init.valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import java.util.List;

import unnamed.ValueSetBuilder;

public class PrivacyConfigValues {
    public static final SparseArray<Object> buildValueSet(final IMediationPrivacyConfig config) {
        final ValueSetBuilder valueSetBuilder = ValueSetBuilder.obtain();
        // With a null config the method returns null, not an empty array, so readers must check
        // for null before looking up keys.
        if (config == null) {
            return null;
        }
        // The returned List<String> is passed through as is. A null from getCustomAppList()
        // reaches the reader unchanged.
        valueSetBuilder.put(
                262114,
                new ValueSet.ValueGetter<List<String>>() {
                    @Override
                    public List<String> get() {
                        return config.getCustomAppList();
                    }
                }
        );
        valueSetBuilder.put(
                262115,
                new ValueSet.ValueGetter<List<String>>() {
                    @Override
                    public List<String> get() {
                        return config.getCustomDevImeis();
                    }
                }
        );
        // The Boolean flags are boxed, so a getter may hand back null as well as true or false,
        // depending on the config's implementation.
        valueSetBuilder.put(
                262116,
                new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return config.isCanUseOaid();
                    }
                }
        );
        valueSetBuilder.put(
                262117,
                new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return config.isLimitPersonalAds();
                    }
                }
        );
        valueSetBuilder.put(
                262118,
                new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return config.isProgrammaticRecommend();
                    }
                }
        );
        // Each getter holds a reference to config, so the config stays reachable for as long as
        // the returned array does.
        return valueSetBuilder.build().sparseArray();
    }
}
