/*
 * Flattens an IMediationConfig into a SparseArray keyed by fixed integer ids, so the receiving
 * side can read each setting by key. Most entries are ValueSet.ValueGetter instances that call the
 * matching config accessor only when get() runs, so they report the config's state at read time
 * rather than at build time. The one exception is the segment user info, which
 * SegmentUserInfoValues builds eagerly into its own nested SparseArray. A null config yields null
 * instead of an array.
 */
package com.bytedance.sdk.openadsdk.mediation.init.valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

import java.util.Map;

import org.json.JSONObject;

import unnamed.ValueSetBuilder;

public class MediationConfigValues {

    public static final SparseArray<Object> buildValueSet(final IMediationConfig config) {
        final ValueSetBuilder valueSetBuilder = ValueSetBuilder.obtain();
        // Callers must expect null here, not an empty array, when no config is supplied.
        if (config == null) {
            return null;
        }
        // Only the config reference is captured, so the getter reads config.getPublisherDid() each
        // time it is asked, not once while building.
        valueSetBuilder.put(264101, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                return config.getPublisherDid();
            }
        });
        valueSetBuilder.put(264102, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return config.isOpenAdnTest();
            }
        });
        // The segment accessor is called twice, once for the null test and once to build. Its
        // values are copied now, unlike the getter entries. A null segment stores an explicit null
        // under 264103 rather than leaving the key out.
        valueSetBuilder.put(
                264103,
                config.getMediationConfigUserInfoForSegment() != null ?
                        SegmentUserInfoValues.buildValueSet(config.getMediationConfigUserInfoForSegment())
                        : null
        );
        // The getter returns whatever Map getLocalExtra() returns at read time, so any later
        // change to that map is visible to the reader.
        valueSetBuilder.put(264104, new ValueSet.ValueGetter<Map>() {
            @Override
            public Map get() {
                return config.getLocalExtra();
            }
        });
        valueSetBuilder.put(264105, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return config.getHttps();
            }
        });
        valueSetBuilder.put(264106, new ValueSet.ValueGetter<JSONObject>() {
            @Override
            public JSONObject get() {
                return config.getCustomLocalConfig();
            }
        });
        valueSetBuilder.put(264107, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                return config.getOpensdkVer();
            }
        });
        valueSetBuilder.put(264108, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return config.isWxInstalled();
            }
        });
        valueSetBuilder.put(264109, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return config.isSupportH265();
            }
        });
        valueSetBuilder.put(264110, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return config.isSupportSplashZoomout();
            }
        });
        valueSetBuilder.put(264111, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                return config.wxAppId();
            }
        });
        // The builder's result is turned into the plain SparseArray form that all three valueset
        // builders return.
        return valueSetBuilder.build().sparseArray();
    }
}
