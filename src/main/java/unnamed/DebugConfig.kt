package unnamed

/**
 * Both getters read debugEnabled, so assigning it switches isDebug and isDebugActive together.
 */
object DebugConfig {
    // 调试接口配置开关, true表示使用调试接口, false表示正式接口
    var debugEnabled = true
    
    /**
     * 获取接口调试开关状态
     * @return true表示使用调试接口, false表示正式接口
     */
    val isDebug: Boolean
        get() = debugEnabled
    
    /**
     * 获取接口调试开关状态（别名）
     * @return true表示使用调试接口, false表示正式接口
     */
    val isDebugActive: Boolean
        get() = debugEnabled
}
