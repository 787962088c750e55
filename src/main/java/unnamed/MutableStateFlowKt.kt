/*
 * Applies block atomically, retrying via compareAndSet whenever another write lands between read
 * and set.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

inline fun <T> MutableStateFlow<T>.update(block: (T) -> T) {
    while (true) {
        val value = this.value
        val result = compareAndSet(value, block(value))
        if (result) break
    }
}
