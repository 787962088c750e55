package com.torrerix.traffic.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of the exam rules page: a section title or a numbered item. */
sealed class DriverTypRuleRvData(override val itemType: Int) : MultiItemEntity {
    data class Title(val title: String, val type: Int) : DriverTypRuleRvData(type)

    data class RuleTitle(val title: String, val type: Int) : DriverTypRuleRvData(type)

    data class Content(val id: String, val content: String, val type: Int) : DriverTypRuleRvData(type)

    data class RuleContent(val content: String, val type: Int) : DriverTypRuleRvData(type)
}
