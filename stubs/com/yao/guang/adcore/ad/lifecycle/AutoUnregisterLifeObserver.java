package com.yao.guang.adcore.ad.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the yao.guang SDK's self-removing lifecycle observer (the SDK is not served): told the lifecycle it
 * was added to, it removes itself from it when the owner is destroyed.
 */
public class AutoUnregisterLifeObserver implements DefaultLifecycleObserver {
    private Lifecycle lifecycle;

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
    }
}
