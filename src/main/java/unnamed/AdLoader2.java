package unnamed;

/**
 * The login controller that {@link AdManagerImpl} drives (written from its calls and from
 * {@link GameLoginController}'s overrides).
 */
public interface AdLoader2 {
    boolean isAnyDialogShowing();

    void startLogin(AdStateCallback stateCallback, String account, String password, AdRequest2 loginListener);

    void startLoginWithListener(boolean registerAppListener, boolean notifyListener, AdRequest2 loginListener);

    void startLoginAndRegister(AdRequest2 loginListener);

    void loginWithToken(AdStateCallback stateCallback, String account, String password);

    void onListenerSet(AdRequest2 loginListener);

    void onConfirm(AdListener3 confirmListener);

    void showResultDialog();
}
