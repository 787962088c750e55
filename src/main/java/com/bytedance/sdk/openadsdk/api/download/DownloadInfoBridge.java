/*
 * Wraps a DownloadShortInfo so it can cross the bridge as a Bridge, as a Function or as a flat
 * value set. The getters read the wrapped info and fall back to fixed defaults when it is null.
 * values() packs those same getter results under numeric keys. call() and dispatch() both route
 * the equality and hash requests to the same equals and hashCode, so the two entry points agree.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.model.DownloadShortInfo;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class DownloadInfoBridge implements Bridge, Function {

    /**
     * May be null; every getter checks it before reading a field.
     */
    private DownloadShortInfo info;

    public DownloadInfoBridge(DownloadShortInfo info) {
        this.info = info;
    }

    /**
     * Null info yields -1 here and in the status and byte-count getters, while the file name, fail
     * status and Wi-Fi flag fall back to an empty string, 0 and false.
     */
    public long getId() {
        if (info != null) {
            return info.id;
        }
        return -1;
    }

    public int getStatus() {
        if (info != null) {
            return info.status;
        }
        return -1;
    }

    public long getTotalBytes() {
        if (info != null) {
            return info.totalBytes;
        }
        return -1;
    }

    public long getCurrentBytes() {
        if (info != null) {
            return info.currentBytes;
        }
        return -1;
    }

    public String getFileName() {
        if (info != null) {
            return info.fileName;
        }
        return "";
    }

    public int getFailStatus() {
        if (info != null) {
            return info.failStatus;
        }
        return 0;
    }

    public boolean isOnlyWifi() {
        if (info != null) {
            return info.onlyWifi;
        }
        return false;
    }


    /**
     * Delegates to the wrapped info's equals with the argument as given; with null info it returns
     * false for every argument, itself included.
     */
    @Override
    public boolean equals(Object obj) {
        if (info != null) {
            return info.equals(obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (info != null) {
            return info.hashCode();
        }
        return 0;
    }

    /**
     * Built through the getters, so a null info produces the default values, such as id -1 and an
     * empty file name, rather than leaving keys out.
     */
    @Override
    public ValueSet values() {
        return ValueSetBuilder.create()
                .putLong(223702, getId())
                .putInt(223703, getStatus())
                .putLong(223704, getTotalBytes())
                .putLong(223705, getCurrentBytes())
                .putString(223706, getFileName())
                .putInt(223707, getFailStatus())
                .putBoolean(223708, isOnlyWifi())
                .build();
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // Operation 223700 reads the object to compare from key 223709 and returns the Boolean
        // result; any other id returns null.
        switch (i) {
            case 223700:
                return (T) ((Boolean) equals(valueSet.objectValue(223709, Object.class)));

            case 223701:
                return (T) ((Integer) hashCode());

            default:
                return null;
        }
    }

    @Override
    public Object apply(Object arg) {
        return dispatch((SparseArray<Object>) arg);
    }

    /**
     * Rebuilds a ValueSet from the raw SparseArray and reads the operation id from key -99999987;
     * a null input or an unknown id returns null.
     */
    public Object dispatch(SparseArray<Object> input) {
        if (input == null) {
            return null;
        }

        ValueSet valueSet = ValueSetBuilder.from(input).build();

        switch (valueSet.intValue(-99999987)) {
            case 223700:
                return (equals(valueSet.objectValue(223709, Object.class)));

            case 223701:
                return hashCode();

            // request for this bridge's values
            case -99999986:
                return values().sparseArray();

            default:
                return null;
        }
    }
}
