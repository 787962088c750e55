/*
 * Closed set of screen states. Plan-carrying states cover showing, editing and saving, and others
 * carry a month or operation code. An active-component state defaults to a new Plan, and four
 * singleton states carry nothing.
 */
package unnamed

import com.torrerix.component.data.Plan

sealed class UiState {
    data class ShowPlanState(val plan: Plan): UiState()
    data class EditPlanState(val plan: Plan): UiState()
    data class SavePlanState(val plan: Plan): UiState()
    data class MonthState(val selectedMonth: Int): UiState()
    data class OperateState(val operate: Int): UiState()
    data class ActiveComponentState(val activeComponent: PlanState, val plan: Plan = Plan()): UiState()
    object CloseState: UiState()
    object IdleState: UiState()
    object NoneState: UiState()
    object ResetState: UiState()
}
