/*
 * Renders a throwable's full stack trace, including its causes, into a String through a
 * StringWriter.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter

/**
 * 获取异常堆栈信息字符串。
 * 将异常的堆栈跟踪转换为字符串形式，便于日志记录和问题诊断。
 * @return 返回异常堆栈信息的字符串表示。
 */
fun Throwable.stackTraceAsString(): String {
    val sw = StringWriter()
    printStackTrace(PrintWriter(sw))
    return sw.toString()
}
