/*
 * Builds a one-button dialog on BaseAntiDialog: initDialog fills the content text and button label
 * from the abstract getters and wires the button. A press dismisses the dialog, runs the optional
 * click listener, then reports the click to Sensors Data tracking. The create factory returns a
 * subclass that shows the logout confirmation strings and runs a given Runnable on confirm.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;

public abstract class ConfirmDialog extends BaseAntiDialog {

    /**
     * Optional; set through setClickListener, and skipped when null.
     */
    private View.OnClickListener clickListener;

    private TextView contentView;
    private TextView confirmButton;


    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.antiaddiction_dialog_base_content;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382144926L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }

    @Override
    public void initDialog(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        contentView = (TextView) view.findViewById(R.id.tv_content);
        confirmButton = (TextView) view.findViewById(R.id.tv_btn);
        String contentText = getContentText();
        // A null from either getter keeps the text already set in the layout.
        if (contentText != null) {
            contentView.setText(contentText);
        }
        String buttonText = getButtonText();
        if (buttonText != null) {
            confirmButton.setText(buttonText);
        }
        confirmButton.setOnClickListener(this::onConfirmClick);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382144926L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public abstract String getContentText();

    public abstract String getButtonText();

    public void setClickListener(View.OnClickListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.clickListener = listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382144926L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Dismissal comes first, so the listener runs with the dialog already closed; if the
        // listener throws, the click is not tracked.
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382144926L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static ConfirmDialog create(Runnable onConfirm) {
        ConfirmDialog confirmDialog = new ConfirmDialog() {
            @Override
            public String getContentText() {
                // These strings are read from the application's resources only when initDialog
                // asks for them, not when create runs.
                return SdkFacade.getApplication().getString(R.string.anti_addiction_logout_confirm);
            }

            @Override
            public String getButtonText() {
                return SdkFacade.getApplication().getString(R.string.anti_addiction_logout);
            }
        };
        // onConfirm must be non-null; it is only invoked on a click, after the dialog is
        // dismissed.
        confirmDialog.setClickListener(v -> onConfirm.run());
        return confirmDialog;
    }
}
