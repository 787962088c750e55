/*
 * Converts Kotlin iterables and iterators to java.util.stream Streams, sequential or parallel, and
 * adds helpers that run a block only on non-empty maps or collections. Iterator conversions wrap
 * the iterator with asIterable, then take the Iterable spliterator path.
 */
package unnamed

import java.util.stream.Stream
import java.util.stream.StreamSupport

fun <T> Iterator<T>.iteratorToParallelStream(): Stream<T> {
    return asIterable().toParallelStream()
}

fun <K, V> Map<K, V>.ifMapNotEmpty(action: Map<K, V>.() -> Unit): Map<K, V> {
    if (this.isNotEmpty()) {
        action()
    }
    return this
}

fun <T> Iterable<T>.toStream(): Stream<T> {
    return StreamSupport.stream(spliterator(), false)
}

inline fun <T> Collection<T>.ifCollectionNotEmpty(action: Collection<T>.() -> Unit): Collection<T> {
    if (this.isNotEmpty()) {
        action(this)
    }
    return this
}

inline fun <T> Iterable<T>.isIterableEmpty(): Boolean {
    return !iterator().hasNext()
}

fun <T> Iterable<T>.toParallelStream(): Stream<T> {
    return StreamSupport.stream(spliterator(), true)
}

fun <T> Iterator<T>.iteratorToStream(): Stream<T> {
    return asIterable().toStream()
}

/**
 * The returned Iterable hands back the same iterator every time, so it can be traversed only once;
 * a second pass sees no elements.
 */
fun <T> Iterator<T>.asIterable(): Iterable<T> {
    return Iterable { this }
}
