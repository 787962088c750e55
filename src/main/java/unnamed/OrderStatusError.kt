/*
 * Passes a failed order-status query to a string handler as code, separator and message joined; a
 * null error throws.
 */
package unnamed

class OrderStatusError(

    private val callback: (String) -> Unit

) : ErrorCallback {

    override fun onError(error: ErrorInfo3?) {

        callback(error!!.code + StringDecoder.encrypt("fQ==") + error.message)
    }

}
