/*
 * Turns the ad manager singleton into a login entry point. init hands it the Application, and
 * login registers a listener whose six events each become a new TorreRixLoginResultData tagged
 * with a matching action and passed to the caller's callback. Only failure and success events add
 * data beyond the action.
 */
package unnamed

import android.app.Application
import com.ju.lang.ad.data.TorreRixLoginResultData
import com.yao.guang.pack.bean.GameAccountLoginResponse

class LoginFacade {

    fun init(application: Application) {
        AdManagerImpl.getInstance().init(application)
    }

    /**
     * Returns whatever loadAd reports; the callback may run later, once for each listener event.
     */
    fun login(callback: (TorreRixLoginResultData) -> Unit): Boolean =
        AdManagerImpl.getInstance().loadAd(object : AdRequest2 {
            override fun onPrivacyPolicyClicked() {
                callback(TorreRixLoginResultData().apply {
                    setAction(TorreRixLoginResultData.Action.PRIVACY_POLICY_CLICKED)
                })
            }

            override fun onTouristModeEnter() {
                callback(TorreRixLoginResultData().apply {
                    setAction(TorreRixLoginResultData.Action.TOURIST_MODE_ENTER)
                })
            }

            override fun onLoginFailed(s: String?) {
                callback(TorreRixLoginResultData().apply {
                    setAction(TorreRixLoginResultData.Action.LOGIN_FAILED)
                    // The error text is copied as given, null included.
                    setErrorMessage(s)
                })
            }

            override fun onRegisterSuccess() {
                callback(TorreRixLoginResultData().apply {
                    setAction(TorreRixLoginResultData.Action.REGISTER_SUCCESS)
                })
            }

            override fun onUserProtocolClicked() {
                callback(TorreRixLoginResultData().apply {
                    setAction(TorreRixLoginResultData.Action.USER_PROTOCOL_CLICKED)
                })
            }

            override fun onLoginSuccess(gameAccountLoginResponse: GameAccountLoginResponse?) {
                callback(TorreRixLoginResultData().apply {
                    setAction(TorreRixLoginResultData.Action.LOGIN_SUCCESS)
                    // With a null response the result carries only the LOGIN_SUCCESS action, with
                    // no device id, token or age fields.
                    if (gameAccountLoginResponse != null) {
                        setDeviceId(gameAccountLoginResponse.deviceId)
                        setJuvenilesPlayGameMaxHour(gameAccountLoginResponse.juvenilesPlayGameMaxHour)
                        setToken(gameAccountLoginResponse.token)
                        setIsAdult(gameAccountLoginResponse.isAdult)
                    }
                })
            }
        })

    companion object {
        // Created once when the companion loads, but the public constructor still allows other
        // instances.
        val instance = LoginFacade()
    }
}
