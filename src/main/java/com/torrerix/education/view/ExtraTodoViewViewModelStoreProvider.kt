/*
 * Hands out the activity's own ViewModelStore, so ViewModels obtained through it are kept in, and
 * shared by, that activity's store.
 */
package com.torrerix.education.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ExtraTodoViewViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    /**
     * 返回 activity 的 ViewModelStore
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
