/*
 * Acts as a QMUI skin rule handler that resolves the rule's theme attribute to a color and passes
 * the view, key and color to a subclass's applyAttr.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.handler.IQMUISkinRuleHandler;
import com.qmuiteam.qmui.util.QMUIResHelper;

import org.jetbrains.annotations.NotNull;

public abstract class ThemeAttrApplier implements IQMUISkinRuleHandler {
    @Override
    public final void handle(@NotNull QMUISkinManager manager, @NotNull View view, @NotNull Resources.Theme theme, @NotNull String key, int attrResId) {
        // handle is final, so subclasses see only the resolved color int, never the theme or
        // attribute id.
        applyAttr(view, key, QMUIResHelper.getAttrColor(theme, attrResId));
    }

    public abstract void applyAttr(@NonNull View view, @NonNull String key, int value);
}
