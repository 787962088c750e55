/*
 * Copies the fields of a MediationConfigUserInfoForSegment into a SparseArray under keys 265001 to
 * 265007. Unlike the other valueset builders, it stores current values directly instead of lazy
 * getters, so later changes to the segment are not seen.
 */
package com.bytedance.sdk.openadsdk.mediation.init.valueset;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import unnamed.ValueSetBuilder;

public class SegmentUserInfoValues {
    public static final SparseArray<Object> buildValueSet(final MediationConfigUserInfoForSegment segment) {
        final ValueSetBuilder builder = ValueSetBuilder.obtain();
        if (segment == null) {
            return null;
        }
        // The custom infos go in through the untyped put, while the remaining fields use putString
        // or putInt.
        builder.put(265007, segment.getCustomInfos());
        builder.putString(265001, segment.getUserId());
        builder.putString(265002, segment.getChannel());
        builder.putString(265003, segment.getSubChannel());
        // putInt stores whatever getAge() returns at this moment.
        builder.putInt(265004, segment.getAge());
        builder.putString(265005, segment.getGender());
        builder.putString(265006, segment.getUserValueGroup());
        return builder.build().sparseArray();
    }
}
