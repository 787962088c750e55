/*
 * Runs Runnables on the main thread through ThreadUtils, either now, after a delay, or by removing
 * pending posts of the same instance.
 */
package unnamed

import com.blankj.utilcode.util.ThreadUtils

object MainThreadHelper {
    fun removeCallbacks2(r: Runnable) {
        ThreadUtils.getMainHandler().removeCallbacks(r)
    }
    fun postDelayed(runnable: Runnable, delayTime: Long) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayTime)
    }
    fun post(runnable: Runnable) {
        ThreadUtils.runOnUiThread(runnable)
    }
}
