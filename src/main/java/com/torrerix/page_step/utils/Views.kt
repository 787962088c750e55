/*
 * Adds a click extension that ignores clicks while the handler has marked itself busy. A flag is
 * shared between the click wrapper and the CompletionListener2 given to the handler.
 */
package com.torrerix.page_step.utils

import android.view.View
import unnamed.CompletionListener2

// 回调可通过 onStart()/complete() 暂停或恢复点击响应
fun View.setGatedClickListener(listener:(CompletionListener2, View)->Unit) {
    // One flag per call, held in the closure. It starts true, so the first click goes through.
    var canClick = true
    val listener2 = object : CompletionListener2 {
        override fun onStart() {
            canClick = false
        }

        override fun complete() {
            canClick = true
        }
    }
    setOnClickListener {
        if (canClick) {
            listener(listener2, it)
        }
    }
}
