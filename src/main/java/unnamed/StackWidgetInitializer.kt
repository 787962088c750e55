/*
 * Single-method contract: implementers receive the whole string-to-string map in one init call.
 */
package unnamed

interface StackWidgetInitializer {

    /**
     * 使用堆叠小组件的映射表进行初始化
     */
    fun init(stackWidgetMap: Map<String, String>)

}
