package com.torrerix.traffic.data

import java.io.Serializable

/** Page data of the exam-list widget: its colours and background. */
data class DriverExamViewData(
    var bgImgUrl: String = "",
    var bgColorStart: String = "#E3F2FD",
    var bgColorEnd: String = "#FFFFFF",
    var themeColor: String = "#1E88E5",
) : Serializable
