/*
 * Loads an assets file as text and deserializes it with Gson, and builds a spannable with a bold
 * header. It also offers string helpers built from StringCipher.encrypt results.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * 文本与 JSON 相关的轻量工具集合。
 */
object TextJsonUtil {

    /**
     * 读取 assets 中的 JSON 文件并解析为指定类型。
     */
    fun <T> loadJsonAsset(context: Context, fileName: String, clazz: Class<T>): T {
        // use closes the reader even when reading fails. The reader decodes with the platform
        // default charset.
        val jsonStr = BufferedReader(InputStreamReader(context.assets.open(fileName))).use { it.readText() }
        // TypeToken.get(clazz).type is just the raw class, so the generic arguments of T are not
        // captured.
        return Gson().fromJson(jsonStr, TypeToken.get(clazz).type)
    }

    /**
     * 将 header 加粗后再拼接 text。
     */
    fun buildBoldSpan(text: String, header: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append(header)
        // The span is set before text is appended, so it covers only the header. For header "A:"
        // and text "b", only range 0..2 is bold.
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(text)
        return ssb
    }


    fun prefixText(prefix: String): String = StringCipher.encrypt("") + prefix

    fun wrapText(text: String): String = surroundText(StringCipher.encrypt("")) + StringCipher.encrypt("")

    fun surroundText(text: String): String = "" + text + ""

    fun wrapTextPair(text: String): String = surroundText(StringCipher.encrypt("")) + StringCipher.encrypt("")


    fun wrapTextCopy(text: String): String = surroundText(StringCipher.encrypt("")) + StringCipher.encrypt("")

}
