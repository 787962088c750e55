package unnamed

import android.view.ViewGroup
import java.beans.PropertyChangeListener
import java.beans.PropertyChangeSupport
import kotlin.properties.Delegates

/** The display parameters that a caller gives an ad (its container, title and flags); tells its listeners of each change. */
class ObservableViewState {
    private val support = PropertyChangeSupport(this)

    var container: ViewGroup? by Delegates.observable(null) { property, old, new ->
        support.firePropertyChange(property.name, old, new)
    }

    var title: String? by Delegates.observable(null) { property, old, new ->
        support.firePropertyChange(property.name, old, new)
    }

    var isExpanded: Boolean by Delegates.observable(false) { property, old, new ->
        support.firePropertyChange(property.name, old, new)
    }

    var isSelected: Boolean by Delegates.observable(false) { property, old, new ->
        support.firePropertyChange(property.name, old, new)
    }

    var isLoading: Boolean by Delegates.observable(false) { property, old, new ->
        support.firePropertyChange(property.name, old, new)
    }

    fun addListener(listener: PropertyChangeListener) {
        support.addPropertyChangeListener(listener)
    }

    fun removeListener(listener: PropertyChangeListener) {
        support.removePropertyChangeListener(listener)
    }
}
