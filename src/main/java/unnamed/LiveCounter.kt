/*
 * Shared observable integer counter held in a singleton, starting at zero.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

object LiveCounter {
    var counter = MutableLiveData(0)
}
