/*
 * Exposes methods to a WebView's JavaScript: four forward to the host from SdkHostHolder and do
 * nothing when it is null, one saves a base64 image to the photo album and shows a toast, and one
 * returns device info as JSON.
 */
package unnamed

import android.webkit.JavascriptInterface
import android.widget.Toast

import com.torrerix.audit.TorreRixAuditSdk

import org.json.JSONObject

class  JsBridge  {
    @JavascriptInterface
    fun openUserAgreement(jsonObject: JSONObject){
        SdkHostHolder.getHost()?.init()
    }

    @JavascriptInterface
    fun openPrivacyPage(jsonObject: JSONObject){
        SdkHostHolder.getHost()?.release()
    }


    @JavascriptInterface
    fun userFeedback(jsonObject: JSONObject){
        SdkHostHolder.getHost()?.openLogin()
    }

    @JavascriptInterface
    fun deactivatingAccount(jsonObject: JSONObject){
        SdkHostHolder.getHost()?.logout()
    }

    @JavascriptInterface
    fun downloadImageInPhotoByBase64(jsonObject: JSONObject){
        val sdk = ImageSaver
        if (sdk.isReady()) {
            // Throws JSONException if the key is absent, so nothing is saved then.
            val base64 = jsonObject.getString(StringDecoder.decode(""))
            val bitmap = sdk.decodeBase64(base64)

            val activity = TorreRixAuditSdk.getInstance().topActivity()
            val ret = sdk.saveToAlbum(activity, bitmap)
            val msg = StringDecoder.decode(if (ret) "" else "")
            // The save is attempted even with no top activity; only the toast is skipped.
            activity?.let {
                Toast.makeText(
                    it,
                    msg,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    @JavascriptInterface
    fun getPheadString(jsonObject: JSONObject?): String {
        // The argument is not read; if the version name is null, put removes the key instead of
        // storing it.
        val jsonObject = DeviceInfoHolder.jsonObject()
        jsonObject.put(StringDecoder.decode(""),SdkHostHolder.getHost()?.getVersionName())
        return jsonObject.toString()
    }
}
