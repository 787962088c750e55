/*
 * A skin-rule handler that sets a QMUIQQFaceView's more-action color from a color state list. Any
 * other view gets a not-supported warning and no change.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.handler.QMUISkinRuleColorStateListHandler;

import org.jetbrains.annotations.NotNull;

public class QQFaceColorApplier extends QMUISkinRuleColorStateListHandler {
   @Override
   public void handle(@NotNull View view, @NotNull String name, ColorStateList color) {
      if (view instanceof QMUIQQFaceView) {
         ((QMUIQQFaceView)view).setMoreActionColor(color);
      } else {
         // Gets the rule name so the warning can say which skin rule did not apply.
         QMUISkinHelper.warnRuleNotSupport(view, name);
      }
   }
}
