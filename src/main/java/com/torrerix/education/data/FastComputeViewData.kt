package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The quick-compute drill's page data: its kind of sums (0 add, 1 subtract, 2 multiply, 3 divide) and its look. */
class FastComputeViewData : BaseJsonViewData() {
    var type: String? = null
}
