package com.torrerix.traffic.data

import java.io.Serializable

/** The lesson widget's choice: the subject ([sub], 1 or 4) and the question type of its practice ([type]). */
data class DriverExeViewData(
    var sub: Int = 1,
    var type: Int = 1,
) : Serializable
