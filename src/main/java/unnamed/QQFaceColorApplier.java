package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.jetbrains.annotations.NotNull;

public class QQFaceColorApplier extends BaseSpanStyler {
   @Override
   public void applyColor(@NotNull View view, @NotNull String name, ColorStateList color) {
      if (view instanceof QMUIQQFaceView) {
         ((QMUIQQFaceView)view).setMoreActionColor(color);
      } else {
         ColorUtils2.warnUnsupported(view, name);
      }
   }
}
