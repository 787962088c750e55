package unnamed;

import com.yao.guang.base.beans.UserInfo;

/**
 * The account module that {@link ModuleRegistry} holds: the signed-in user.
 */
public interface UserService extends ContextAware {
    UserInfo getUserInfo();

    /** Takes the login state of the account that the config answer carries ({@link ConfigManager}). */
    void updateLoginStatus(int status);

    /** Answers the signed-in user, or fails as offline when none is held (there is no account server). */
    default void fetchUserInfo(RequestCallbacks.ResponseListener listener, RequestCallbacks.ErrorListener errorListener) {
        UserInfo info = getUserInfo();
        if (info != null) {
            listener.onResponse(info);
        } else {
            errorListener.onErrorResponse(new com.android.volley.NoConnectionError());
        }
    }
}
