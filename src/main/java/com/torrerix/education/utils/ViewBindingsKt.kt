/*
 * Creates view bindings lazily. The inflate function runs only on first access to the Lazy, so the
 * host must be able to supply a LayoutInflater by then.
 */
package com.torrerix.education.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

fun <VB : ViewBinding> Activity.bindActivityLazy(
    setContent: Boolean = true,
    inflate: (LayoutInflater) -> VB,
): Lazy<VB> = lazy {
    val binding = inflate(layoutInflater)
    // Pass false when the binding must not become the activity's whole content view.
    if (setContent) {
        setContentView(binding.root)
    }
    binding
}

fun <VB : ViewBinding> Context.bindContextLazy(
    inflate: (LayoutInflater) -> VB
): Lazy<VB> = lazy {
    inflate(LayoutInflater.from(this))
}
