package unnamed;

import com.yao.guang.base.beans.UserInfo;

import org.json.JSONObject;

/**
 * The account module that {@link ModuleRegistry} holds: the signed-in user.
 */
public interface UserService extends ContextAware {
    /** The signed-in user, or null while none is held. */
    UserInfo getUserInfo();

    /** Answers the signed-in user: the one held, the one kept today, or the user service's answer. */
    void getUserInfo(RequestCallbacks.ResponseListener<UserInfo> listener, RequestCallbacks.ErrorListener errorListener);

    /** Posts one entry of the signed-in user (the device-id service's id) to the user service. */
    void queryUserInfo(String key, RequestCallbacks.ResponseListener<JSONObject> listener,
                       RequestCallbacks.ErrorListener errorListener);

    /** When the user last refreshed the sign-in, or the account's creation time before any refresh. */
    long getRefreshTime();

    /** Takes the login state of the account that the config answer carries ({@link ConfigManager}). */
    void updateLoginStatus(int status);

    /** Asks the user service again for a user taken from today's kept one ({@link ActivityTracker}: the app came to the front). */
    void syncUserInfo();
}
