package com.torrerix.page_step.data

/**
 * A reward the server granted: the balance after it (point) and the amount added (optionPoint), both in 1/10000 of a
 * yuan; and what the screen that asked does with it (roll the doubling wheel, then show the withdraw dialog, then the action).
 */
class RewardData {
    var data: Data? = null

    private var doubling = false
    private var showPayoutsDialog = false
    private var action = ActionTypeData.NULL

    val isDoubling: Boolean get() = doubling
    val isShowPayoutsDialog: Boolean get() = showPayoutsDialog
    val actionTypeData: ActionTypeData get() = action

    fun setDoubling(doubling: Boolean) {
        this.doubling = doubling
    }

    fun setShowPayoutsDialog(showPayoutsDialog: Boolean) {
        this.showPayoutsDialog = showPayoutsDialog
    }

    fun setActionTypeData(actionTypeData: ActionTypeData) {
        action = actionTypeData
    }

    class Data {
        var integral: Integral? = null
    }

    class Integral {
        var point: Float = 0f
        var optionPoint: Float = 0f
    }
}
