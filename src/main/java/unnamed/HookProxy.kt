/*
 * Forwards every call on a proxy to a wrapped instance and notifies HookRegistry first when the
 * method name matches, while accepts returns false for any bridge.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

object HookProxy {

    fun accepts(holder: FragmentUrlBridge): Boolean = false

    class HookInvocationHandler(private val hookInstance: Any, private val methodName: String) :
        InvocationHandler {

        override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
            // Matching is by name alone, so every overload with that name triggers the
            // notification.
            if (method.name == methodName) {
                HookRegistry.onMethodHooked(null)
            }

            // args is null when the proxied method takes no parameters
            return if (args != null) method.invoke(hookInstance, *args) else method.invoke(hookInstance)
        }
    }
}
