/*
 * Shows the anti-addiction login dialog and hands every user action to a LoginListener. initDialog
 * looks up the views in the layout from getLayoutId and binds the login, register, close and
 * optional tourist buttons to handlers, which all call the listener when it is set. Login does not
 * close the dialog: it passes the dialog itself as an AdStateCallback, and the listener reports
 * back through onLoaded, onSuccess, onClosed, onFailed or onFailure. Those callbacks either
 * dismiss the dialog or log a message and show it as a toast.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;
import com.yao.guang.pack.view.PrivacyCheckBox;
import com.yao.guang.support.login.dialogs.BaseMinWidthDialog;

/**
 * 功能: 防沉迷登录 Dialog
 */
public class AntiAddictionLoginDialog extends BaseAntiDialog implements AdStateCallback {

    /**
     * Set only by create; a dialog built any other way keeps null here. The click handlers check
     * for null before using it, but initDialog passes it to the checkbox without a check.
     */
    private LoginListener listener;

    /**
     * 创建防沉迷登录弹窗
     *
     * @return 返回 dialog 实例
     */
    public static BaseAntiDialog create(LoginListener listener) {
        long startTime = System.currentTimeMillis();
        // The listener is assigned right after the no-argument constructor, so it is already in
        // place when the caller gets the dialog back.
        AntiAddictionLoginDialog dialog = new AntiAddictionLoginDialog();
        dialog.listener = listener;
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382144913L)
            System.out.println(cost+"");
        return dialog;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id that initDialog looks up must exist in this layout.
        int layoutId = R.layout.antiaddiction_dialog_login;
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382144913L)
            System.out.println(cost+"");
        return layoutId;
    }

    @Override
    public void initDialog(final View view) {
        long startTime = System.currentTimeMillis();
        // The cast assumes getInstance returns an AdManagerImpl; any other implementation throws
        // ClassCastException here.
        AdManagerImpl adManagerImpl = (AdManagerImpl) AdManagerImpl.getInstance();
        TextView touristModeButton = view.findViewById(R.id.btn_tourist_mode);
        // The tourist button is shown and wired only when isFlagCleared is true. Otherwise it is
        // GONE and onTouristClick can never run.
        if (adManagerImpl.isFlagCleared()) {
            touristModeButton.setText(StringCipher.encrypt(""));
            touristModeButton.setVisibility(View.VISIBLE);
            touristModeButton.setOnClickListener(v -> onTouristClick(v));
        } else {
            touristModeButton.setVisibility(View.GONE);
        }
        // These views are captured rather than read now, so the login handler reads their text at
        // the moment of the click.
        final EditText edtAccount = view.findViewById(R.id.edt_account);
        final EditText edtPassword = view.findViewById(R.id.edt_password);
        final PrivacyCheckBox PrivacyCheckBox = view.findViewById(R.id.checkbox);

        view.findViewById(R.id.btn_login).setOnClickListener(v -> onLoginClick(edtAccount, edtPassword, PrivacyCheckBox, v));
        view.findViewById(R.id.btn_register).setOnClickListener(v -> onRegisterClick(v));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClick(v));
        ((TextView) (view.findViewById(R.id.tv_title))).setText(StringCipher.encrypt(""));
        // LoginListener extends ItemClickListener, so the same listener also receives the privacy
        // checkbox's item clicks.
        PrivacyCheckBox.setItemClickListener(listener);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382144913L)
            System.out.println(cost+"");
    }

    @SensorsDataInstrumented
    private void onLoginClick(final EditText edtAccount, final EditText edtPassword, final PrivacyCheckBox PrivacyCheckBox, View v) {
        long startTime = System.currentTimeMillis();
        if (listener != null) {
            // Empty fields arrive as "" from readText, and the checkbox state is passed along
            // unchecked. The listener decides whether login is allowed and answers through the
            // AdStateCallback methods.
            listener.onLogin(this, readText(edtAccount), readText(edtPassword), PrivacyCheckBox.isChecked());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382144913L)
            System.out.println(cost+"");
    }

    @SensorsDataInstrumented
    private void onTouristClick(View v) {
        long startTime = System.currentTimeMillis();
        // Dismisses before notifying the listener. Unlike onSuccess, it does not check dialog for
        // null.
        dialog.dismiss();
        if (listener != null) {
            listener.onTourist();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382144913L)
            System.out.println(cost+"");
    }

    @SensorsDataInstrumented
    private void onRegisterClick(View v) {
        long startTime = System.currentTimeMillis();
        dialog.dismiss();
        if (listener != null) {
            listener.onRegister2();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382144913L)
            System.out.println(cost+"");
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        long startTime = System.currentTimeMillis();
        // Closing reuses onSuccess so the dismiss goes through its null check.
        onSuccess();
        if (listener != null) {
            listener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382144913L)
            System.out.println(cost+"");
    }

    private String readText(final EditText editText) {
        long startTime = System.currentTimeMillis();
        final Editable text = editText.getText();
        // Both a null Editable and an empty one give "", so the listener never gets null.
        if (text != null && text.length() > 0) {
            String value = text.toString();
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1756382144913L)
                System.out.println(cost+"");
            return value;
        }
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382144913L)
            System.out.println(cost+"");
        return "";
    }

    @Override
    public void onLoaded() {
        long startTime = System.currentTimeMillis();
        // A finished load is handled the same as success: the dialog is dismissed.
        onSuccess();
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382144913L)
            System.out.println(cost+"");
    }

    @Override
    public void onClosed() {
        long startTime = System.currentTimeMillis();
        // Loads the password-error message from the application resources, then logs it and shows
        // it as a toast. The dialog stays open so the user can retry.
        String errPassword = SdkFacade.getApplication().getString(R.string.module_anti_addiction_dialog_login_password_error);
        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + errPassword);
        ToastNotifier.getInstance().show(errPassword);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382144913L)
            System.out.println(cost+"");
    }

    @Override
    public void onFailed(String event) {
        long startTime = System.currentTimeMillis();
        // The event text passed in is used directly as the toast message.
        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + event);
        ToastNotifier.getInstance().show(event);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382144913L)
            System.out.println(cost+"");
    }

    @Override
    public void onSuccess() {
        long startTime = System.currentTimeMillis();
        if (null != dialog) {
            dialog.dismiss();
        }
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382144913L)
            System.out.println(cost+"");
    }

    @Override
    public void onFailure() {
        long startTime = System.currentTimeMillis();
        // Reports that the privacy terms were not accepted. As with the other error paths, the
        // dialog is not dismissed.
        String errPrivacy = SdkFacade.getApplication().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + errPrivacy);
        ToastNotifier.getInstance().show(errPrivacy);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382144913L)
            System.out.println(cost+"");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        long startTime = System.currentTimeMillis();
        // Delegates to the base class so its own dismiss handling still runs.
        super.onDismiss(dialog);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382144913L)
            System.out.println(cost+"");
    }


    /**
     * Each method matches one button handler above. onLogin also receives the dialog so results
     * can be reported back to it.
     */
    public interface LoginListener extends BaseMinWidthDialog.ItemClickListener {

        /**
         * 登录
         */
        void onLogin(AdStateCallback dialog, String account, String password, boolean privacyAgreed);


        /**
         * 游客模式（试玩）
         */
        void onTourist();

        /**
         * 注册
         */
        void onRegister2();

        /**
         * 关闭
         */
        void onClose();

    }


}
