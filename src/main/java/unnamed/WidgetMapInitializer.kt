package unnamed

/**
 * WidgetMap的初始化器
 */
interface WidgetMapInitializer {

    /**
     * 注册当前
     */
    fun init(widgetMap: MutableMap<String, String>)

}
