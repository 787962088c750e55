/*
 * Applies size and color spans for one HTML tag name during Html.fromHtml parsing. On each opening
 * or closing of that tag, handleTag reloads the element's attributes into a shared map. The
 * opening tag records where the tagged text starts. The closing tag records where it ends and
 * spans that range with an absolute size and a foreground color taken from the attributes.
 */
package unnamed

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import org.xml.sax.XMLReader
import java.util.HashMap

class FontTagHandler : Html.TagHandler {
    /**
     * Start and end offsets in the output Editable; one pair is shared across all tags handled by
     * this instance.
     */
    private var startIndex = 0
    private var endIndex = 0
    /**
     * Attribute name to value, filled by loadAttributes and read by applySpans.
     */
    private val attributes = HashMap<String, String>()

    // Reads the attributes of the current element from the parser's internal state via reflection
    private fun loadAttributes(xmlReader: XMLReader) {
        try {
            // Walks reader, then current element, then its attribute holder, then the flat string
            // array and its attribute count; each hop reads a private field found by name.
            val elementField = xmlReader.javaClass.getDeclaredField(StringDecoder.decode(""))
            elementField.isAccessible = true
            val element = elementField.get(xmlReader)!!

            val attsField = element.javaClass.getDeclaredField(StringDecoder.decode(""))
            attsField.isAccessible = true
            val atts = attsField.get(element)!!

            val dataField = atts.javaClass.getDeclaredField(StringDecoder.decode(""))
            dataField.isAccessible = true
            val data = dataField.get(atts) as Array<String>

            val lengthField = atts.javaClass.getDeclaredField(StringDecoder.decode(""))
            lengthField.isAccessible = true
            val len = lengthField.get(atts) as Int
            // Each attribute takes five slots; slot 1 is the name, slot 4 the value
            for (i in 0 until len) {
                // For example, attribute i = 2 gives idx = 10, so name data[11] and value
                // data[14].
                val idx = i * 5
                attributes[data[idx + 1]] = data[idx + 4]
            }

        } catch (e: java.lang.Exception) {
            // Any reflection failure is printed and swallowed, leaving the map with whatever it
            // held before.
            e.printStackTrace()
        }
    }

    /**
     * Called at the closing tag, so output.length is the end of the tagged text and startIndex
     * still holds the position markStart saved.
     */
    fun applySpans(tag: String?, output: Editable, xmlReader: XMLReader?) {
        endIndex = output.length
        val colorStr = attributes[StringDecoder.decode("")]
        val sizeStr = attributes[StringDecoder.decode("")]
        val sizeToInt = if (sizeStr != null) {
            // Keeps only the text before the first separator matched by the decoded regex; a
            // non-numeric first piece makes toInt throw.
            StringDecoder.decode("").toRegex().split(sizeStr, 0).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        } else ""

        // size
        if (!TextUtils.isEmpty(sizeToInt)) {
            // The single-argument AbsoluteSizeSpan treats the number as pixels.
            val size = AbsoluteSizeSpan(sizeToInt.toInt())
            // Exclusive-exclusive means text later inserted at either boundary is not covered by
            // the span.
            output.setSpan(size, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // color
        if (!TextUtils.isEmpty(colorStr)) {
            // Color.parseColor throws IllegalArgumentException for text it cannot parse.
            val color = ForegroundColorSpan(Color.parseColor(colorStr))
            output.setSpan(color, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // Tag names are compared case-insensitively; other tags are left to the default handling.
        if (tag.equals(StringDecoder.decode(""), true)) {

            loadAttributes(xmlReader)

            if (opening) {
                markStart(tag, output, xmlReader)
            } else {
                applySpans(tag, output, xmlReader)
            }
        }
    }

    /**
     * Saves the current output length as the span start; tag and xmlReader are not used.
     */
    fun markStart(tag: String?, output: Editable, xmlReader: XMLReader?) {
        startIndex = output.length
    }

}
