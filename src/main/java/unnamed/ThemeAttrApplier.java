package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import org.jetbrains.annotations.NotNull;

public abstract class ThemeAttrApplier implements SkinRuleHandler {
    @Override
    public final void applySkin(@NotNull QMUISkinManager manager, @NotNull View view, @NotNull Resources.Theme theme, @NotNull String key, int attrResId) {
        applyAttr(view, key, ResHelper.getAttrValue(theme, attrResId));
    }

    public abstract void applyAttr(@NonNull View view, @NonNull String key, int value);
}
