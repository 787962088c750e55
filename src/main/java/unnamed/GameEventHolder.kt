package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The game events one screen sends and another waits for: a game passed (true), a game to go on in a mode, the tourist's
 * travels changed. Screens reach each stream by several names.
 */
object GameEventHolder {
    val gamePassed = MutableLiveData<Boolean>()
    val gameContinue = MutableLiveData<String>()
    val travels = MutableLiveData<List<Any>>()

    val instance: GameEventHolder get() = this
    val events: GameEventHolder get() = this
    val eventLiveData: MutableLiveData<Boolean> get() = gamePassed

    fun liveData(): MutableLiveData<Boolean> = gamePassed

    fun get(): MutableLiveData<Boolean> = gamePassed

    fun getEventState(): MutableLiveData<Boolean> = gamePassed

    fun dataChanged(): MutableLiveData<String> = gameContinue

    fun getTravelsLiveData(): MutableLiveData<List<Any>> = travels
}
