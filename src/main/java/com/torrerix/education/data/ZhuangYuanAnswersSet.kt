package com.torrerix.education.data

import java.io.Serializable

/** A Zhuangyuan answer set (page dataListJson): its label, colour, pictures and questions. */
data class ZhuangYuanAnswersSet(
    val label: String = "",
    val color: String = "",
    val itemBgImgUrl: String = "",
    val finishBadgeImgUrl: String = "",
    val answers: List<ZhuangYuanQuestion> = emptyList()
) : Serializable
