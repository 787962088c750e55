/*
 * Runs coroutines in viewModelScope and reports their progress as LoadState values. launch only
 * adds error and completion callbacks. suspendLaunch gives the block a LoadScope that stores one
 * state per id in a shared map published through statesLive. launchScoped gives it a LoadScope
 * that replaces the single value of loadStateLive. States change only when the block or a failure
 * callback calls LoadScope, and every launcher runs complete last.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

abstract class BaseViewModel : ViewModel() {

    /**
     * Every launchScoped call shares this value, so the latest state from any id replaces the
     * previous one, and observers tell requests apart by its id.
     */
    private val _loadStateLive = MutableLiveData<BaseViewModel.LoadState?>(null)
    val loadStateLive: MutableLiveData<BaseViewModel.LoadState?> = _loadStateLive
    /**
     * One map serves every suspendLaunch id and stays unset until the first state is reported.
     */
    private val _statesLive = MutableLiveData<ConcurrentMap<Any?, LoadState>>()
    val statesLive: LiveData<ConcurrentMap<Any?, LoadState>> = _statesLive

    interface LoadScope {
        suspend fun onLoading(message: String? = null)
        suspend fun onSuccess(message: String? = null)
        suspend fun onFailed(throwable: Throwable? = null)
    }

    /**
     * Each subclass is a data class, so two states are equal when id and message match.
     */
    sealed class LoadState(open val id: String, open val message: String? = null) :
        Serializable {
        data class Loading(override val id: String, override val message: String? = null) :
            LoadState(id, message) {
            /**
             * Joins id and message into text, and a null message appears as "null".
             */
            override fun toString(): String {
                return StringCipher.decrypt("") + id + StringCipher.decrypt("") + message + ")"
            }
        }

        data class Success(override val id: String, override val message: String? = null) :
            LoadState(id, message) {
            override fun toString(): String {
                return StringCipher.decrypt("") + id + StringCipher.decrypt("") + message + ")"
            }
        }

        data class Failure(override val id: String, override val message: String? = null) :
            LoadState(id, message) {
            override fun toString(): String {
                return StringCipher.decrypt("") + id + StringCipher.decrypt("") + message + ")"
            }
        }
    }


    // Returns the current state map, or a new empty one when none has been published yet.
    @Synchronized
    private fun getOrCreateStateLive(): ConcurrentMap<Any?, LoadState> {
        // The returned map is the published instance itself, so callers edit it in place and then
        // set it again to notify observers.
        return _statesLive.value ?: ConcurrentHashMap()
    }


    fun launch(
        block: suspend () -> Unit,
        error: suspend (Throwable) -> Unit = {},
        complete: suspend () -> Unit = {}
    ): Job {
        // The returned Job lets callers cancel it, and since Throwable includes cancellation,
        // error also runs when the job is cancelled.
        return viewModelScope.launch {
            try {
                block.invoke()
            } catch (e: Throwable) {
                e.printStackTrace()
                error.invoke(e)
            } finally {
                complete.invoke()
            }
        }

    }

    // Tracks the state of each request by id in statesLive.
    fun suspendLaunch(
        id: Any?,
        failed: suspend (LoadScope, Throwable) -> Unit = { loadScope: LoadScope, throwable: Throwable -> },
        complete: suspend () -> Unit = {},
        block: suspend (LoadScope) -> Unit,

        ) {
        // Each method replaces the entry for id and republishes the same map; for example, id 7
        // calling onLoading("x") then onSuccess() leaves 7 mapped to Success("7", null).
        val loadScope = object : LoadScope {
            override suspend fun onFailed(throwable: Throwable?) {
                val states = getOrCreateStateLive()
                states.put(id, LoadState.Failure(id.toString(), throwable?.message))
                _statesLive.value = states
            }

            override suspend fun onLoading(message: String?) {
                val states = getOrCreateStateLive()
                states.put(id, LoadState.Loading(id.toString(), message))
                _statesLive.value = states
            }

            override suspend fun onSuccess(message: String?) {
                val states = getOrCreateStateLive()
                states.put(id, LoadState.Success(id.toString(), message))
                _statesLive.value = states
            }

        }
        viewModelScope.launch {
            try {
                block.invoke(loadScope)
            } catch (e: Exception) {
                failed.invoke(loadScope, e)
            } finally {
                complete.invoke()
            }
        }
    }


    // Reports the state of a single request through loadStateLive.
    fun launchScoped(
        id: String,
        failed: suspend (e: Throwable) -> Unit = {},
        complete: suspend () -> Unit = {},
        block: suspend LoadScope.() -> Unit
    ) {
        val loadScope = object : LoadScope {
            override suspend fun onLoading(message: String?) {
                // Switches to the main dispatcher because LiveData.setValue must run on the main
                // thread.
                withContext(Dispatchers.Main) {
                    _loadStateLive.value = LoadState.Loading(id, message)
                }
            }

            override suspend fun onSuccess(message: String?) {
                _loadStateLive.value = LoadState.Success(id, message)
            }

            override suspend fun onFailed(throwable: Throwable?) {
                _loadStateLive.value = LoadState.Failure(id, throwable?.message)
            }

        }

        viewModelScope.launch {
            try {
                // The block runs with loadScope as its receiver, so it can call onLoading()
                // directly.
                block.invoke(loadScope)
            } catch (e: Throwable) {
                e.printStackTrace()
                failed.invoke(e)
            } finally {
                complete.invoke()
            }
        }
    }

}
