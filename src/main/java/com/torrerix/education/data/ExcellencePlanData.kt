package com.torrerix.education.data

/**
 * One plan of the excellence calendar: what to do ([workName]), its kind ([type], 0 to 3), when it was done ([planDate],
 * 0 while not done), the day it is planned for ([nowDate]) and when it was made ([startData]).
 */
data class ExcellencePlanData(
    val workName: String,
    val type: Int,
    var planDate: Long,
    var nowDate: Long,
    val startData: Long
)
