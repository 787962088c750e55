package unnamed;

/**
 * The app's build constants, as its manifest declares them.
 */
public final class AppBuildInfo {
    /**
     * 版本代码
     */
    public static final int VERSION_CODE = 1;
}
