package com.yao.guang.pack;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.AntiAddictionController;
import unnamed.AppStateHolder;
import unnamed.BaseLifecycle;
import unnamed.NightCurfewTask;

/**
 * Stand-in for the yao.guang anti-addiction SDK's helper (the SDK is not served): it observes the
 * app's process and runs the anti-addiction tasks (the night curfew with the day's play time, and the
 * minors' allowed hour) while the app is in the foreground once an account or a guest has registered the
 * dialogs they show (the login does, through {@code AppStateHolder}), pausing them in the background.
 */
public class AntiHelper implements DefaultLifecycleObserver {
    private static final AntiHelper INSTANCE = new AntiHelper();
    private final BaseLifecycle[] tasks = {new NightCurfewTask(), new AntiAddictionController()};

    public static AntiHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (AppStateHolder.getInstance().getDialogHolder() == null) {
            return;
        }
        for (BaseLifecycle task : tasks) {
            task.onResume();
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        for (BaseLifecycle task : tasks) {
            task.onPause();
        }
    }
}
