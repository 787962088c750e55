package unnamed;

import com.yao.guang.adsource.gdtsource.apk.GdtApkType;

/**
 * 安装类型监听接口
 */
public interface ApkTypeListener {
    /**
     * 安装类型重置时回调
     * @param apkType 当前安装类型
     */
    void onApkTypeReset(GdtApkType.Type apkType);
    
    /**
     * 安装类型变化时回调
     * @param apkType 当前安装类型
     */
    void onApkTypeChanged(GdtApkType.Type apkType);
}
