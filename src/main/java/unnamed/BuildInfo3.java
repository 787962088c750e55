package unnamed;

/**
 * build相关配置信息
 */
public final class BuildInfo3 {

    /** 是否 debug模式 */
    public static final boolean DEBUG = false;

    /** build类型 */
    public static final String BUILD_TYPE = "release";

    /** 包名 */
    public static final String APPLICATION_ID = "com.yao.guang.base";

    /** 版本号 */
    public static final int VERSION_CODE = 31002;

    /** 版本名称 */
    public static final String VERSION_NAME = "3.10.0.2";

}
