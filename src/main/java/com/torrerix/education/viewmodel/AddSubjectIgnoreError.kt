package com.torrerix.education.viewmodel

object AddSubjectIgnoreError : ((Throwable) -> Unit) {
    override fun invoke(p1: Throwable) {
    }

}
