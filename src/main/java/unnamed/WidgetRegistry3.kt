/*
 * Maps widget type names to canonical view class names. On first access, init runs each
 * ModuleType's initializer by reflection so that modules can add their own entries. It then
 * registers three built-in views, which replace any module entry that has the same key.
 */
package unnamed

import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.jsonview.consts.ModuleType
import com.torrerix.component.jsonview.consts.WidgetType
import com.torrerix.component.view.ChestCrashView
import com.torrerix.component.view.FloatingRedPacketView
import com.torrerix.component.view.TopPayoutsView

object WidgetRegistry3 {
    val instance: WidgetRegistry3 get() = this
    private val widgetClassNames = mutableMapOf<String, String>()

    init {
        initModules()
        widgetClassNames[WidgetType.CHEST_CRASH_VIEW.value] = ChestCrashView::class.java.canonicalName
        widgetClassNames[WidgetType.FLOATING_RED_PACKET_VIEW.value] = FloatingRedPacketView::class.java.canonicalName
        widgetClassNames[WidgetType.TOP_PAYOUTS_VIEW.value] = TopPayoutsView::class.java.canonicalName
    }

    private fun initModules() {
        for (item in ModuleType.values()) {
            try {
                // item.value is used as a class name. If that class fails to load or to
                // initialize, its stack trace is printed and the module is skipped.
                val init = ReflectUtils.reflect(item.value).newInstance().get<StackWidgetInitializer>()
                init.init(widgetClassNames)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getWidgetClassName(widgetName: String): String? {
        // Returns null for names that were never registered.
        return widgetClassNames[widgetName]
    }
}
