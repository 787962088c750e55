/*
 * Extensions that run a ForkJoinTask to completion on a fresh pool, then apply ordinary collection
 * operations to its result.
 */
package unnamed

import java.util.concurrent.ForkJoinPool
import java.util.concurrent.ForkJoinTask

val processorCount: Int = Runtime.getRuntime().availableProcessors()

fun <T> ForkJoinTask<T>.awaitTask(): T =
    ForkJoinPool().run {
        invoke(this@awaitTask).also { shutdown() }
    }

inline fun <T : Any, R : Any> ForkJoinTask<Collection<T>>.mapTask(block: (T) -> R): List<R> {
    return awaitTask().map(block)
}

inline fun <T : Any> ForkJoinTask<Collection<T>>.forEachTask(block: (T) -> Unit) {
    awaitTask().forEach(block)
}

inline fun <T : Any> ForkJoinTask<Collection<T>>.filterTask(block: (T) -> Boolean): List<T> {
    return awaitTask().filter(block)
}

fun <T : Any> ForkJoinTask<Collection<T>>.iteratorOfTask(): Iterator<T> {
    return awaitTask().iterator()
}
