package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

/** The withdraw tab's style and the art of the withdraw page it opens. */
class TabPayoutsData : BaseJsonViewData() {
    var redPackUrl: String? = null
    var consumerUrl: String? = null
    var bgUrl: String? = null
}
