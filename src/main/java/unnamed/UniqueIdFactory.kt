/*
 * Builds an id string from StringCipher fragments, a random number and the current epoch
 * milliseconds. Both branches assemble the same layout.
 */
package unnamed

import com.relax.game.business.api.GameBusinessSdk
import kotlin.random.Random

object UniqueIdFactory {
    fun generateId(): String {
        // The upper bound is exclusive, so the value is 0 to 9999 with no padding. For example, 42
        // stays "42".
        val randomPart = Random.nextInt(0, 10000).toString()
        val timestampPart = System.currentTimeMillis().toString()
        return if (GameBusinessSdk.Companion.isEnabled()) {
            "${StringCipher.encrypt("")}${StringCipher.encrypt("")}$randomPart${StringCipher.encrypt("")}$timestampPart"
        } else {
            "${StringCipher.encrypt("")}${StringCipher.encrypt("")}$randomPart${StringCipher.encrypt("")}$timestampPart"
        }
    }

}
