/*
 * Provides LiveData helpers. observeLoadState passes the LoadState stored under one view id to a
 * callback on each change, and the two setters run setValue on the main dispatcher, one blocking
 * the caller and one suspending it.
 */
@file:JvmName("BaseViewModelKt")

package com.torrerix.education.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

private fun invokeLoadState(
    loadState: (BaseViewModel.LoadState?) -> Unit,
    viewId: Any?,
    value: ConcurrentMap<Any?, BaseViewModel.LoadState>?,
) {
    // A null map and a missing key both pass null to the callback.
    loadState(value?.get(viewId))
}

internal fun LiveData<ConcurrentMap<Any?, BaseViewModel.LoadState>>.observeLoadState(
    owner: LifecycleOwner,
    viewId: Any?,
    loadState: (BaseViewModel.LoadState?) -> Unit,
) {
    observe(
        owner
    ) {
        invokeLoadState(loadState,  viewId,it)
    }
}

internal fun <T> MutableLiveData<T>.setValueBlocking(value: T) {
    // Blocks the calling thread until the main dispatcher has run setValue.
    runBlocking(Dispatchers.Main) {
        setValue(value)
    }
}

internal suspend fun<T> MutableLiveData<T>.setValueSuspending(value: T) = withContext(Dispatchers.Main){setValue(value)}
