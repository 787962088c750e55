package unnamed

import android.app.Activity
import android.content.Context

internal class AdDisplay : AbstractAdHandler {

    private var manager: AdManager2

    constructor(context: Context, position: String) {
        manager = AdManager2(context, NamedValue(position))
    }

    constructor(context: Context, position: String, params: ObservableViewState?) {
        manager = AdManager2(context, NamedValue(position), bindParams(params))
    }

    constructor(
        context: Context,
        position: String,
        params: ObservableViewState?,
        listener: AdCallbackAdapter
    ) {
        manager = AdManager2(context, NamedValue(position), bindParams(params), listener)
    }

    override fun prepare() {
        manager.prepare()
    }

    override fun destroy() {
        super.destroy()
        manager.destroy()
    }

    override fun isReady(): Boolean {
        return manager.isReady()
    }

    override fun show(activity: Activity) {
        if (!activity.isFinishing && !activity.isDestroyed && isReady()) {
            manager.show(activity)
        }
    }

    override fun getAdData(): AdSlotState? {
        return manager.getAdData()
    }

    override fun load() {
        manager.load()
    }

    override fun setAdListener(adListener: AdCallbackAdapter) {
        manager.setAdListener(adListener)
    }

    override fun getAdState(): AdViewState? {
        return manager.getAdState()
    }
}
