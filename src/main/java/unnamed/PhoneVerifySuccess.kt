/*
 * Hands the phone verification result string, null included, unchanged to the caller's handler.
 */
package unnamed

class PhoneVerifySuccess(

    private val callback: (String?) -> Unit

) : ResultCallback8<String> {

    override fun onSuccess(t: String?) {

        callback(t)
    }

}
