package unnamed;

import com.yao.guang.pack.dialog.BaseAntiDialog;

/**
 * The anti-addiction dialogs that the play-time tasks ask for ({@link AntiAddictionController},
 * {@link NightCurfewTask}); {@link GameLoginController} shows them.
 */
public interface DialogHolder {
    BaseAntiDialog showNoticeDialog();

    void showWaitDialog();

    void showRetryDialog();

    void showVerifyDialog();
}
