package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.jetbrains.annotations.NotNull;

public class LinkColorApplier extends BaseSpanStyler {

    @Override
    public void setTextLinkColor(@NotNull View view, @NotNull String path, ColorStateList stateList) {
        if (view instanceof QMUIQQFaceView) {
            QMUIQQFaceView qmuiqqFaceView = (QMUIQQFaceView) view;
            qmuiqqFaceView.setLinkUnderLineColor(stateList);
        } else {
            SkinRuleHelper.reportUnsupported(view, path);
        }
    }

}
