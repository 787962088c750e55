package unnamed;

import android.view.View;
import android.widget.TextView;

import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;

/**
 * Tells the user that the login failed (written from {@link GameLoginController}).
 */
public class ResultDialog extends BaseAntiDialog {

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_result;
    }

    @Override
    public void initDialog(View view) {
        ((TextView) view.findViewById(R.id.tv_content)).setText(R.string.anti_addiction_login_failed);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dialog.dismiss());
    }
}
