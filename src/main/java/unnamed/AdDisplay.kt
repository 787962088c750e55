/*
 * Adapts AbstractAdHandler to an AdManager2 built for one position and forwards each lifecycle
 * call to it. Every constructor wraps the position in NamedValue; the longer ones also pass params
 * through bindParams and hand the listener to the manager, which setAdListener can later replace.
 */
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
        manager.requestLoad()
    }

    override fun destroy() {
        super.destroy()
        manager.loadInBackground()
    }

    override fun isReady(): Boolean {
        return manager.canShow()
    }

    override fun show(activity: Activity) {
        // Showing is skipped without any signal when the activity is finishing or destroyed, or
        // when the manager reports it cannot show yet.
        if (!activity.isFinishing && !activity.isDestroyed && isReady()) {
            manager.load(activity)
        }
    }

    override fun getAdData(): AdSlotState? {
        return manager.getAdSlotState()
    }

    override fun load() {
        manager.handleLoader()
    }

    override fun setAdListener(adListener: AdCallbackAdapter) {
        manager.replaceListener(adListener)
    }

    override fun getAdState(): AdViewState? {
        return manager.getViewState()
    }
}
