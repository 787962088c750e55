/*
 * Two-button dialog that forwards its exit and register clicks to a listener. create builds the
 * instance and stores the listener. getLayoutId supplies the layout resource, and initDialog wires
 * the two buttons in the given view and sets the title, content and exit-button texts. The content
 * text depends on screen orientation. Each click dismisses the dialog, then notifies the listener
 * if there is one, then reports the click to Sensors Data tracking.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;

/**
 *  游客模式时长超时弹窗
 */
public class TouristTimeoutDialog extends BaseAntiDialog {

    /**
     * Implementations are called only after the dialog has already been dismissed.
     */
    public interface TouristDialogListener {
        /**
         * 去注册
         */
        void onRegister();
        /**
         * 退出
         */
        void onExit();
    }

    /**
     * Assigned only in create. When it is null, a click just dismisses the dialog and is tracked.
     */
    private TouristDialogListener listener;





    /**
     * 退出
     */
    @SensorsDataInstrumented
    private void onExitClick(View v) {
        long startTime = System.currentTimeMillis();
        dialog.dismiss();
        if (listener != null) {
            listener.onExit();
        }
        // Tracking runs after the listener returns. If onExit throws, this click is not tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144919L)
            System.out.println("" + elapsed + "");
    }

    /**
     * 去注册
     */
    @SensorsDataInstrumented
    private void onRegisterClick(View v) {
        long startTime = System.currentTimeMillis();
        dialog.dismiss();
        if (listener != null) {
            listener.onRegister();
        }
        // Same ordering as onExitClick: dismiss, then notify the listener, then track.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144918L)
            System.out.println("" + elapsed + "");
    }


    /**
     * There is no listener setter, so the listener must be supplied here.
     */
    public static TouristTimeoutDialog create(TouristDialogListener listener) {
        long startTime = System.currentTimeMillis();
        TouristTimeoutDialog dialog = new TouristTimeoutDialog();
        dialog.listener = listener;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144918L)
            System.out.println("" + elapsed + "");
        return dialog;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId;
        layoutId = R.layout.antiaddiction_dialog_tourist_timeout_mode;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144918L)
            System.out.println("" + elapsed + "");
        return layoutId;
    }

    @Override
    public void initDialog(View view) {
        long startTime = System.currentTimeMillis();
        // The lambdas pass the clicked view on, so the private handlers can hand it to the click
        // tracking.
        view.findViewById(R.id.btn_tourist_exit).setOnClickListener(v -> onExitClick(v));
        view.findViewById(R.id.btn_tourist_go_register).setOnClickListener(v -> onRegisterClick(v));

        //横屏还是竖屏
        boolean isLandscape = view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        // Landscape and portrait each get their own content string.
        String content = isLandscape ? StringDecoder.decode("") : StringDecoder.decode("");
        String ok = StringDecoder.decode("");
        String title = StringDecoder.decode("");
        ((TextView)view.findViewById(R.id.tv_content)).setText(content);
        ((TextView) view.findViewById(R.id.btn_tourist_exit)).setText(ok);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144918L)
            System.out.println("" + elapsed + "");
    }
}
