package com.torrerix.traffic.data

import java.io.Serializable

/**
 * Page data of the subject one/four practice widget: the server data code of its questions, its colours and background,
 * and the pictures of its entries.
 */
data class DriverTypeExamViewData(
    var dataCode: String = "",
    var themeColor: String = "#1E88E5",
    var progressColor: String = "#43A047",
    var bgImgUrl: String = "",
    var bgColorStart: String = "#FFE3F2FD",
    var bgColorEnd: String = "#FFFFFFFF",
    var newOrderOneImg: String = "",
    var newRandomOneImg: String = "",
    var newOrderFourImg: String = "",
    var newRandomFourImg: String = "",
    var lightBroadCastImg: String = "",
    var voiceSimulateImg: String = "",
    var playerIcon: String = "",
) : Serializable
