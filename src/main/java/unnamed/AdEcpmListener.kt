/*
 * Callback that receives an ecpm value as a nullable Int, so null must be handled.
 */
package unnamed

interface AdEcpmListener {
    fun onAdEcpm(ecpm: Int?)
}
