package unnamed

import androidx.lifecycle.MutableLiveData

/** The travel screens' events: a project added or updated, the luggage lists changed, a record or a packed piece refreshed. */
object ResultBus {
    val liveData = MutableLiveData<Boolean>()
    private val projectAdded = MutableLiveData<Boolean>()
    private val projectUpdated = MutableLiveData<Boolean>()
    private val luggageChanged = MutableLiveData<Boolean>()
    private val refresh = MutableLiveData<Boolean>()

    fun projectAdded(): MutableLiveData<Boolean> = projectAdded

    fun projectUpdated(): MutableLiveData<Boolean> = projectUpdated

    fun luggageChanged(): MutableLiveData<Boolean> = luggageChanged

    fun refreshLiveData(): MutableLiveData<Boolean> = refresh
}
