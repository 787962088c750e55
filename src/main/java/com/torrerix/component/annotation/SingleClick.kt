package com.torrerix.component.annotation

/** Marks the click handler that `unnamed.SingleClickHelper` calls at most once per [interval] milliseconds. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleClick(val interval: Long = 1000L)
