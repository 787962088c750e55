/*
 * A registration dialog that collects real name, ID number, account, password, password
 * confirmation and a privacy checkbox, then passes them unchecked to a RegisterListener.
 * newInstance stores the listener, and initDialog binds the views and wires the register, close
 * and back-key handlers. The listener judges the input and reports back through the AdListener
 * methods, which the dialog turns into toasts or a dismissal. Closing or pressing back dismisses
 * the dialog and calls onCancel.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;
import com.yao.guang.pack.view.PrivacyCheckBox;
import com.yao.guang.support.login.dialogs.BaseMinWidthDialog;

public class RegisterDialog extends BaseAntiDialog implements AdListener, DialogInterface.OnDismissListener {

    /**
     * The input views are null until initDialog binds them, so readText and onRegisterClick depend
     * on initDialog having run.
     */
    private EditText realNameInput;
    private EditText idNumberInput;
    private EditText accountInput;
    private EditText passwordInput;
    private EditText passwordConfirmInput;
    private PrivacyCheckBox privacyCheckBox;
    /**
     * May be null. Each click and key handler checks it, but the privacy checkbox is given it as
     * is.
     */
    private RegisterListener callback;

    /**
     * The listener is assigned right after construction, so create the dialog through this method
     * for callback to be set.
     */
    public static BaseAntiDialog newInstance(RegisterListener callback) {

        long startTime = System.currentTimeMillis();
        RegisterDialog dialog = new RegisterDialog();
        dialog.callback = callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144916L) {
            System.out.println(elapsed + "");
        }
        return dialog;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144916L) {
            System.out.println(elapsed + "");
        }
        return R.layout.antiaddiction_dialog_register;
    }

    @Override
    public void initDialog(View root) {

        long startTime = System.currentTimeMillis();
        realNameInput = root.findViewById(R.id.edt_real_name);
        idNumberInput = root.findViewById(R.id.edt_ID);
        accountInput = root.findViewById(R.id.edt_account);
        passwordInput = root.findViewById(R.id.edt_password);
        passwordConfirmInput = root.findViewById(R.id.edt_password_confirm);
        privacyCheckBox = root.findViewById(R.id.checkbox);

        root.findViewById(R.id.btn_register).setOnClickListener(this::onRegisterClick);
        // Uses the base class's dialog field, which must already exist when initDialog runs.
        dialog.setOnKeyListener(this::onBackKey);
        root.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        ((TextView) root.findViewById(R.id.tv_account)).setText(
                StringCipher.encrypt(""));
        // RegisterListener extends ItemClickListener, so the same listener also receives the
        // privacy checkbox's item clicks.
        privacyCheckBox.setItemClickListener(callback);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144916L) {
            System.out.println(elapsed + "");
        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(View button) {
        long startTime = System.currentTimeMillis();
        dialog.dismiss();

        if (callback != null) {
            callback.onCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144917L) {
            System.out.println(elapsed + "");
        }
    }

    @SensorsDataInstrumented
    private void onRegisterClick(View button) {
        long startTime = System.currentTimeMillis();
        if (callback != null) {
            // Passes this dialog as the AdListener, so the listener reports success or errors back
            // through the methods below.
            callback.onRegister(
                    this,
                    readText(realNameInput),
                    readText(idNumberInput),
                    readText(accountInput),
                    readText(passwordInput),
                    readText(passwordConfirmInput),
                    privacyCheckBox.isChecked());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144917L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * onClicked and onShown both just show the given message as a toast.
     */
    @Override
    public void onClicked(String msg) {
        long startTime = System.currentTimeMillis();
        ToastNotifier.getInstance().show(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144917L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onShown(String msg) {
        long startTime = System.currentTimeMillis();
        ToastNotifier.getInstance().show(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144917L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The success toast uses the application context, so it does not depend on the dialog still
     * being shown.
     */
    @Override
    public void onClosed2() {
        long startTime = System.currentTimeMillis();
        Toast.makeText(SdkFacade.getApplication(),
                R.string.module_anti_addiction_dialog_register_success,
                Toast.LENGTH_SHORT).show();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144917L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onReady() {
        long startTime = System.currentTimeMillis();

        String msg = SdkFacade.getApplication().getString(R.string.module_anti_addiction_dialog_register_error_info);
        ToastNotifier.getInstance().show(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144917L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onFailure() {
        long startTime = System.currentTimeMillis();

        String msg = SdkFacade.getApplication().getResources()
                .getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        ToastNotifier.getInstance().show(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144917L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The back key is handled only when a listener exists. The key listener is cleared before
     * dismiss, so the paired up event that follows the down event cannot call onCancel a second
     * time. Returning false leaves the event unconsumed.
     */
    private boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        long startTime = System.currentTimeMillis();

        if (keyCode == KeyEvent.KEYCODE_BACK && callback != null) {
            this.dialog.setOnKeyListener(null);
            this.dialog.dismiss();
            callback.onCancel();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144917L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * A null or empty Editable yields "", so onRegister never receives null strings.
     */
    private String readText(EditText editText) {

        long startTime = System.currentTimeMillis();

        Editable editable = editText.getText();
        if (editable != null && editable.length() > 0) {
            String text = editable.toString();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382144917L) {
                System.out.println(elapsed + "");
            }
            return text;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144917L) {
            System.out.println(elapsed + "");
        }
        return "";
    }

    @Override
    public void onSuccess() {

        long startTime = System.currentTimeMillis();

        if (dialog != null) {
            dialog.dismiss();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144917L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * onRegister receives the dialog as an AdListener so the implementer can answer with
     * onSuccess, onFailure and the other result callbacks.
     */
    public interface RegisterListener extends BaseMinWidthDialog.ItemClickListener {
        void onRegister(AdListener dialog, String name, String id,
                            String account, String password,
                            String confirmPassword, boolean privacyChecked);
        void onCancel();
    }
}
