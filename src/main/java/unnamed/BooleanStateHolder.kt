/*
 * Holds one app-wide observable Boolean, which has no value until one is set.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

object BooleanStateHolder {
    val state  = MutableLiveData<Boolean>()
}
