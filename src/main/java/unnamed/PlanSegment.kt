/*
 * One plan item's text and flags; combined entries span length items, and only plan is
 * reassignable.
 */
package unnamed

import com.torrerix.component.data.Plan

data class PlanSegment(
    val title: String = "",
    val content: String = "",
    val isStart: Boolean = false,
    val isCombined: Boolean = false, // 是否是合并项
    val length: Int = 1, // 合并项的长度
    var plan: Plan = Plan()
)
