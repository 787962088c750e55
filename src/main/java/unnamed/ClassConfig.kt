/*
 * Holds an on/off flag and a target class that defaults to the SDK's choice.
 */
package unnamed

import com.valmefen.dong.LingDongSdk

class ClassConfig {
    /** 是否开启 */
    var enabled: Boolean = false

    /** 目标类 */
    var targetClass: Class<*>? = LingDongSdk.getDefaultTargetClass()
}
