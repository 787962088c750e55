package unnamed

import com.torrerix.component.data.Plan
import com.torrerix.component.data.PlanDate

/**
 * 计划周 UI 状态
 */
data class PlanWeekState(
    //当前操作的组件
    val activeComponent: PlanState = PlanState.IdleState,
    //当前选择的日期
    val selectedPlanDate: PlanDate = PlanDate(2024, 1, 1, 1),
    //选择器Ui状态
    val pickerUiState: Year = Year(),
    //本周日期集合
    val thisWeekDate: List<PlanDate> = emptyList(),
    //上周日期集合
    val lastWeekDate: List<PlanDate> = emptyList(),
    //下周日期集合
    val nextWeekDate: List<PlanDate> = emptyList(),
    //上周计划
    val lastWeek: List<Plan> = emptyList(),
    //本周计划
    val thisWeek: List<Plan> = emptyList(),
    //下周计划
    val nextWeek: List<Plan> = emptyList(),
)
