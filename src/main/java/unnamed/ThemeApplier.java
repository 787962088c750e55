package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 主题应用接口，用于为 View 应用主题。
 */
public interface ThemeApplier {

    /**
     * 为 View 应用主题。
     *
     * @param view            View 实例
     * @param resourceId      资源 ID
     * @param currentTheme    当前使用的主题
     */
    void applyTheme(View view, int resourceId, @NonNull Resources.Theme currentTheme);
}
