/*
 * Drives an anti-addiction login flow: it builds a set of dialogs, routes their callbacks into
 * account/password, cached account/token and real-name verification requests, and reports the
 * outcomes to a stored AdRequest2 listener. The main dialog is either the
 * AntiAddictionLoginDialog2 instance, when AdManagerImpl's flag is set at construction, or an
 * AntiAddictionLoginDialog, and many cancel, close and failure paths return to it. Successful
 * logins go through saveLoginResult, which resets and then writes the UsageTracker record before
 * optionally notifying the listener and registering with AppStateHolder; a failed cached login
 * clears that record. The listener field is shared state written by onListenerSet,
 * startLoginWithListener and startLogin, so later callbacks report to whichever listener was
 * stored last. Each method times its own body and prints the elapsed milliseconds only when they
 * exceed a large fixed constant.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.yao.guang.pack.bean.GameAccountLoginResponse;
import com.yao.guang.pack.dialog.BaseAntiDialog;

import java.text.ParseException;

/**
 * 防沉迷登录控制器
 * <p>
 * 管理整个防沉迷登录流程，实现了以下接口：
 * <ul>
 * <li>{@link AntiAddictionLoginDialog.LoginListener} - 登录 Dialog 回调</li>
 * <li>{@link AntiAddictionTouristDialog.Listener2} - 游客 Dialog 回调</li>
 * <li>{@link RegisterDialog.RegisterListener} - 注册 Dialog 回调</li>
 * <li>{@link TouristTimeoutDialog.TouristDialogListener} - 游客超时 Dialog 回调</li>
 * <li>{@link DialogHolder}</li>
 * <li>{@link AdLoader2}</li>
 * </ul>
 * </p>
 *
 */
public class GameLoginController implements AntiAddictionLoginDialog.LoginListener, AntiAddictionTouristDialog.Listener2,
        RegisterDialog.RegisterListener, TouristTimeoutDialog.TouristDialogListener, DialogHolder, AdLoader2 {

    /**
     * Assigned only when AdManagerImpl's flag is set during construction and otherwise stays null;
     * it serves both as the main dialog and as the state callback that checkLoginState hands to
     * loginWithToken.
     */
    private AntiAddictionLoginDialog2 taskRunner;
    /**
     * Performs the account/password logins for startLogin and the account/token logins for
     * requestLogin.
     */
    private GameAccountLoginApi accountRepository;
    /**
     * Tourist dialog, created eagerly in the constructor and shown when onTourist runs.
     */
    private BaseAntiDialog accountDialog;
    /**
     * Entry dialog that cancel, close, register and failure paths return to; both constructor
     * branches assign it, so it is non-null after construction.
     */
    private BaseAntiDialog mainDialog;
    /**
     * Created lazily on the first showNoticeDialog call, so it is null until then; isDialogShowing
     * treats null as hidden.
     */
    private BaseAntiDialog noticeDialog;
    /**
     * Sends the real-name verification request built by requestAccountVerify.
     */
    private PostJsonRequest loginRepository;
    /**
     * RegisterDialog instance, shown through onRegister2 and showProtocolDialog.
     */
    private BaseAntiDialog protocolDialog;
    /**
     * Created lazily on the first showResultDialog call and reused afterwards.
     */
    private BaseAntiDialog resultDialog;
    /**
     * Created lazily on the first showRetryDialog call and reused afterwards.
     */
    private BaseAntiDialog retryDialog;
    /**
     * Receiver of login, registration, tourist and protocol events; it may be null, so every use
     * is guarded, and onListenerSet, startLoginWithListener and startLogin overwrite it.
     */
    private AdRequest2 listener;
    /**
     * TouristTimeoutDialog instance, shown by showVerifyDialog.
     */
    private BaseAntiDialog verifyDialog;
    /**
     * Created lazily on the first showWaitDialog call and reused afterwards.
     */
    private BaseAntiDialog waitDialog;


    /**
     * 构造函数，初始化各种对话框和仓库实例
     */
    public GameLoginController() {
        // The flag is read once here, so the choice of main dialog is fixed for this controller's
        // life, while checkLoginState reads the flag again later.
        if (AdManagerImpl.getInstance().isFlagSet()) {
            // Bridges the alternate dialog's callbacks into the controller; each bridged method
            // repeats the same elapsed-time print guard.
            taskRunner = AntiAddictionLoginDialog2.newInstance(new AntiAddictionLoginDialog2.LoginListener() {
                @Override
                public void onTaskFinished() {
                    final long mStartTimeMillis = System.currentTimeMillis();
                    onTaskFinished();

                    final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
                    if (mTimeMillis > 1756382144906L) {
                        System.out.println(mTimeMillis + "");
                    }
                }



                @Override
                public void onRegister(AdListener adListener, String name, String idNumber) {
                    final long mStartTimeMillis = System.currentTimeMillis();
                    // Uses the device's unique id as both account and password for the
                    // verification request, so this path sends no credentials typed by the user.
                    timedVerifyLogin(GameLoginController.this, adListener, name, idNumber,
                            DeviceInfoUtils.getUniqueId(Utils.getApp()),
                            DeviceInfoUtils.getUniqueId(Utils.getApp()));

                    final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
                    if (mTimeMillis > 1756382144906L) {
                        System.out.println(mTimeMillis + "");
                    }
                }

                @Override
                public void onTouristMode() {
                    final long mStartTimeMillis = System.currentTimeMillis();
                    // This anonymous class declares no onTourist, so the unqualified call reaches
                    // the controller's onTourist, which shows the account dialog.
                    onTourist();

                    final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
                    if (mTimeMillis > 1756382144906L) {
                        System.out.println(mTimeMillis + "");
                    }
                }

                @Override
                public void onClose() {
                    final long mStartTimeMillis = System.currentTimeMillis();
                    // Qualified with GameLoginController.this because an unqualified onClose()
                    // here would call this anonymous method itself; the controller's onClose
                    // reshows the main dialog.
                    GameLoginController.this.onClose();

                    final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
                    if (mTimeMillis > 1756382144906L) {
                        System.out.println(mTimeMillis + "");
                    }
                }

                @Override
                public void onListenerCancel() {
                    final long mStartTimeMillis = System.currentTimeMillis();
                    onListenerCancel();

                    final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
                    if (mTimeMillis > 1756382144906L) {
                        System.out.println(mTimeMillis + "");
                    }
                }
            });
            // The same object is stored as both mainDialog and taskRunner, so showMainDialog shows
            // this instance.
            mainDialog = taskRunner;
        } else {
            // In this branch taskRunner stays null, and the controller itself is the dialog's
            // listener.
            mainDialog = AntiAddictionLoginDialog.create(this);
        }
        // These four dialogs and both repositories are created eagerly, while the result, wait,
        // retry and notice dialogs are created only on first use.
        accountDialog = AntiAddictionTouristDialog.newInstance(this);
        protocolDialog = RegisterDialog.newInstance(this);
        verifyDialog = TouristTimeoutDialog.create(this);
        accountRepository = new GameAccountLoginApi();
        loginRepository = new PostJsonRequest();
    }

    /**
     * Static wrapper that lets the anonymous callback in requestLogin reach the private
     * showMainDialog.
     */
    public static void timedShowMainDialog(final GameLoginController controller) {
        final long mStartTimeMillis = System.currentTimeMillis();
        controller.showMainDialog();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144910L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 注册App可见性监听器
     */
    private void registerListener() {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Adds this controller to the app-visibility holder; it is reached after password logins,
        // after cached logins when requested, and from onGoLogin.
        AppStateHolder.getInstance().addListener(this);

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 显示账号输入对话框
     */
    private void showAccountDialog() {
        final long mStartTimeMillis = System.currentTimeMillis();
        accountDialog.show();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 通知认证失败
     *
     * @param adListener 回调对象，可为 null
     * @param message    失败信息
     */
    private void notifyFailure(AdListener adListener, final String message) {
        final long mStartTimeMillis = System.currentTimeMillis();
        // With no listener the failure message is dropped silently.
        if (adListener != null) {
            adListener.onClicked(message);
        }

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * The target, notifyLoginSuccess, actually handles a failed login; startLogin's failure
     * callback reaches it through this wrapper.
     */
    public static void timedNotifyLoginFailure(final GameLoginController controller, AdStateCallback stateCallback, String message) {
        final long mStartTimeMillis = System.currentTimeMillis();
        controller.notifyLoginSuccess(stateCallback, message);

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144910L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 认证成功后的处理：通知监听器；开关开启时以设备 ID 登录，否则通知回调并显示主登录对话框。
     *
     * @param adListener 回调对象，可为 null
     */
    private void checkLoginState(final AdListener adListener) {
        final long mStartTimeMillis = System.currentTimeMillis();
        // The listener hears of the successful registration first, before either branch below
        // runs.
        if (listener != null) {
            listener.onRegisterSuccess();
        }
        // The flag is read again here; taskRunner exists only if the flag was also set when the
        // controller was constructed.
        if (AdManagerImpl.getInstance().isFlagSet()) {
            // Passes taskRunner as the state callback and the device id as both account and
            // password, so a successful verification leads straight into startLogin through
            // loginWithToken.
            loginWithToken(taskRunner, DeviceInfoUtils.getUniqueId(Utils.getApp()), DeviceInfoUtils.getUniqueId(Utils.getApp()));
        } else {
            if (adListener != null) {
                // Without the flag the caller is told to close and to succeed, and the user is
                // then sent back to the main dialog to log in.
                adListener.onClosed2();
                adListener.onSuccess();
            }
            showMainDialog();
        }

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 显示主登录对话框
     */
    private void showMainDialog() {
        final long mStartTimeMillis = System.currentTimeMillis();
        mainDialog.show();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }


    /**
     * Sends account, password, name and id number in one request; failure goes to notifyFailure
     * and success to checkLoginState, both through the static wrappers.
     */
    private void requestAccountVerify(final AdListener adListener, String name, String idNumber, String account, String password) {
        final long mStartTimeMillis = System.currentTimeMillis();
        loginRepository.postJson(account, password, name, idNumber, new LoadCallback2<Object>() {
            @Override
            public void onFail(String message) {
                final long mStartTimeMillis = System.currentTimeMillis();
                // The failure is logged first and then reported to adListener.onClicked through
                // notifyFailure.
                Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + message);
                GameLoginController.timedNotifyFailure(GameLoginController.this, adListener, message);

                final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
                if (mTimeMillis > 1756382144907L) {
                    System.out.println(mTimeMillis + "");
                }
            }

            @Override
            public void onSuccess(Object data) {
                final long mStartTimeMillis = System.currentTimeMillis();
                Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + data);
                // The response data is only logged; what follows does not depend on its contents.
                timedCheckLoginState(GameLoginController.this, adListener);

                final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
                if (mTimeMillis > 1756382144907L) {
                    System.out.println(mTimeMillis + "");
                }
            }
        });

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 登录成功后重置并保存账号、令牌、设备ID、成年标志以及未成年人最大游戏时长，
     * 按需把登录结果回调给监听器并注册 App 可见性监听。
     *
     * @param stateCallback            登录状态回调对象，可为 null
     * @param account                  用户账号
     * @param gameAccountLoginResponse 登录响应信息，包含token、设备id、年龄成人标志等
     * @param notifyListener           是否把登录结果回调给监听器
     * @param registerAppListener      是否注册 App 可见性监听
     */
    private void saveLoginResult(final AdStateCallback stateCallback, final String account, GameAccountLoginResponse gameAccountLoginResponse, final boolean notifyListener, final boolean registerAppListener) {
        final long mStartTimeMillis = System.currentTimeMillis();
        if (stateCallback != null) {
            // The caller's callback hears onLoaded before any record is written.
            stateCallback.onLoaded();
        }
        // Reset runs before saveRecord, so whatever reset clears cannot undo the record written
        // two lines below.
        UsageTracker.getInstance().reset();
        // Narrowing cast to int: if the getter returns a fractional value such as 1.5, the stored
        // hour limit becomes 1.
        final int juvenilesPlayGameMaxHour = (int) gameAccountLoginResponse.getJuvenilesPlayGameMaxHour();
        UsageTracker.getInstance().saveRecord(account, gameAccountLoginResponse.getToken(), gameAccountLoginResponse.getDeviceId(), juvenilesPlayGameMaxHour, gameAccountLoginResponse.getIsAdult());
        // Both conditions must hold; cached logins started through startLoginAndRegister pass
        // notifyListener false, so the listener hears nothing here.
        if (listener != null && notifyListener) {
            listener.onLoginSuccess(gameAccountLoginResponse);
        }
        if (registerAppListener) {
            // Registration is optional because cached-token callers choose it through
            // registerAppListener.
            registerListener();
        }

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 静态包装，供回调调用 {@link #saveLoginResult}
     */
    public static void timedSaveLoginResult(final GameLoginController controller,
                                            AdStateCallback stateCallback,
                                            final String account,
                                            final GameAccountLoginResponse gameAccountLoginResponse,
                                            final boolean notifyListener,
                                            final boolean registerAppListener) {
        final long mStartTimeMillis = System.currentTimeMillis();
        controller.saveLoginResult(stateCallback, account, gameAccountLoginResponse, notifyListener, registerAppListener);

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144910L) {
            System.out.println(mTimeMillis + "");
        }
    }



    /**
     * 请求登录，失败时提示并显示主登录对话框，同时清空缓存记录
     *
     * @param account             用户账号
     * @param token               登录令牌
     * @param notifyListener      是否把登录结果回调给监听器
     * @param registerAppListener 是否注册 App 可见性监听
     */
    private void requestLogin(final String account, final String token, final boolean notifyListener, final boolean registerAppListener) {
        final long mStartTimeMillis = System.currentTimeMillis();
        // LoadCallback2 is used raw, so onSuccess receives an Object and casts it; a response of
        // any other type would throw ClassCastException.
        accountRepository.loginByAccountAndToken(account, token, new LoadCallback2() {

            public void handleResponse(GameAccountLoginResponse gameAccountLoginResponse) {
                final long mStartTimeMillis = System.currentTimeMillis();
                // Passes a null state callback, so saveLoginResult skips onLoaded for cached
                // logins.
                timedSaveLoginResult(GameLoginController.this, null, account, gameAccountLoginResponse, notifyListener, registerAppListener);

                final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
                if (mTimeMillis > 1756382144907L) {
                    System.out.println(mTimeMillis + "");
                }
            }

            @Override
            public void onFail(String message) {
                final long mStartTimeMillis = System.currentTimeMillis();
                // On failure the message is toasted, the user is returned to the main dialog and
                // the cached record is cleared, so the stale account and token are dropped.
                Toast.makeText(SdkFacade.getApplication(), message, Toast.LENGTH_LONG).show();
                timedShowMainDialog(GameLoginController.this);
                UsageTracker.getInstance().clearAll();

                final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
                if (mTimeMillis > 1756382144908L) {
                    System.out.println(mTimeMillis + "");
                }
            }

            @Override
            public void onSuccess(Object gameAccountLoginResponse) {
                final long mStartTimeMillis = System.currentTimeMillis();
                handleResponse((GameAccountLoginResponse) gameAccountLoginResponse);

                final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
                if (mTimeMillis > 1756382144908L) {
                    System.out.println(mTimeMillis + "");
                }
            }
        });

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 显示确认对话框，确认后清空缓存记录并通知回调
     */
    private void showConfirmDialog(final AdListener3 confirmListener) {
        final long mStartTimeMillis = System.currentTimeMillis();
        // The lambda runs on confirmation: the tracker is cleared before confirmListener is told,
        // and a null listener only skips the notification.
        ConfirmDialog.create(() -> {
            final long mStartTimeMillis1 = System.currentTimeMillis();
            UsageTracker.getInstance().clearAll();
            if (confirmListener != null) {
                confirmListener.onAccepted();
            }

            final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis1;
            if (mTimeMillis > 1756382144909L) {
                System.out.println(mTimeMillis + "");
            }
        }).show();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 显示注册协议对话框
     */
    private void showProtocolDialog() {
        final long mStartTimeMillis = System.currentTimeMillis();
        protocolDialog.show();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 检查对话框是否正在显示
     *
     * @param dialog 对话框
     * @return true 如果对话框正在显示
     */
    private boolean isDialogShowing(BaseAntiDialog dialog) {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Null counts as not showing, which matters for the lazily created dialogs that may never
        // have been built.
        final boolean z = dialog != null && dialog.isShowing();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144908L) {
            System.out.println(mTimeMillis + "");
        }
        return z;
    }

    /**
     * 登录失败时调用：App 可见时显示结果对话框，否则回调失败信息；最后通知监听器
     *
     * @param stateCallback 登录状态回调对象，可为 null
     * @param message       失败信息
     */
    private void notifyLoginSuccess(AdStateCallback stateCallback, String message) {
        final long mStartTimeMillis = System.currentTimeMillis();;

        // When the app is visible the result dialog is shown instead of calling stateCallback;
        // onFailed runs only when it is not visible and the callback is non-null.
        if (AppStateHolder.getInstance().isVisible()) {
            showResultDialog();
        } else if (stateCallback != null){
            stateCallback.onFailed(message);
        }

        // The listener hears the failure in both cases.
        if (listener != null) {
            listener.onLoginFailed(message);
        }

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 静态包装，供回调调用 {@link #requestAccountVerify}
     */
    public static void timedVerifyLogin(final GameLoginController controller,
                                        AdListener adListener,
                                        final String name,
                                        final String idNumber,
                                        final String account,
                                        final String password) {
        final long mStartTimeMillis = System.currentTimeMillis();
        controller.requestAccountVerify(adListener, name, idNumber, account, password);

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    public static void timedCheckLoginState(final GameLoginController controller, AdListener adListener) {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Reached from the success callback of the verification request.
        controller.checkLoginState(adListener);

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144910L) {
            System.out.println(mTimeMillis + "");
        }
    }

    public static void timedNotifyFailure(final GameLoginController controller, AdListener adListener, String message) {
        final long mStartTimeMillis = System.currentTimeMillis();
        controller.notifyFailure(adListener, message);

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144910L) {
            System.out.println(mTimeMillis + "");
        }
    }



//========== 接口方法实现区域 ============================

    @Override
    public void onTaskFinished() {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Only notifies the listener; no dialog is shown or hidden.
        if (listener != null) {
            listener.onPrivacyPolicyClicked();
        }

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    @Override
    public void onCancel() {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Cancelling returns the user to the main dialog.
        showMainDialog();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    @Override
    public void onListenerSet(AdRequest2 loginListener) {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Replaces the listener, even with null, before showing the main dialog.
        listener = loginListener;
        showMainDialog();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144908L) {
            System.out.println(mTimeMillis + "");
        }
    }

    @Override
    public void onTouristMode() {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Returns the user to the main dialog.
        showMainDialog();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144908L) {
            System.out.println(mTimeMillis + "");
        }
    }

    @Override
    public void startLogin(final AdStateCallback stateCallback, final String account, final String password, final AdRequest2 loginListener) {
        final long mStartTimeMillis = System.currentTimeMillis();
        // A null listener keeps the current one, which is why loginWithToken passes null.
        if (loginListener != null) {
            listener = loginListener;
        }

        // Raw LoadCallback2: onSuccess casts the Object to GameAccountLoginResponse before handing
        // it on.
        accountRepository.loginByAccountAndPassword(account, password, new LoadCallback2() {

            public void handleResponse(GameAccountLoginResponse gameAccountLoginResponse) {
                final long mStartTimeMillis = System.currentTimeMillis();
                // Password logins always notify the listener and always register for app
                // visibility.
                timedSaveLoginResult(GameLoginController.this, stateCallback, account, gameAccountLoginResponse, true, true);

                final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
                if (mTimeMillis > 1756382144907L) {
                    System.out.println(mTimeMillis + "");
                }
            }

            @Override
            public void onFail(String message) {
                final long mStartTimeMillis = System.currentTimeMillis();
                // Failures go to the visibility-dependent handling in notifyLoginSuccess.
                timedNotifyLoginFailure(GameLoginController.this, stateCallback, message);

                final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
                if (mTimeMillis > 1756382144907L) {
                    System.out.println(mTimeMillis + "");
                }
            }

            @Override
            public void onSuccess(Object gameAccountLoginResponse) {
                final long mStartTimeMillis = System.currentTimeMillis();
                handleResponse((GameAccountLoginResponse) gameAccountLoginResponse);

                final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
                if (mTimeMillis > 1756382144907L) {
                    System.out.println(mTimeMillis + "");
                }
            }
        });

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 使用缓存的账号和令牌登录
     *
     * @param registerAppListener 登录成功后是否注册 App 可见性监听
     * @param notifyListener      登录成功后是否把登录结果回调给监听器
     * @param loginListener       登录监听器
     */
    @Override
    public void startLoginWithListener(final boolean registerAppListener, final boolean notifyListener, final AdRequest2 loginListener) {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Unlike startLogin, the listener is replaced unconditionally, so passing null clears it.
        listener = loginListener;
        UsageTracker tracker = UsageTracker.getInstance();
        // The cached label is used as the account and the cached value as the token.
        final String cachedValue = tracker.getCachedValue();
        // The parameter order is swapped: this method takes registerAppListener then
        // notifyListener, while requestLogin takes notifyListener then registerAppListener.
        requestLogin(tracker.getCachedLabel(), cachedValue, notifyListener, registerAppListener);

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144908L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 显示登录结果对话框
     */
    @Override
    public void showResultDialog() {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Built once on the first call and reused on every later call.
        if (resultDialog == null) {
            resultDialog = new ResultDialog();
        }
        resultDialog.show();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 前往登录
     */
    @Override
    public void onGoLogin() {
        final long mStartTimeMillis = System.currentTimeMillis();;
        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
        // Records the visit, tells the listener that tourist mode was entered, then registers for
        // app visibility.
        UsageTracker.getInstance().recordVisit();

        if (listener != null) {
            listener.onTouristModeEnter();
        }
        registerListener();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 显示等待对话框
     */
    @Override
    public void showWaitDialog() {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Built once; the TipDialog variants here differ only by the argument passed, 0 here, 1
        // for the retry dialog and 2 for the notice dialog.
        if (waitDialog == null) {
            waitDialog = TipDialog.newInstance(0);
        }
        waitDialog.show();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 发起实名认证请求
     *
     * @param adListener      认证结果回调对象
     * @param name            用户真实姓名
     * @param idNumber        用户身份证号
     * @param account         账号
     * @param password        密码
     * @param confirmPassword 确认密码，须与 password 相同
     * @param allowed         为 false 时回调 onFailure 并结束
     */
    @Override
    public void onRegister(final AdListener adListener, String name, String idNumber, String account, String password, String confirmPassword, boolean allowed) {
        final long mStartTimeMillis = System.currentTimeMillis();
        // adListener is dereferenced without a null check in every branch, so callers must pass a
        // non-null listener.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNumber) ||
                TextUtils.isEmpty(account) || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            // Any single empty field triggers onReady and nothing is sent.
            adListener.onReady();
        } else if (!password.equals(confirmPassword)) {
            // A password mismatch reports through the same onReady as an empty field, so the
            // listener cannot tell the two cases apart.
            adListener.onReady();
        } else {

            String msg = StringCipher.encrypt("");
            try {
                // A non-empty result from the validator is treated as an error message; if it
                // throws ParseException, msg keeps its initial value and the check below decides.
                msg = IdCardValidator.validate(idNumber);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(msg)) {
                // An invalid id number is reported through onShown with the validator's message,
                // and the method stops here.
                adListener.onShown(msg);

                final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
                if (mTimeMillis > 1756382144909L) {
                    System.out.println(mTimeMillis + "");
                }
                return;
            }

            // With allowed false the method ends with onFailure after all field checks have
            // passed, so no request is sent.
            if (!allowed) {
                adListener.onFailure();

                final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
                if (mTimeMillis > 1756382144909L) {
                    System.out.println(mTimeMillis + "");
                }
                return;
            }
            // Reached only when every field is present, the passwords match, the id number passes
            // validation and allowed is true.
            requestAccountVerify(adListener, name, idNumber, account, password);
        }

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 显示主登录对话框
     */
    @Override
    public void onRegister() {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Returns the user to the main dialog.
        showMainDialog();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 登录，不替换当前监听器
     *
     * @param stateCallback 登录回调
     * @param account       账号
     * @param password      密码
     */
    @Override
    public void loginWithToken(final AdStateCallback stateCallback, final String account, final String password) {
        final long mStartTimeMillis = System.currentTimeMillis();;
        // Passing null as the listener keeps the current one, so this login reports to whichever
        // listener was set earlier.
        startLogin(stateCallback, account, password, null);

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 显示协议对话框
     */
    @Override
    public void onRegister2() {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Shows the RegisterDialog created in the constructor.
        showProtocolDialog();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144908L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 显示重试对话框
     */
    @Override
    public void showRetryDialog() {
        final long mStartTimeMillis = System.currentTimeMillis();
        if (retryDialog == null) {
            // Built once with argument 1 and reused afterwards.
            retryDialog = TipDialog.newInstance(1);
        }
        retryDialog.show();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 登录触发
     *
     * @param stateCallback 登录回调
     * @param account       账号
     * @param password      密码
     * @param agreed        是否同意协议
     */
    @Override
    public void onLogin(final AdStateCallback stateCallback, String account, String password, boolean agreed) {
        final long mStartTimeMillis = System.currentTimeMillis();
        // stateCallback is used without a null check in both branches that do not log in.
        if (!agreed) {
            // Declining the agreement fails before the account or password is looked at.
            stateCallback.onFailure();
        } else {
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                // 调用登录任务，传入账号、密码和登录结果回调
                loginWithToken(stateCallback, account, password);
            } else {
                // An empty account or password leads to onClosed instead of a login request.
                stateCallback.onClosed();
            }
        }

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144908L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 显示验证对话框
     */
    @Override
    public void showVerifyDialog() {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Shows the TouristTimeoutDialog created in the constructor.
        verifyDialog.show();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 显示确认对话框
     */
    @Override
    public void onConfirm(AdListener3 confirmListener) {
        final long mStartTimeMillis = System.currentTimeMillis();
        showConfirmDialog(confirmListener);

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144908L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 显示公告对话框
     */
    @Override
    public BaseAntiDialog showNoticeDialog() {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Built once with argument 2 and reused afterwards.
        if (noticeDialog == null) {
            noticeDialog = TipDialog.newInstance(2);
        }
        noticeDialog.show();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
        // Returns the shown instance; later calls return the same object.
        return noticeDialog;
    }

    /**
     * 游客触发，显示账号输入对话框
     */
    @Override
    public void onTourist() {
        final long mStartTimeMillis = System.currentTimeMillis();;
        // The tourist choice opens the account dialog created in the constructor.
        showAccountDialog();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144908L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 关闭触发，显示主登录对话框
     */
    @Override
    public void onClose() {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Closing returns the user to the main dialog.
        showMainDialog();

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144908L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 判断当前是否有任意对话框正在显示
     *
     * @return true：有任意对话框正在显示；false：无对话框显示
     */
    @Override
    public boolean isAnyDialogShowing() {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Lazily built dialogs may still be null here; isDialogShowing treats them as hidden.
        final BaseAntiDialog[] dialogs = {mainDialog, protocolDialog, accountDialog, verifyDialog, resultDialog, waitDialog, retryDialog, noticeDialog};
        boolean z = false;
        // The bound 8 matches the length of the array above, so adding a dialog means changing
        // both.
        for (int i = 0; i < 8; i++) {
            BaseAntiDialog dialog = dialogs[i];
            // Once z is true the || short-circuits and later dialogs are not queried: if
            // mainDialog is showing, the other seven are skipped.
            if (z || isDialogShowing(dialog)) {
                z = true;
            }
        }

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144908L) {
            System.out.println(mTimeMillis + "");
        }
        return z;
    }

    /**
     * 取消触发，通知监听器
     */
    @Override
    public void onListenerCancel() {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Only notifies the listener; no dialog is shown or hidden.
        if (listener != null) {
            listener.onUserProtocolClicked();
        }

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 退出触发，执行退出处理器
     */
    @Override
    public void onExit() {
        final long mStartTimeMillis = System.currentTimeMillis();;
        // The handler may be absent, in which case exit does nothing.
        ExitHandler exitHandler = AdManagerImpl.getInstance().getExitHandler();
        if (exitHandler != null) {
            exitHandler.handleExit();
        }

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144909L) {
            System.out.println(mTimeMillis + "");
        }
    }

    /**
     * 使用缓存信息登录，成功后注册 App 可见性监听，不回调登录结果
     *
     * @param loginListener 登录监听器
     */
    @Override
    public void startLoginAndRegister(final AdRequest2 loginListener) {
        final long mStartTimeMillis = System.currentTimeMillis();
        // Maps to registerAppListener true and notifyListener false: after a successful cached
        // login the app listener is registered, but listener.onLoginSuccess is not called.
        startLoginWithListener(true, false, loginListener);

        final long mTimeMillis = System.currentTimeMillis() - mStartTimeMillis;
        if (mTimeMillis > 1756382144908L) {
            System.out.println(mTimeMillis + "");
        }
    }

}
