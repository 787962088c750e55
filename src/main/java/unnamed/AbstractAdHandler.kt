/*
 * Bridges an observable params object to an ad's view state and exposes ad slot data as an info
 * object. bindParams stores the params, seeds a fresh AdViewState from their current values and
 * registers this handler as a listener. Later changes arrive in propertyChange, which copies the
 * matching field into whatever getAdState returns. destroy unregisters the listener, so subclasses
 * overriding it must call super. getAdInfo refreshes one shared AdInfo2 from getAdData on each
 * call.
 */
package unnamed

import androidx.annotation.CallSuper
import com.ju.lang.ad.constants.TorreRixAdType
import java.beans.PropertyChangeEvent
import java.beans.PropertyChangeListener

abstract class AbstractAdHandler : AdController, PropertyChangeListener {

    /**
     * Null until bindParams runs; while it is null, propertyChange changes nothing and destroy has
     * no listener to remove.
     */
    private var params: ObservableViewState? = null

    private val attributes = AdInfo2()

    /**
     * valueOf throws for a name with no matching constant, so an unknown source type becomes ERROR
     * instead of failing the refresh.
     */
    private fun parseAdType(name: String): TorreRixAdType {
        return try {
            TorreRixAdType.valueOf(name)
        } catch (e: Exception) {
            TorreRixAdType.ERROR
        }
    }

    abstract fun getAdState(): AdViewState?

    abstract fun getAdData(): AdSlotState?

    override fun getParams(): ObservableViewState? = params

    /**
     * Returns the same instance on every call; when getAdData is null, the fields keep the values
     * from the last refresh, or their defaults.
     */
    override fun getAdInfo(): AdInfo2 {
        getAdData()?.let {
            with(attributes) {
                price = it.price
                adId = it.requestId
                type = parseAdType(it.sourceType.name)
                selected = it.success
                enabled = it.enabled
                title = it.url
            }
        }
        return attributes
    }

    // Copies the changed field of the bound params into the current view state
    override fun propertyChange(event: PropertyChangeEvent?) {
        val viewState = getAdState()
        val params = this.params
        if (viewState != null && params != null) {
            when (event?.propertyName) {
                // Branches are tried in order and only the first whose key equals the event's
                // property name runs; an unmatched name leaves the view state unchanged.
                StringCipher.encrypt("") -> {
                    val expanded = params.isExpanded
                    viewState.isLocked = expanded
                }
                StringCipher.encrypt("") -> {
                    val selected = params.isSelected
                    viewState.isReady = selected
                }
                StringCipher.encrypt("") -> viewState.container = params.container
                StringCipher.encrypt("") -> viewState.isVisible = params.isLoading
                StringCipher.encrypt("") -> viewState.label = params.title
            }
        }
    }

    @CallSuper
    override fun destroy() {
        this.params?.removeListener(this)
    }

    fun bindParams(params: ObservableViewState?): AdViewState {
        this.params = params
        val adViewState = AdViewState()
        this.params?.let {
            adViewState.container = it.container
            adViewState.isVisible = it.isLoading
            adViewState.isLocked = it.isExpanded
            adViewState.isReady = it.isSelected
            adViewState.label = it.title
        }
        this.params?.addListener(this)
        return adViewState
    }
}
