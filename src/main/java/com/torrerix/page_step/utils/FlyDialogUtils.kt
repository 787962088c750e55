/*
 * Shows a dialog that animates from the screen centre to a stored target point, then dismisses
 * itself and runs the caller's callback. Callers should set the target with setTargetPosition
 * before startFly. Until then the target is (0, 0), the top-left corner.
 */
package com.torrerix.page_step.utils

import android.content.Context
import com.torrerix.page_step.dialog.FlyViewDialog

object FlyDialogUtils {

    /**
     * Kept in the singleton and shared by every startFly call, so the last setTargetPosition wins.
     */
    private var targetX = 0f
    private var targetY = 0f

    fun setTargetPosition(targetX: Float, targetY: Float) {
        this.targetX = targetX
        this.targetY = targetY
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    fun startFly(context: Context, callback: () -> Unit) {
        // Declared before it is built so that the completion lambda can refer to the dialog and
        // dismiss it.
        var dialog: FlyViewDialog? = null
        dialog = FlyViewDialog(
            context,
            centerX = getScreenWidth(context) / 2f,
            centerY = getScreenHeight(context) / 2f,
            targetX = targetX,
            targetY = targetY,
            callback = {
                dialog?.dismiss()
                callback.invoke()
            }
        )
        dialog.show()
    }
}
