package unnamed;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.skin.QMUISkinManager;

/**
 * 为 RecyclerView 应用皮肤
 */
public interface SkinApplier {

    /**
     * 给 RecyclerView 应用皮肤时被回调
     *
     * @param list       需要应用皮肤的 RecyclerView
     * @param manager    当前的皮肤管理器
     * @param skinIndex  当前皮肤的 index
     * @param theme      当前主题
     */
    void apply(@NonNull RecyclerView list, @NonNull QMUISkinManager manager, int skinIndex, @NonNull Resources.Theme theme);

}
