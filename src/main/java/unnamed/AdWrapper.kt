/*
 * Adapts AdManager2 to the AbstractAdHandler contract: each constructor builds one controller for
 * a position wrapped in NamedValue, and every override forwards to that controller. Optional
 * parameters pass through bindParams, and a listener can be given at construction or swapped later
 * through setAdListener.
 */
package unnamed

import android.app.Activity
import android.content.Context

/**
 * 广告统一入口
 */
internal class AdWrapper: AbstractAdHandler {
    /**
     * 绑定的广告控制器
     */
    private val controller: AdManager2

    constructor(context: Context, position: String) {
        controller = AdManager2(context, NamedValue(position))
    }

    constructor(context: Context, position: String, params: ObservableViewState?) {
        val request = NamedValue(position)
        controller = AdManager2(context, request, bindParams(params))
    }

    constructor(
        context: Context,
        position: String,
        params: ObservableViewState?,
        listener: AdCallbackAdapter
    ) {
        val request = NamedValue(position)
        controller = AdManager2(context, request, bindParams(params), listener)
    }

    override fun prepare() {
        controller.resetForRequest()
    }

    override fun destroy() {
        super.destroy()

        controller.loadInBackground()
    }

    override fun isReady(): Boolean {
        return controller.canShow()
    }

    override fun show(activity: Activity) {
        // A finishing or destroyed activity, or a controller that cannot show yet, makes this a
        // no-op, so load is reached only with a live activity.
        if (!activity.isFinishing && !activity.isDestroyed && isReady()) {
            controller.load(activity)
        }
    }

    override fun getAdData(): AdSlotState? {
        return controller.getAdSlotState()
    }

    override fun load() {
        controller.handleLoader()
    }

    override fun setAdListener(adListener: AdCallbackAdapter) {
        controller.replaceListener(adListener)
    }

    override fun getAdState(): AdViewState? {
        return controller.getViewState()
    }
}
