package com.valmefen.dong.data

import com.valmefen.dong.constant.OutsideActivityType

/**
 * des: 外部能拉起的Activity类
 */
data class OutsideActivityBean(
    val type: OutsideActivityType,          // 数据类型
    val priority: Int,                 // 数据类型优先级
)
