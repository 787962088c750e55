package unnamed

import androidx.lifecycle.MutableLiveData

/** Tells the screens that host a game when the player has passed it. */
object GameEventHolder {
    val gamePassed = MutableLiveData<Boolean>()
}
