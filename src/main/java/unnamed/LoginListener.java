package unnamed;

import com.yao.guang.base.beans.UserInfo;

/** Hears the end of the user's sign-in at {@link UserManager}: the signed-in user, or the failure's message. */
public interface LoginListener {
    void onSuccess(UserInfo userInfo);

    void onFail(String message);
}
