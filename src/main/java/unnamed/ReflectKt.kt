/*
 * Calls methods and reads fields by name through reflection, including private members declared on
 * superclasses. invokeMethod and getField treat a Class receiver as a static target and any other
 * receiver as an instance. They resolve the member with the recursive findMethod or findField and
 * make it accessible first. invokeMethodWithPairs splits type-value pairs into the two arrays that
 * invokeMethod expects.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Method

@Suppress("UNCHECKED_CAST")
fun <T> Any.invokeMethod(
    methodName: String,
    parameterTypes: Array<Class<*>> = emptyArray(),
    args: Array<Any?> = emptyArray()
): T? {
    var result: Any? = null
    try {
        // For a static call, the Class receiver itself is the type searched, and null is passed as
        // the target.
        if (this is Class<*>) {
            val method = findMethod(this, methodName, *parameterTypes)
            if (method != null) {
                method.isAccessible = true
                result = method.invoke(null, *args)
            }
        } else {
            val method = findMethod(this::class.java, methodName, *parameterTypes)
            if (method != null) {
                method.isAccessible = true
                result = method.invoke(this, *args)
            }
        }
    } catch (e: NoSuchMethodException) {
        //noop, no lint
    }

    // A method that is not found leaves result null, so the caller gets null.
    return result as? T
}


/**
 * 查找指定方法，包括父类方法。
 */
private fun findMethod(
    clazz: Class<*>,
    methodName: String,
    vararg parameterTypes: Class<*>
): Method? {
    return try {
        // getDeclaredMethod needs exact parameter types; on a miss the search moves up the
        // superclass chain only and returns null past the root.
        clazz.getDeclaredMethod(methodName, *parameterTypes)
    } catch (e: NoSuchMethodException) {
        val superClazz = clazz.superclass ?: return null
        findMethod(superClazz, methodName, *parameterTypes)
    }
}

fun <T> Any.invokeMethodWithPairs(methodName: String, vararg args: Pair<Class<*>, Any?>): T? {
    val parameterTypes = args.map { it.first }.toTypedArray()
    val params = args.map { it.second }.toTypedArray()
    return invokeMethod(methodName, parameterTypes, params)
}

fun Any.getField(name: String): Any? {
    var result: Any? = null
    try {
        if (this is Class<*>) {
            val field = findField(this, name)
            if (field != null) {
                field.isAccessible = true
                result = field[null]
            }
        } else {
            val field = findField(this::class.java, name)
            if (field != null) {
                field.isAccessible = true
                result = field[this]
            }
        }
    } catch (e: NoSuchFieldException) {
        //noop, no lint
    }
    return result
}

/**
 * 查找指定字段，包括父类字段。
 */
private fun findField(clazz: Class<*>, fieldName: String): Field? {
    return try {
        clazz.getDeclaredField(fieldName)
    } catch (e: NoSuchFieldException) {
        val superClazz = clazz.superclass ?: return null
        findField(superClazz, fieldName)
    }
}
