/*
 * Process-wide holder of observable text and count values plus a mutable list of Alldays records.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.traffic.data.Alldays

object TrafficState {
    var textData: MutableLiveData<String> = MutableLiveData()
    var countData: MutableLiveData<Int> = MutableLiveData()
    var days: MutableList<Alldays> = mutableListOf()
}
