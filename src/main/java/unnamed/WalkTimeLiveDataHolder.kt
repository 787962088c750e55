/*
 * Shared LiveData holder for walk-time lists keyed by string, plus syncing, loading, empty and
 * error flags. walkTimeMap and syncing are var, so replacing them leaves existing observers on the
 * old instances.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.traffic.data.WalkTimeData

object WalkTimeLiveDataHolder {
    var walkTimeMap: MutableLiveData<Map<String, ArrayList<WalkTimeData>>> = MutableLiveData()
    var syncing: MutableLiveData<Boolean> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val empty: MutableLiveData<Boolean> = MutableLiveData()
    val error: MutableLiveData<Boolean> = MutableLiveData()
}
