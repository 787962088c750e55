/*
 * Declares four ad event hooks, each taking a no-argument callback.
 */
package unnamed

interface AdCallbacks {
    fun onShowAd(callback: () -> Unit)
    fun onCloseAd(callback: () -> Unit)
    fun onRewardAd(callback: () -> Unit)
    fun onFailAd(callback: () -> Unit)
}
