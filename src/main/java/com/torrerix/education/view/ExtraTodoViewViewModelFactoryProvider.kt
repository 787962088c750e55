/*
 * Exposes the activity's default ViewModel factory as a no-argument function, so the factory is
 * fetched only when a ViewModel is actually built.
 */
package com.torrerix.education.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ExtraTodoViewViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    /**
     * 返回 activity 默认的 ViewModelProvider.Factory
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
