/*
 * Returns the inherited active IDs followed by those from YuGuActiveJni.ghdp, logging once and
 * collecting both into a fresh mutable list.
 */
package unnamed

import android.util.Log
import com.yugu.active.YuGuActiveSdk
import com.yugu.active.navite.YuGuActiveJni

class ActiveJniPermissions : YuGuActiveProvider() {

    override fun getActiveIds(): MutableList<String> {
        Log.i(YuGuActiveSdk.instance.tag, StringDecoder.decode(""))
        val ids = super.getActiveIds().toMutableList()
        val jniIds = YuGuActiveJni.ghdp()
        ids.addAll(jniIds)
        return ids
    }
}
