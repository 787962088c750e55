package unnamed

import com.ju.lang.ad.constants.TorreRixAdState
import com.ju.lang.ad.constants.TorreRixAdType

class AdInfo2{

    var title: String? = null

    var description: String? = null

    var price: Double? = null

    var type: TorreRixAdType = TorreRixAdType.ERROR

    var adId: String? = null

    var enabled: Boolean? = false

    var selected: Boolean? = enabled

    var state: TorreRixAdState = TorreRixAdState.UN_KNOW
}
