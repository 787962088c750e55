/*
 * A singleton holding two shared LiveData holders, one for reward data and one for a visibility
 * flag.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.torrerix.page_step.data.RewardData

object RewardBus {
    val rewardData = MutableLiveData<RewardData>()
    val rewardVisible = MutableLiveData<Boolean>()
}
