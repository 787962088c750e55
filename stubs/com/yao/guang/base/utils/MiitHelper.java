package com.yao.guang.base.utils;

import android.content.Context;

/**
 * Stand-in for the yao.guang SDK's helper over the MSA device-id (OAID) service (the SDK and the MSA library are not
 * served). With no MSA library on the device there is no OAID: {@link #start} answers its callback at once with MSA's
 * "device not supported" code, 1008612.
 */
public class MiitHelper {
    private final IdCallback callback;

    public MiitHelper(IdCallback callback) {
        this.callback = callback;
    }

    public void start(Context context) {
        callback.onFailure(1008612);
    }

    /** Hears the device's OAID, or the MSA code of the failure. */
    public interface IdCallback {
        void onSuccess(String oaid);

        void onFailure(int status);
    }
}
