/*
 * Picks one element of a list uniformly at random, or returns null when the list is empty.
 */
package unnamed

import kotlin.random.Random

object RandomListPicker {

    fun <T> pickRandom(list: List<T>): T? {
        return if (list.isEmpty()) {
            null
        } else {
            val randomIndex = Random.nextInt(list.size)
            list[randomIndex]
        }
    }
}
