package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The red-envelope greetings' look: the pictures of the download, previous and next buttons. */
class JiXiangRedBagPackageViewData : BaseJsonViewData() {
    var download: String = ""
    var lastImgUrl: String = ""
    var nextImgUrl: String = ""
}
