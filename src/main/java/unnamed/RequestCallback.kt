package unnamed

import com.relax.game.data.bean.BaseData

/** Hears a server call's reply, as the SDK's reply object. */
interface RequestCallback {
    fun callback(data: BaseData?)
}
