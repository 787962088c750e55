/*
 * Recolors an AlertDialog's positive and negative button text from the color picker library's
 * resources. The safe calls skip any button that getButton does not return, such as one the dialog
 * lacks.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.github.dhaval2404.colorpicker.R

fun AlertDialog.setButtonColors() {
    val positiveButtonTextColor = ContextCompat.getColor(context, R.color.positiveButtonTextColor)
    this.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(positiveButtonTextColor)

    val negativeButtonTextColor = ContextCompat.getColor(context, R.color.negativeButtonTextColor)
    this.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(negativeButtonTextColor)
}
