/*
 * Builds an ID string from cipher-produced pieces, a random number from 0 to 9999 and the current
 * time in milliseconds.
 */
package unnamed

import com.relax.game.business.api.GameBusinessSdk

object UniqueIdGenerator {
    fun generateId(): String { // 生成ID
        // The random part makes clashes less likely between IDs created in the same millisecond.
        val random = (0..9999).random().toString() // 生成0-9999随机数
        val timestamp = System.currentTimeMillis().toString() // 毫秒级时间戳

        return if(GameBusinessSdk.isEnabled()){
            "${StringCipher.encrypt("")}${StringCipher.encrypt("")}${random}${StringCipher.encrypt("")}${timestamp}"
        }else{
            "${StringCipher.encrypt("")}${StringCipher.encrypt("")}${random}${StringCipher.encrypt("")}${timestamp}"
        }
    }
}
