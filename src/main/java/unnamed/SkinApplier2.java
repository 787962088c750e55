package unnamed;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.qmuiteam.qmui.skin.QMUISkinManager;

/**
 * 换肤回调接口
 */
public interface SkinApplier2 {

    /**
     * 执行换肤
     *
     * @param skinManager 触发换肤的 {@link QMUISkinManager}
     * @param viewLevel   换肤传入的整数参数
     * @param theme       当前主题
     * @param attrs       换肤属性，可为空
     */
    void applySkin(@NonNull QMUISkinManager skinManager, int viewLevel, @NonNull Resources.Theme theme, @Nullable SimpleArrayMap<String, Integer> attrs);

}
