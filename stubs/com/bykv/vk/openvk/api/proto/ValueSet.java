package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

/* Stand-in for the Pangle (CSJ) bridge protocol's value set (com.bykv.vk.openvk, not served): values kept by int key; a ValueGetter is read when its value is asked for. */
public interface ValueSet {

    /** A value computed at the time it is read. */
    interface ValueGetter<T> {
        T get();
    }

    int intValue(int key);

    String stringValue(int key);

    <T> T objectValue(int key, Class<T> type);

    SparseArray<Object> sparseArray();
}
