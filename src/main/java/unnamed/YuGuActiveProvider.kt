/*
 * ActiveChannelProvider whose active ids come from the native YuGuActiveJni.gddp call, which is
 * logged under the SDK tag on every request.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import com.yugu.active.YuGuActiveSdk
import com.yugu.active.navite.YuGuActiveJni

open class YuGuActiveProvider : ActiveChannelProvider {

    override fun getActiveIds(): List<String> {
        Log.i(YuGuActiveSdk.instance.TAG, ConstantHolder.decode(""))
        return YuGuActiveJni.gddp()
    }

    /**
     * The context and intent callbacks are empty, so the id list depends only on the native call.
     */
    override fun attachContext(context: Context) {
    }

    override fun handleIntent(intent: Intent) {
    }
}
