package unnamed;

/**
 * App Build 构建常量信息
 */
public final class AppBuildInfo2 {
    /**
     * 应用包名
     */
    public static final String APPLICATION_ID = "com.yao.guang.adsource.kuaishousource";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 版本代码
     */
    public static final int VERSION_CODE = 30930;

    /**
     * 版本名称
     */
    public static final String VERSION_NAME = "3.9.3.0";

    /**
     * 是否为调试构建
     */
    public static final boolean DEBUG = false;
}
