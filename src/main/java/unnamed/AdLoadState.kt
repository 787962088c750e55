/*
 * Collects ad loader and show callbacks into three flags plus an eCPM, and calls onReady at most
 * once per instance. It fires once the load has started and loaded, and the eCPM has left its -1
 * sentinel. Subclasses override onReady, and overrides of the annotated callbacks must call super
 * so the flags still update.
 */
package unnamed

import androidx.annotation.CallSuper

import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.ad.BusinessAdLoader

open class AdLoadState : BusinessAdLoader.AdLoadListener, BusinessAdLoader.AdShowCallback {

    private var started: Boolean = false

    /**
     * Guards notifyIfReady so onReady runs only once. It is never reset, so a second load on the
     * same instance will not fire onReady again.
     */
    private var shown: Boolean = false

    private var loaded: Boolean = false

    var destroyed = false
        private set

    // default value is -1
    var ecpm: Int? = -1

    var sameResource: Boolean? = false

    var adType: Int? = TorreRixAdType.ERROR.type

    var adPlatform: String? = ""

    // 判定逻辑：已展示过不处理，已开始 && 已加载 && ecpm(首次没有时已赋值为 null) 处理

    val isReady: Boolean
        get() = started && loaded && ecpm != -1

    private fun notifyIfReady() {
        if (isReady && !shown) {
            shown = true
            onReady()
        }
    }

    @CallSuper
    override fun onStart() {
        started = true
        destroyed = false
        // -1 means no eCPM has been seen yet. Turning it into null lets isReady pass without any
        // eCPM value, as onAdSkipped does by calling onStart and then onShown.
        if (ecpm == -1) {
            ecpm = null
        }
        notifyIfReady()
    }

    @CallSuper
    override fun onShown() {
        loaded = true
        notifyIfReady()
    }

    @CallSuper
    override fun onSecondaryLoaded(
        ecpm: Int?,
        sameResource: Boolean?,
        adType: Int?,
        adPlaform: String?
    ) {
        loaded = true
        notifyIfReady()
    }

    @CallSuper
    override fun onResultReceived(
        ecpm: Int?,
        sameResource: Boolean?,
        adType: Int?,
        adPlaform: String?
    ) {
        this.ecpm = ecpm
        this.sameResource = sameResource
        this.adType = adType
        this.adPlatform = adPlaform
        started = true
        notifyIfReady()
    }

    @CallSuper
    override fun onEcpmUpdated(ecpm: Int?) {
        // Only stores the value. Unlike the other callbacks, it does not call notifyIfReady.
        this.ecpm = ecpm
    }


    open fun onReady() {}

    // a shown splash: skipped or closed, it is over (ready); shown, its eCPM is known
    override fun onAdSkipped() {
        onStart()
        onShown()
    }

    override fun onAdShown(ecpm: Int?) = onEcpmUpdated(ecpm)

    override fun onAdClosed() = onAdSkipped()
}
