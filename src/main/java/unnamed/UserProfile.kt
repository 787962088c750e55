/*
 * Groups profile fields as separate LiveData holders, each starting empty; data-class equality
 * compares the holder objects, not their current values.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

data class UserProfile(
    val name: MutableLiveData<String> = MutableLiveData(),
    val outDay: MutableLiveData<String> = MutableLiveData(),
    val isSheng: MutableLiveData<Boolean> = MutableLiveData(),
    val birthDay: MutableLiveData<String> = MutableLiveData(),
    val gender: MutableLiveData<String> = MutableLiveData(),
    val blood: MutableLiveData<String> = MutableLiveData(),
    val xingzuo: MutableLiveData<String> = MutableLiveData()
)
