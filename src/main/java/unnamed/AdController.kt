/*
 * Declares the operations one ad controller exposes: loading, showing, readiness, info, listener
 * and teardown.
 */
package unnamed

import android.app.Activity

interface AdController {
    fun load()

    fun show(activity: Activity)

    fun setAdListener(adListener: AdCallbackAdapter)

    fun isReady(): Boolean

    fun getAdInfo(): AdInfo2

    fun destroy()

    fun getParams(): ObservableViewState?

    fun prepare()
}
