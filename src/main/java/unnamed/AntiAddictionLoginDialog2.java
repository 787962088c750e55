/*
 * A registration dialog collects a name and an ID card number, checks them and hands valid input
 * to the LoginListener given to newInstance. initDialog wires the views of the layout from
 * getLayoutId: tourist, register and close buttons, titles and the privacy checkbox. A register
 * click runs its checks in a fixed order and passes the input on only when all of them succeed.
 * The dialog passes itself as the AdListener, so later results come back as toasts or a dismissal.
 */
package unnamed;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;
import com.yao.guang.pack.view.PrivacyCheckBox;
import com.yao.guang.support.login.dialogs.BaseMinWidthDialog;

import java.text.ParseException;

public class AntiAddictionLoginDialog2 extends BaseAntiDialog implements AdListener, AdStateCallback {
    /**
     * Set only by newInstance. The click handlers check it for null, but the checkbox wiring
     * passes it through as it is.
     */
    private LoginListener listener;

    @SensorsDataInstrumented
    private void onTouristClick(View view) {
        long touristStart = System.currentTimeMillis();
        dialog.dismiss();
        if (listener != null) {
            listener.onTouristMode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long touristEnd = System.currentTimeMillis();
        long costTime = touristEnd - touristStart;
        if (costTime > 1756382144915L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Returns an empty string rather than null when the field has no text, so callers can pass the
     * result straight to TextUtils.isEmpty.
     */
    private String getInputText(EditText editText) {
        long getInputTextStart = System.currentTimeMillis();
        String value = "";
        Editable editable = editText.getText();
        if (editable != null && editable.length() > 0) {
            value = editable.toString();
        }
        long getInputTextEnd = System.currentTimeMillis();
        long costTime = getInputTextEnd - getInputTextStart;
        if (costTime > 1756382144914L) {
            System.out.println(costTime + "");
        }
        return value;
    }

    /**
     * Nothing else sets listener, so dialogs built any other way have none.
     */
    public static AntiAddictionLoginDialog2 newInstance(LoginListener listener) {
        long newInstanceStart = System.currentTimeMillis();
        AntiAddictionLoginDialog2 dialog = new AntiAddictionLoginDialog2();
        dialog.listener = listener;
        long newInstanceEnd = System.currentTimeMillis();
        long costTime = newInstanceEnd - newInstanceStart;
        if (costTime > 1756382144914L) {
            System.out.println(costTime + "");
        }
        return dialog;
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        long closeStart = System.currentTimeMillis();
        onSuccess();
        if (listener != null) {
            listener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long closeEnd = System.currentTimeMillis();
        long costTime = closeEnd - closeStart;
        if (costTime > 1756382144915L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void onSuccess() {
        long successStart = System.currentTimeMillis();
        if (dialog != null) {
            dialog.dismiss();
        }
        long successEnd = System.currentTimeMillis();
        long costTime = successEnd - successStart;
        if (costTime > 1756382144914L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public int getLayoutId() {
        long getLayoutIdStart = System.currentTimeMillis();
        int layoutId = R.layout.antiaddiction_dialog_login_by_type_2;
        long getLayoutIdEnd = System.currentTimeMillis();
        long costTime = getLayoutIdEnd - getLayoutIdStart;
        if (costTime > 1756382144914L) {
            System.out.println(costTime + "");
        }
        return layoutId;
    }

    @Override
    public void initDialog(View view) {
        long initDialogStart = System.currentTimeMillis();
        // The cast requires getInstance to return an AdManagerImpl; any other implementation
        // throws ClassCastException here.
        AdManagerImpl adManager = (AdManagerImpl) AdManagerImpl.getInstance();
        TextView tvTourist = view.findViewById(R.id.btn_tourist_mode);
        // The tourist button is visible and clickable only when isFlagCleared is true. Otherwise
        // it is set to GONE, so it takes no layout space.
        if (adManager.isFlagCleared()) {
            tvTourist.setText(StringCipher.encrypt(""));
            tvTourist.setVisibility(View.VISIBLE);
            tvTourist.setOnClickListener(this::onTouristClick);
        } else {
            tvTourist.setVisibility(View.GONE);
        }
        EditText etAccount = view.findViewById(R.id.edt_account);
        EditText etCard = view.findViewById(R.id.edt_card);
        PrivacyCheckBox checkBox = view.findViewById(R.id.checkbox);
        // The lambda captures the input views, so onRegisterClick reads their text at click time
        // rather than at setup.
        view.findViewById(R.id.btn_register).setOnClickListener((v) -> onRegisterClick(etAccount, etCard, checkBox, v));

        view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(StringCipher.encrypt(""));

        TextView tvDescTitle = view.findViewById(R.id.tv_title_desc);
        tvDescTitle.setText(StringCipher.encrypt(""));
        // LoginListener extends the checkbox's ItemClickListener, so the same listener also
        // receives the checkbox's item clicks.
        checkBox.setItemClickListener(listener);
        long initDialogEnd = System.currentTimeMillis();
        long costTime = initDialogEnd - initDialogStart;
        if (costTime > 1756382144914L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void onShown(String adName) {
        long onShownStart = System.currentTimeMillis();
        ToastNotifier.getInstance().show(adName);
        long onShownEnd = System.currentTimeMillis();
        long costTime = onShownEnd - onShownStart;
        if (costTime > 1756382144915L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void onLoaded() {
        long onLoadedStart = System.currentTimeMillis();
        onSuccess();
        long onLoadedEnd = System.currentTimeMillis();
        long costTime = onLoadedEnd - onLoadedStart;
        if (costTime > 1756382144915L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void onClosed2() {
        long onClosed2Start = System.currentTimeMillis();
        long onClosed2End = System.currentTimeMillis();
        long costTime = onClosed2End - onClosed2Start;
        if (costTime > 1756382144915L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void onClosed() {
        long onClosedStart = System.currentTimeMillis();
        ToastNotifier.getInstance().show(StringCipher.encrypt(""));
        long onClosedEnd = System.currentTimeMillis();
        long costTime = onClosedEnd - onClosedStart;
        if (costTime > 1756382144914L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void onClicked(String content) {
        long onClickedStart = System.currentTimeMillis();
        ToastNotifier.getInstance().show(content);
        long onClickedEnd = System.currentTimeMillis();
        long costTime = onClickedEnd - onClickedStart;
        if (costTime > 1756382144915L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void onFailed(String error) {
        long onFailedStart = System.currentTimeMillis();
        ToastNotifier.getInstance().show(error);
        long onFailedEnd = System.currentTimeMillis();
        long costTime = onFailedEnd - onFailedStart;
        if (costTime > 1756382144915L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void onFailure() {
        long onFailureStart = System.currentTimeMillis();
        Resources res = SdkFacade.getApplication().getResources();
        String content = res.getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        ToastNotifier.getInstance().show(content);
        long onFailureEnd = System.currentTimeMillis();
        long costTime = onFailureEnd - onFailureStart;
        if (costTime > 1756382144914L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void onReady() {
        long onReadyStart = System.currentTimeMillis();
        Resources res = SdkFacade.getApplication().getResources();
        String content = res.getString(R.string.module_anti_addiction_dialog_register_error_info);
        ToastNotifier.getInstance().show(content);
        long onReadyEnd = System.currentTimeMillis();
        long costTime = onReadyEnd - onReadyStart;
        if (costTime > 1756382144915L) {
            System.out.println(costTime + "");
        }
    }

    @SensorsDataInstrumented
    private void onRegisterClick(EditText etName, EditText etCard, PrivacyCheckBox checkBox, View view) {
        long registerClickStart = System.currentTimeMillis();
        if (listener != null) {
            String name = getInputText(etName);
            String card = getInputText(etCard);
            if (!checkBox.isChecked()) {
                onFailure();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                long registerClickEnd = System.currentTimeMillis();
                long costTime = registerClickEnd - registerClickStart;
                if (costTime > 1756382144915L) {
                    System.out.println(costTime + "");
                }
                return;
            }
            // If validate throws ParseException, the trace is printed and errorMsg keeps this
            // initial value, which then goes through the same non-empty check.
            String errorMsg = StringCipher.encrypt("");
            try {
                // Validation runs before the empty-field check, so an empty card is validated too.
                // Its message is never shown, because the empty check returns first.
                errorMsg = IdCardValidator.validate(card);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(card)) {
                onReady();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                long registerClickEnd = System.currentTimeMillis();
                long costTime = registerClickEnd - registerClickStart;
                if (costTime > 1756382144915L) {
                    System.out.println(costTime + "");
                }
                return;
            }
            if (!TextUtils.isEmpty(errorMsg)) {
                onShown(errorMsg);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                long registerClickEnd = System.currentTimeMillis();
                long costTime = registerClickEnd - registerClickStart;
                if (costTime > 1756382144915L) {
                    System.out.println(costTime + "");
                }
                return;
            }
            // The dialog passes itself as the callback, so the listener can report results back
            // through this dialog's methods.
            listener.onRegister(this, name, card);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long registerClickEnd = System.currentTimeMillis();
        long costTime = registerClickEnd - registerClickStart;
        if (costTime > 1756382144915L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Callbacks for the dialog's three outcomes. As an ItemClickListener it also serves the
     * privacy checkbox.
     */
    public interface LoginListener extends BaseMinWidthDialog.ItemClickListener {

        void onRegister(AdListener adListener, String name, String card);

        void onTouristMode();

        void onClose();
    }
}
