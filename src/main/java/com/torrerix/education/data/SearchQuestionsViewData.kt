package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class SearchQuestionsViewData : BaseJsonViewData() {
    var authenticationBgImgUrl: String = ""
    var authenticationFailureImgUrl: String = ""
    var authenticationIsNotAuditImgUrl: String = ""
    var authenticationSuccessImgUrl: String = ""
    var photoSearchImgUrl: String = ""
    var takePhotoCount: Int = 0
    var textSearchImgUrl: String = ""
}
