/*
 * Delivers a caught throwable to the error callback on the main dispatcher.
 */
package com.torrerix.education.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun handleAddSubjectError(
    e: Throwable,
    crossinline error: (Throwable) -> Unit
) {
    withContext(Dispatchers.Main) { error(e) }
}
