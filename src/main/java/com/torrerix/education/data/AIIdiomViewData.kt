package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class AIIdiomViewData : BaseJsonViewData() {
    var frontBtnIMGUrl: String = ""
    var frontImgUrl: String = ""
}
