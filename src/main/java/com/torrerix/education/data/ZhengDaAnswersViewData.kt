package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Page data of the ZhengDa portal widget. */
class ZhengDaAnswersViewData : BaseJsonViewData()
