/*
 * Provides a shared error callback that silently discards every throwable.
 */
package com.torrerix.education.viewmodel

object AddSubjectIgnoreError : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
    }

}
