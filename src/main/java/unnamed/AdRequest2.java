package unnamed;

import com.yao.guang.pack.bean.GameAccountLoginResponse;

/**
 * What the app hears from the account login (written from its one implementer, {@link LoginFacade},
 * and its caller {@link GameLoginController}).
 */
public interface AdRequest2 {
    void onPrivacyPolicyClicked();

    void onTouristModeEnter();

    void onLoginFailed(String message);

    void onRegisterSuccess();

    void onUserProtocolClicked();

    void onLoginSuccess(GameAccountLoginResponse gameAccountLoginResponse);
}
