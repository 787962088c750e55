/*
 * Skin rule handler that applies a color state list to the link underline of a QMUIQQFaceView and
 * reports every other view type as not supporting the rule.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.handler.QMUISkinRuleColorStateListHandler;

import org.jetbrains.annotations.NotNull;

public class LinkColorApplier extends QMUISkinRuleColorStateListHandler {

    @Override
    public void handle(@NotNull View view, @NotNull String path, ColorStateList stateList) {
        if (view instanceof QMUIQQFaceView) {
            QMUIQQFaceView qmuiqqFaceView = (QMUIQQFaceView) view;
            qmuiqqFaceView.setLinkUnderLineColor(stateList);
        } else {
            QMUISkinHelper.warnRuleNotSupport(view, path);
        }
    }

}
