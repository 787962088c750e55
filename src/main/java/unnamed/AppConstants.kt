/*
 * Groups key and tag strings as JVM static fields. Each is produced by running encrypt on a string
 * literal once, when its enclosing object is first accessed.
 */
package unnamed

object AppConstants {

    object Keys {
        @JvmField
        val KEY_1 = "".encrypt()
        @JvmField
        val KEY_2 = "".encrypt()
        @JvmField
        val KEY_3 = "".encrypt()
    }
    object Tags {
        @JvmField
        val TAG_7 = "".encrypt()
        @JvmField
        val TAG_1 = "".encrypt()
        @JvmField
        val TAG_2 = "".encrypt()
        @JvmField
        val TAG_3 = "".encrypt()
        @JvmField
        val TAG_4 = "".encrypt()
        @JvmField
        val TAG_5 = "".encrypt()
        @JvmField
        val TAG_6 = "".encrypt()
    }

}
