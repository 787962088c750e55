package unnamed

import android.view.View

object ViewFlagHelper {

    /**
     * 通过反射，把 View 某个字段所持对象里的布尔字段置为 false
     * @param view 需要操作的 View
     */
    private fun resetViewFlag(view: View) {
        try {
            // 1. 读取 View 上的字段值
            val viewClass = View::class.java
            val outerField = viewClass.getDeclaredField(StringDecoder.decode("")).apply {
                isAccessible = true
            }
            val fieldValue = outerField.get(view)

            // 2. 在 View 的内部类中查找名称匹配的类（取最后一个匹配项）
            var matchedClass: Class<*>? = null
            for (innerClass in View::class.java.declaredClasses) {
                if (innerClass.name.contains(StringDecoder.decode(""), ignoreCase = false)) {
                    matchedClass = innerClass
                }
            }

            // 3. 将该类中的字段在上面取到的对象上置为 false
            if (matchedClass != null) {
                val innerField = matchedClass.getDeclaredField(StringDecoder.decode("")).apply {
                    isAccessible = true
                }
                innerField.set(fieldValue, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 通过 post 异步执行 resetViewFlag
     * @param view 需要操作的 View
     */
    fun resetViewDeferred(view: View) {
        // 异步执行
        view.post { resetViewFlag(view) }
    }
}
