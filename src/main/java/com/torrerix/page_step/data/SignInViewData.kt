package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

/** The seven-day sign-in card's art. */
class SignInViewData : BaseJsonViewData() {
    var redPackUrl: String? = null
    var unSignRedPackUrl: String? = null
}
