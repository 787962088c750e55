package unnamed;

import android.view.View;
import android.widget.TextView;

import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;

/**
 * An anti-addiction notice that only lets the user leave the app (written from {@link GameLoginController}):
 * type 0 the night curfew, 1 the day's play time used up, 2 the minors' allowed hour over.
 */
public class TipDialog extends BaseAntiDialog {
    private int type;

    public static TipDialog newInstance(int type) {
        TipDialog dialog = new TipDialog();
        dialog.type = type;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_tip;
    }

    @Override
    public void initDialog(View view) {
        dialog.setCancelable(false);
        String[] tips = view.getResources().getStringArray(R.array.anti_addiction_tips);
        ((TextView) view.findViewById(R.id.tv_content)).setText(tips[type]);
        view.findViewById(R.id.btn_tourist_exit).setOnClickListener(v -> {
            dialog.dismiss();
            ExitHandler exitHandler = AdManagerImpl.getInstance().getExitHandler();
            if (exitHandler != null) {
                exitHandler.handleExit();
            }
        });
    }
}
