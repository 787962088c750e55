/*
 * UI states for loading plans, plus a state that carries the selected plan.
 */
package unnamed

import com.torrerix.component.data.Plan

sealed class PlanState {
    object IdleState : PlanState()

    object LoadingState : PlanState()

    object SuccessState : PlanState()

    object FailedState : PlanState()

    object EmptyState : PlanState()

    data class PlanSelected(val plan: Plan = Plan()) : PlanState() {
        override fun toString(): String {
            // Builds the text from the StringCipher prefix, the plan and a closing parenthesis.
            return StringCipher.encrypt("") + plan + ")"
        }
    }

}
