/*
 * Callback that receives a chosen color both as an Int and as a hex string.
 */
package unnamed

interface ColorListener {
    fun onColorSelected(color: Int, colorHex: String)
}
