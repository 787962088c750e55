/*
 * Shows a dialog that offers two choices, staying in tourist mode or going to log in, and reports
 * the choice to a Listener2. newInstance attaches the listener, and initDialog wires the two
 * buttons and fills the title and content text. Each click handler dismisses the dialog, then
 * notifies the listener, then records the click for analytics.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;

public class AntiAddictionTouristDialog extends BaseAntiDialog {
    private Listener2 listener;

    public interface Listener2 {
        void onTouristMode();

        void onGoLogin();
    }

    /**
     * Use this factory rather than the constructor, because it is the only place the listener is
     * attached. A null listener is allowed, and the clicks then only dismiss the dialog.
     */
    public static AntiAddictionTouristDialog newInstance(Listener2 listener) {
        long id = System.currentTimeMillis();

        AntiAddictionTouristDialog dialog = new AntiAddictionTouristDialog();
        dialog.listener = listener;

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1756382144918L) {
            System.out.println(elapsed + "");

        }
        return dialog;
    }

    @Override
    public int getLayoutId() {
        long id = System.currentTimeMillis();

        int id2 = R.layout.antiaddiction_dialog_tourist_mode;

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1756382144918L) {
            System.out.println(elapsed + "");

        }
        return id2;
    }

    @Override
    public void initDialog(View view) {
        long id = System.currentTimeMillis();

        // Both buttons go through private handlers so the dismiss, notify and track steps always
        // happen in the same order.
        view.findViewById(R.id.btn_tourist_mode).setOnClickListener(v -> onTouristModeClick(v));
        view.findViewById(R.id.btn_tourist_go_login).setOnClickListener(v -> onGoLoginClick(v));

        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(StringCipher.encrypt(""));

        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(StringCipher.encrypt(""));

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1756382144918L) {
            System.out.println(elapsed + "");

        }
    }

    @SensorsDataInstrumented
    private void onTouristModeClick(View view) {
        long id = System.currentTimeMillis();

        // Dismissing first means the dialog is already closed when onTouristMode runs, even if
        // that callback opens another screen.
        dialog.dismiss();

        if (listener != null) {
            listener.onTouristMode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1756382144918L) {
            System.out.println(elapsed + "");

        }
    }

    @SensorsDataInstrumented
    private void onGoLoginClick(View view) {
        long id = System.currentTimeMillis();

        // Mirrors the tourist-mode handler but calls onGoLogin. The click is still tracked when no
        // listener is set.
        dialog.dismiss();

        if (listener != null) {
            listener.onGoLogin();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1756382144918L) {
            System.out.println(elapsed + "");

        }
    }
}
