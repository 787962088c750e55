package com.bytedance.sdk.openadsdk.converter;

import android.util.SparseArray;

import java.util.function.Function;

/* Stand-in for the Pangle (CSJ) SDK's object converter (not served): an object from the other side of the bridge is its invoker; anything else has none. */
public final class AdObjectConverter {

    private AdObjectConverter() {
    }

    public static Function<SparseArray<Object>, Object> convert(Object object) {
        return object instanceof Function ? (Function<SparseArray<Object>, Object>) object : null;
    }
}
