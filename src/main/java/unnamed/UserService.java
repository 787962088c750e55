package unnamed;

import com.yao.guang.base.beans.UserInfo;

/**
 * The account module that {@link ModuleRegistry} holds: the signed-in user.
 */
public interface UserService extends ContextAware {
    UserInfo getUserInfo();
}
